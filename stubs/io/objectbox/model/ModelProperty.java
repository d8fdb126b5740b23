// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.model;

import com.google.flatbuffers.FlatBufferBuilder;

/** A property of the schema model, a FlatBuffers table: id (IdUid), name, type, flags. */
public final class ModelProperty {
    private ModelProperty() {
    }

    public static void startModelProperty(FlatBufferBuilder builder) {
        builder.startTable(4);
    }

    public static void addId(FlatBufferBuilder builder, int idOffset) {
        builder.addStruct(0, idOffset, 0);
    }

    public static void addName(FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(1, nameOffset, 0);
    }

    public static void addType(FlatBufferBuilder builder, int type) {
        builder.addInt(2, type, 0);
    }

    public static void addFlags(FlatBufferBuilder builder, int flags) {
        builder.addInt(3, flags, 0);
    }

    public static int endModelProperty(FlatBufferBuilder builder) {
        return builder.endTable();
    }
}
