// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.model;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** An entity of the schema model, a FlatBuffers table: id, name, properties, last property id, relations, flags. */
public final class ModelEntity extends Table {
    public static void startModelEntity(FlatBufferBuilder builder) {
        builder.startTable(6);
    }

    public static void addId(FlatBufferBuilder builder, int idOffset) {
        builder.addStruct(0, idOffset, 0);
    }

    public static void addName(FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(1, nameOffset, 0);
    }

    public static void addProperties(FlatBufferBuilder builder, int propertiesOffset) {
        builder.addOffset(2, propertiesOffset, 0);
    }

    public static void addLastPropertyId(FlatBufferBuilder builder, int idOffset) {
        builder.addStruct(3, idOffset, 0);
    }

    public static void addRelations(FlatBufferBuilder builder, int relationsOffset) {
        builder.addOffset(4, relationsOffset, 0);
    }

    public static void addFlags(FlatBufferBuilder builder, int flags) {
        builder.addInt(5, flags, 0);
    }

    public static int endModelEntity(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    ModelEntity at(int pos, ByteBuffer bb) {
        __reset(pos, bb);
        return this;
    }

    /** The entity's model id, 0 when the model gives none. */
    public int id() {
        int o = __offset(4);
        return o == 0 ? 0 : IdUid.id(bb, bb_pos + o);
    }

    public String name() {
        int o = __offset(6);
        return o == 0 ? null : __string(bb_pos + o);
    }

    public int relationsLength() {
        int o = __offset(12);
        return o == 0 ? 0 : __vector_len(o);
    }

    public ModelRelation relations(int i) {
        return new ModelRelation().at(__indirect(__vector(__offset(12)) + i * 4), bb);
    }
}
