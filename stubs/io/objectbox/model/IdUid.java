// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.model;

import com.google.flatbuffers.FlatBufferBuilder;

/** The (id, uid) pair of the schema model, a FlatBuffers struct: id (uint) at 0, uid (ulong) at 8. */
public final class IdUid {
    private IdUid() {
    }

    public static int createIdUid(FlatBufferBuilder builder, long id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.pad(4);
        builder.putInt((int) id);
        return builder.offset();
    }

    /** The id of the struct stored inline at the table field pos. */
    static int id(java.nio.ByteBuffer bb, int pos) {
        return bb.getInt(pos);
    }
}
