// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/** Makes an entity's cursor (the app's generated *Cursor classes). */
public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
