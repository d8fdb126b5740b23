// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox;

import android.content.Context;

import io.objectbox.model.Model;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelRelation;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a store from the schema model (FlatBuffers bytes) and the entity infos. The store lives in the
 * directory objectbox/objectbox under the app's files; its data file is data.mdb there.
 */
public class BoxStoreBuilder {
    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private File directory = new File("objectbox", "objectbox");

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> info) {
        entities.add(info);
    }

    public BoxStoreBuilder androidContext(Context context) {
        directory = new File(new File(context.getFilesDir(), "objectbox"), "objectbox");
        return this;
    }

    /**
     * Reads from the model which entity owns each relation (relation id to owner and target entity ids), and
     * refuses an entity info whose name and id the model doesn't have.
     */
    public BoxStore build() {
        Model root = Model.getRootAsModel(ByteBuffer.wrap(model));
        Map<String, Integer> ids = new HashMap<>();
        Map<Integer, int[]> relations = new HashMap<>();
        for (int i = 0; i < root.entitiesLength(); i++) {
            ModelEntity entity = root.entities(i);
            ids.put(entity.name(), entity.id());
            for (int r = 0; r < entity.relationsLength(); r++) {
                ModelRelation relation = entity.relations(r);
                relations.put(relation.id(), new int[] {entity.id(), relation.targetEntityId()});
            }
        }
        for (EntityInfo<?> info : entities) {
            if (!Integer.valueOf(info.getEntityId()).equals(ids.get(info.getDbName()))) {
                throw new IllegalArgumentException("Entity " + info.getDbName() + " (" + info.getEntityId() + ") is not in the model");
            }
        }
        return new BoxStore(new File(directory, "data.mdb"), entities, relations);
    }
}
