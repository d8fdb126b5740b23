// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see below).
package io.objectbox;

import io.objectbox.relation.RelationInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The store: per entity type its rows in memory (id to property values keyed by property id), ids given 1, 2, 3...
 * per type, and the links of each model relation (owner id to target ids). Every committed write saves it all
 * to the data file: a first page of 8192 bytes whose bytes 16-19 hold the data-file marker 0xBEEFC0DE (little
 * endian; the backup check looks for it), then the rows as Java serialization. Opening reads the file back.
 */
public class BoxStore implements Closeable {
    public static final String JNI_VERSION = "2.9.1";
    static final int PAGE = 8192;
    private static final Set<String> openFiles = new HashSet<>();
    private static final ObjectInputFilter ROWS_ONLY = ObjectInputFilter.Config.createFilter("io.objectbox.BoxStore$Data;"
            + "java.util.HashMap;java.util.Map$Entry;java.util.TreeMap;java.util.TreeSet;java.lang.Number;java.lang.Long;java.lang.Integer;"
            + "java.lang.Short;java.lang.Float;java.lang.Double;java.lang.String;[B;!*");

    /** What the data file holds. */
    static final class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        final HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>> rows = new HashMap<>();
        final HashMap<Integer, Long> lastIds = new HashMap<>();
        final HashMap<Integer, TreeMap<Long, TreeSet<Long>>> links = new HashMap<>();
    }

    private final File file;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    /** Model relation id to {owner entity id, target entity id}. */
    private final Map<Integer, int[]> relations;
    private final Map<Class<?>, List<Runnable>> observers = new HashMap<>();
    private final Set<Class<?>> changed = new LinkedHashSet<>();
    private Data data;
    private int writeDepth;
    private boolean closed;

    BoxStore(File file, List<EntityInfo<?>> entities, Map<Integer, int[]> relations) {
        this.file = file;
        this.relations = relations;
        for (EntityInfo<?> info : entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
        synchronized (openFiles) {
            if (!openFiles.add(file.getAbsolutePath())) {
                throw new IllegalStateException("Another BoxStore is still open for " + file.getParent());
            }
        }
        try {
            data = load();
            if (!file.exists()) {
                save();
            }
        } catch (RuntimeException e) {
            close();
            throw e;
        }
    }

    /** The version of the store that stands in for the native library. */
    public static String getVersionNative() {
        return JNI_VERSION + " (stand-in)";
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            synchronized (openFiles) {
                openFiles.remove(file.getAbsolutePath());
            }
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    /**
     * Runs a write; the outermost one commits: saves the data file, then tells the observers of the changed
     * entity classes. A write that throws is dropped by reading the file back.
     */
    synchronized <R> R write(Class<?> entityClass, Function<Transaction, R> work) {
        checkOpen();
        writeDepth++;
        boolean done = false;
        try {
            R result = work.apply(new Transaction(this));
            changed.add(entityClass);
            done = true;
            return result;
        } finally {
            if (--writeDepth == 0) {
                if (done) {
                    save();
                    List<Runnable> notify = new ArrayList<>();
                    for (Class<?> type : changed) {
                        notify.addAll(observers.getOrDefault(type, List.of()));
                    }
                    changed.clear();
                    for (Runnable observer : notify) {
                        observer.run();
                    }
                } else {
                    changed.clear();
                    data = load();
                }
            }
        }
    }

    /** Internal: runs onChange after each committed change to entityClass's rows; the result stops it. */
    public synchronized Runnable watch(Class<?> entityClass, Runnable onChange) {
        List<Runnable> list = observers.computeIfAbsent(entityClass, k -> new CopyOnWriteArrayList<>());
        list.add(onChange);
        return () -> list.remove(onChange);
    }

    TreeMap<Long, HashMap<Integer, Object>> rows(int entityId) {
        return data.rows.computeIfAbsent(entityId, k -> new TreeMap<>());
    }

    /** Stores a row under id, or under the next free id when id is 0; returns the id. */
    long putRow(int entityId, long id, HashMap<Integer, Object> values) {
        long last = data.lastIds.getOrDefault(entityId, 0L);
        if (id == 0) {
            id = last + 1;
        }
        data.lastIds.put(entityId, Math.max(last, id));
        rows(entityId).put(id, values);
        return id;
    }

    /** Removes a row and every link to or from it. */
    boolean removeRow(int entityId, long id) {
        for (Map.Entry<Integer, int[]> relation : relations.entrySet()) {
            TreeMap<Long, TreeSet<Long>> links = data.links.get(relation.getKey());
            if (links != null && relation.getValue()[0] == entityId) {
                links.remove(id);
            }
            if (links != null && relation.getValue()[1] == entityId) {
                for (TreeSet<Long> targets : links.values()) {
                    targets.remove(id);
                }
            }
        }
        return rows(entityId).remove(id) != null;
    }

    private boolean owns(RelationInfo<?, ?> relation) {
        int[] ends = relations.get(relation.relationId);
        if (ends == null) {
            throw new IllegalArgumentException("Relation " + relation.relationId + " is not in the model");
        }
        return ends[0] == relation.sourceInfo.getEntityId();
    }

    /** Internal (ToMany): the entities that the relation links to the source entity sourceId, by id. */
    public synchronized <T> List<T> related(RelationInfo<?, T> relation, long sourceId) {
        checkOpen();
        TreeMap<Long, TreeSet<Long>> links = data.links.getOrDefault(relation.relationId, new TreeMap<>());
        Collection<Long> ids = new TreeSet<>();
        if (owns(relation)) {
            ids = links.getOrDefault(sourceId, new TreeSet<>());
        } else {
            for (Map.Entry<Long, TreeSet<Long>> owner : links.entrySet()) {
                if (owner.getValue().contains(sourceId)) {
                    ids.add(owner.getKey());
                }
            }
        }
        Box<T> box = boxFor(relation.targetInfo.getEntityClass());
        List<T> result = new ArrayList<>();
        for (long id : ids) {
            T entity = box.get(id);
            if (entity != null) {
                result.add(entity);
            }
        }
        return result;
    }

    /** Internal (ToMany): links or unlinks two stored entities in a write. */
    public synchronized void link(RelationInfo<?, ?> relation, long sourceId, long targetId, boolean linked) {
        write(relation.targetInfo.getEntityClass(), tx -> {
            boolean owned = owns(relation);
            long owner = owned ? sourceId : targetId;
            long target = owned ? targetId : sourceId;
            TreeMap<Long, TreeSet<Long>> links = data.links.computeIfAbsent(relation.relationId, k -> new TreeMap<>());
            if (linked) {
                links.computeIfAbsent(owner, k -> new TreeSet<>()).add(target);
            } else if (links.containsKey(owner)) {
                links.get(owner).remove(target);
            }
            return null;
        });
    }

    private Data load() {
        if (!file.exists()) {
            return new Data();
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            if (in.readNBytes(PAGE).length < PAGE) {
                throw new EOFException("No store in " + file);
            }
            ObjectInputStream rows = new ObjectInputStream(in);
            rows.setObjectInputFilter(ROWS_ONLY);
            return (Data) rows.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new IllegalStateException("Could not read the store file " + file, e);
        }
    }

    private void save() {
        File temp = new File(file.getPath() + ".tmp");
        try {
            Files.createDirectories(file.getParentFile().toPath());
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(ByteBuffer.allocate(PAGE).order(ByteOrder.LITTLE_ENDIAN).putInt(16, 0xBEEFC0DE).array());
                ObjectOutputStream rows = new ObjectOutputStream(new BufferedOutputStream(out));
                rows.writeObject(data);
                rows.flush();
            }
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the store file " + file, e);
        }
    }
}
