// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.model;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** A standalone to-many relation of the schema model, owned by its entity: id, name, target entity id. */
public final class ModelRelation extends Table {
    public static void startModelRelation(FlatBufferBuilder builder) {
        builder.startTable(3);
    }

    public static void addId(FlatBufferBuilder builder, int idOffset) {
        builder.addStruct(0, idOffset, 0);
    }

    public static void addName(FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(1, nameOffset, 0);
    }

    public static void addTargetEntityId(FlatBufferBuilder builder, int idOffset) {
        builder.addStruct(2, idOffset, 0);
    }

    public static int endModelRelation(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    ModelRelation at(int pos, ByteBuffer bb) {
        __reset(pos, bb);
        return this;
    }

    public int id() {
        return IdUid.id(bb, bb_pos + __offset(4));
    }

    public int targetEntityId() {
        return IdUid.id(bb, bb_pos + __offset(8));
    }
}
