// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A to-many relation of an entity as a list. It loads the related entities (by id) on first use once its entity
 * is stored; an entity not stored yet starts with an empty list. Additions and removals are kept and written
 * when the entity is put: new targets are put first, then linked or unlinked. Like a plain list, it is not
 * thread-safe.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private List<TARGET> entities;
    private final List<TARGET> added = new ArrayList<>();
    private final List<TARGET> removed = new ArrayList<>();

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static long id(io.objectbox.EntityInfo info, Object entity) {
        return info.getIdGetter().getId(entity);
    }

    private BoxStore store() {
        Field field = Box.field(entity.getClass(), "__boxStore");
        try {
            return field == null ? null : (BoxStore) field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<TARGET> loaded() {
        if (entities == null) {
            long id = id(relationInfo.sourceInfo, entity);
            BoxStore store = store();
            entities = id == 0 || store == null ? new ArrayList<>() : store.related(relationInfo, id);
        }
        return entities;
    }

    /** Removes target itself (entities not stored yet all have id 0 and may compare equal). */
    private static boolean removeSame(List<?> list, Object target) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == target) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public TARGET get(int index) {
        return loaded().get(index);
    }

    @Override
    public int size() {
        return loaded().size();
    }

    @Override
    public void add(int index, TARGET target) {
        loaded().add(index, target);
        if (!removeSame(removed, target)) {
            added.add(target);
        }
    }

    @Override
    public TARGET remove(int index) {
        TARGET target = loaded().remove(index);
        if (!removeSame(added, target)) {
            removed.add(target);
        }
        return target;
    }

    @Override
    public TARGET set(int index, TARGET target) {
        TARGET old = remove(index);
        add(index, target);
        return old;
    }

    /** Internal (the owner's cursor): writes the changes to the owner's store, the owner having its id. */
    @SuppressWarnings("unchecked")
    public void applyToDb() {
        if (added.isEmpty() && removed.isEmpty()) {
            return;
        }
        BoxStore store = store();
        long sourceId = id(relationInfo.sourceInfo, entity);
        Box<TARGET> targets = store.boxFor(relationInfo.targetInfo.getEntityClass());
        for (TARGET target : new ArrayList<>(added)) {
            long targetId = id(relationInfo.targetInfo, target);
            store.link(relationInfo, sourceId, targetId == 0 ? targets.put(target) : targetId, true);
        }
        for (TARGET target : removed) {
            long targetId = id(relationInfo.targetInfo, target);
            if (targetId != 0) {
                store.link(relationInfo, sourceId, targetId, false);
            }
        }
        added.clear();
        removed.clear();
    }
}
