// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.model;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads the schema model's root table (written by the app's ScooterUtilsKt): its entities sit in field 3. */
public final class Model extends Table {
    public static Model getRootAsModel(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        Model model = new Model();
        model.__reset(bb.position() + bb.getInt(bb.position()), bb);
        return model;
    }

    public int entitiesLength() {
        int o = __offset(10);
        return o == 0 ? 0 : __vector_len(o);
    }

    public ModelEntity entities(int i) {
        return new ModelEntity().at(__indirect(__vector(__offset(10)) + i * 4), bb);
    }
}
