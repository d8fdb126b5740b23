// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox.internal;

import java.io.Serializable;
import java.util.List;

/** Gives the list field of a to-many relation of an entity. */
public interface ToManyGetter<SOURCE> extends Serializable {
    <TARGET> List<TARGET> getToMany(SOURCE entity);
}
