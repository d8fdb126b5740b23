/*
 * Declares a FlatBuffers table subclass with a single zero offset constant.
 */
package dalvik.app.support;

import com.google.flatbuffers.Table;

public final class ScooterTableOffsets extends Table {
    public static final int FIRST_FIELD_OFFSET = 0;
}
