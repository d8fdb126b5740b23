// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entities of one class. put goes through the entity's cursor; reading builds an entity with its no-argument
 * constructor and sets each property's field (found by the property's name) from the stored row, plus its
 * __boxStore so that its to-many lists can load.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final Map<Property<T>, Field> fields = new HashMap<>();
    private final Field storeField;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        for (Property<T> property : info.getAllProperties()) {
            fields.put(property, field(info.getEntityClass(), property.name));
        }
        storeField = field(info.getEntityClass(), "__boxStore");
    }

    /** Internal: the field named name in type or a superclass, or null. */
    public static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    public BoxStore getStore() {
        return store;
    }

    public Class<T> getEntityClass() {
        return info.getEntityClass();
    }

    /** Inserts the entity (id 0) or updates it, with its to-many changes; returns its id. */
    public long put(T entity) {
        return store.write(info.getEntityClass(),
                tx -> info.getCursorFactory().createCursor(tx, info.getEntityId(), store).put(entity));
    }

    @SafeVarargs
    public final void put(T... entities) {
        store.write(info.getEntityClass(), tx -> {
            for (T entity : entities) {
                put(entity);
            }
            return null;
        });
    }

    /** The entity stored under id, or null. */
    public T get(long id) {
        synchronized (store) {
            store.checkOpen();
            HashMap<Integer, Object> row = store.rows(info.getEntityId()).get(id);
            return row == null ? null : read(id, row);
        }
    }

    /** All entities, by id. */
    public List<T> getAll() {
        synchronized (store) {
            store.checkOpen();
            List<T> all = new ArrayList<>();
            for (Map.Entry<Long, HashMap<Integer, Object>> row : store.rows(info.getEntityId()).entrySet()) {
                all.add(read(row.getKey(), row.getValue()));
            }
            return all;
        }
    }

    public long count() {
        synchronized (store) {
            store.checkOpen();
            return store.rows(info.getEntityId()).size();
        }
    }

    public boolean remove(long id) {
        return store.write(info.getEntityClass(), tx -> store.removeRow(info.getEntityId(), id));
    }

    public void remove(Collection<? extends T> entities) {
        List<Long> ids = new ArrayList<>();
        for (T entity : entities) {
            ids.add(info.getIdGetter().getId(entity));
        }
        removeByKeys(ids);
    }

    public void removeByKeys(Collection<Long> ids) {
        store.write(info.getEntityClass(), tx -> {
            for (long id : ids) {
                store.removeRow(info.getEntityId(), id);
            }
            return null;
        });
    }

    public void removeAll() {
        store.write(info.getEntityClass(), tx -> {
            for (long id : new ArrayList<>(store.rows(info.getEntityId()).keySet())) {
                store.removeRow(info.getEntityId(), id);
            }
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    private T read(long id, HashMap<Integer, Object> row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Map.Entry<Property<T>, Field> property : fields.entrySet()) {
                Field field = property.getValue();
                Object value = property.getKey().isId ? Long.valueOf(id) : row.get(property.getKey().id);
                field.set(entity, convert(value, field.getType()));
            }
            if (storeField != null) {
                storeField.set(entity, store);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + info.getEntityName() + " " + id, e);
        }
    }

    /** A stored value as the field's type; a value not stored reads as null, or 0 for a primitive field. */
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return type.isPrimitive() ? convert(0L, type) : null;
        }
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == char.class || type == Character.class) {
            return (char) number.longValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return value;
    }
}
