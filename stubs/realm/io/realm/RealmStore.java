/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one configuration (one store path), kept in memory for the life of the process.
 * Each model class has a table, an insertion-ordered list of its managed instances; a managed object
 * is the stored instance itself, so a setter called on it in a write transaction changes the store.
 * One write transaction at a time holds the lock; a cancelled one puts back every table and every
 * field value as they were when it began.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    /** Open instances, one a thread, as Realm caches them. Guarded by this. */
    final Map<Thread, Realm> instances = new LinkedHashMap<>();
    boolean opened;

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    private volatile long version;

    // The open write transaction: what to put back on cancel, and what it deleted.
    private Map<Class<?>, List<Object>> undoTables;
    private IdentityHashMap<Object, Object[]> undoValues;
    private List<Object> created;
    private List<Object> deleted;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore get(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** Forgets every object of the store; refused while an instance of it is open. */
    static boolean delete(String path) {
        RealmStore store;
        synchronized (RealmStore.class) {
            store = STORES.get(path);
            if (store == null) {
                return false;
            }
            synchronized (store) {
                if (!store.instances.isEmpty()) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                            + "Remember to close() all the instances of the Realm before deleting its file: " + path);
                }
            }
            STORES.remove(path);
        }
        synchronized (store) {
            for (List<Object> table : store.tables.values()) {
                for (Object o : table) {
                    ((RealmObject) o).realm$removed = true;
                    ((RealmObject) o).realm$removedAt = 0;
                }
            }
            store.tables.clear();
            store.keys.clear();
        }
        return true;
    }

    long version() {
        return version;
    }

    synchronized Realm instanceOnThisThread() {
        return instances.get(Thread.currentThread());
    }

    // ---------------------------------------------------------------- tables

    /** Another thread's open write transaction is not seen: its rows as they were when it began. */
    synchronized List<Object> all(Class<?> type) {
        boolean otherWriting = undoTables != null && !writeLock.isHeldByCurrentThread();
        List<Object> table = (otherWriting ? undoTables : tables).get(ModelSchema.of(type).type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized Object find(Class<?> type, Object key) {
        Map<Object, Object> byKey = keys.get(ModelSchema.of(type).type);
        return byKey == null ? null : byKey.get(ModelSchema.normalizeKey(key));
    }

    boolean holds(Object obj) {
        if (!(obj instanceof RealmObject)) {
            return false;
        }
        RealmObject o = (RealmObject) obj;
        return o.realm$store == this && !o.realm$removed;
    }

    private synchronized void add(Object obj, ModelSchema schema) {
        List<Object> table = tables.get(schema.type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(schema.type, table);
        }
        if (schema.primaryKey != null) {
            Map<Object, Object> byKey = keys.get(schema.type);
            if (byKey == null) {
                byKey = new HashMap<>();
                keys.put(schema.type, byKey);
            }
            byKey.put(schema.primaryKeyOf(obj), obj);
        }
        table.add(obj);
        RealmObject o = (RealmObject) obj;
        o.realm$store = this;
        o.realm$removed = false;
        if (created != null) {
            created.add(obj);
        }
        version++;
    }

    /** Stores a new object made here (createObject, JSON import) and manages its lists and links. */
    @SuppressWarnings("unchecked")
    <E> E insertNew(Object obj, ModelSchema schema) {
        add(obj, schema);
        mend(obj, new IdentityHashMap<>());
        return (E) obj;
    }

    synchronized void remove(Object obj) {
        if (!holds(obj)) {
            return;
        }
        ModelSchema schema = ModelSchema.of(obj.getClass());
        List<Object> table = tables.get(schema.type);
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == obj) {
                    table.remove(i);
                    break;
                }
            }
        }
        if (schema.primaryKey != null && keys.containsKey(schema.type)) {
            Map<Object, Object> byKey = keys.get(schema.type);
            Object key = schema.primaryKeyOf(obj);
            if (byKey.get(key) == obj) {
                byKey.remove(key);
            }
        }
        ((RealmObject) obj).realm$removed = true;
        ((RealmObject) obj).realm$removedAt = Long.MAX_VALUE;
        if (deleted != null) {
            deleted.add(obj);
        }
        version++;
    }

    void removeAll(Class<?> type) {
        for (Object o : all(type)) {
            remove(o);
        }
    }

    void removeEverything() {
        List<Class<?>> types;
        synchronized (this) {
            types = new ArrayList<>(tables.keySet());
        }
        for (Class<?> type : types) {
            removeAll(type);
        }
    }

    // ---------------------------------------------------------------- transactions

    boolean isWriting() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWriting() {
        if (!isWriting()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            undoTables = new HashMap<>();
            undoValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                undoTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                ModelSchema schema = ModelSchema.of(e.getKey());
                for (Object o : e.getValue()) {
                    undoValues.put(o, saveFields(o, schema));
                }
            }
            created = new ArrayList<>();
            deleted = new ArrayList<>();
        }
    }

    private static Object[] saveFields(Object o, ModelSchema schema) {
        Object[] values = new Object[schema.fields.length * 2];
        for (int i = 0; i < schema.fields.length; i++) {
            Object v = schema.get(o, i);
            values[i] = v;
            if (v instanceof RealmList) {
                values[schema.fields.length + i] = new ArrayList<>((RealmList<?>) v);
            }
        }
        return values;
    }

    /**
     * Brings into the store what a setter on a managed object linked without a copy (unmanaged
     * objects and lists), and drops the links to objects deleted in this transaction.
     */
    void commit() {
        try {
            synchronized (this) {
                List<Object> everything = new ArrayList<>();
                for (List<Object> table : tables.values()) {
                    everything.addAll(table);
                }
                IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
                for (Object o : everything) {
                    mend(o, cache);
                }
                version++;
                for (Object o : deleted) {
                    ((RealmObject) o).realm$removedAt = version;
                }
                undoTables = null;
                undoValues = null;
                created = null;
                deleted = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    void cancel() {
        try {
            synchronized (this) {
                for (Object o : created) {
                    ((RealmObject) o).realm$removed = true;
                    ((RealmObject) o).realm$removedAt = 0;
                }
                created = null;
                tables.clear();
                keys.clear();
                for (Map.Entry<Class<?>, List<Object>> e : undoTables.entrySet()) {
                    ModelSchema schema = ModelSchema.of(e.getKey());
                    for (Object o : e.getValue()) {
                        Object[] values = undoValues.get(o);
                        for (int i = 0; i < schema.fields.length; i++) {
                            Object v = values[i];
                            if (v instanceof RealmList) {
                                ((RealmList<?>) v).restore((List<?>) values[schema.fields.length + i]);
                            }
                            schema.set(o, i, v);
                        }
                        add(o, schema);
                    }
                }
                version++;
                undoTables = null;
                undoValues = null;
                created = null;
                deleted = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    private void mend(Object o, IdentityHashMap<Object, Object> cache) {
        ModelSchema schema = ModelSchema.of(o.getClass());
        for (int i = 0; i < schema.fields.length; i++) {
            int kind = schema.kinds[i];
            if (kind == ModelSchema.LINK) {
                Object v = schema.get(o, i);
                if (v instanceof RealmObject && ((RealmObject) v).realm$store == this && ((RealmObject) v).realm$removed) {
                    schema.set(o, i, null);
                } else if (v != null && !holds(v)) {
                    schema.set(o, i, copyIn(v, true, cache));
                }
            } else if (kind == ModelSchema.LIST) {
                RealmList<?> v = (RealmList<?>) schema.get(o, i);
                if (v == null || v.store != this) {
                    schema.set(o, i, managedList(v, schema.isLinkList(i), true, cache));
                } else if (schema.isLinkList(i)) {
                    v.mend(cache);
                }
            }
        }
    }

    // ---------------------------------------------------------------- copies in and out

    /**
     * The managed object for src: src itself when this store holds it; else, for a class with a
     * primary key whose value is stored, that stored object with src's values (update) or an
     * error (no update); else a new stored copy. Links and lists are copied in the same way.
     */
    Object copyIn(Object src, boolean update, IdentityHashMap<Object, Object> cache) {
        if (holds(src)) {
            return src;
        }
        Object done = cache.get(src);
        if (done != null) {
            return done;
        }
        ModelSchema schema = ModelSchema.of(src.getClass());
        Object target = null;
        if (schema.primaryKey != null) {
            target = find(schema.type, schema.primaryKeyOf(src));
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + schema.primaryKeyOf(src)
                        + " ('" + schema.type.getSimpleName() + "')");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = schema.newInstance();
        }
        cache.put(src, target);
        for (int i = 0; i < schema.fields.length; i++) {
            Object v = schema.get(src, i);
            switch (schema.kinds[i]) {
                case ModelSchema.LINK:
                    schema.set(target, i, v == null ? null : copyIn(v, update, cache));
                    break;
                case ModelSchema.LIST:
                    Object current = schema.get(target, i);
                    if (!isNew && current instanceof RealmList && ((RealmList<?>) current).store == this) {
                        ((RealmList<?>) current).replaceWith(copyElements((RealmList<?>) v, schema.isLinkList(i), update, cache));
                    } else {
                        schema.set(target, i, managedList((RealmList<?>) v, schema.isLinkList(i), update, cache));
                    }
                    break;
                default:
                    schema.set(target, i, copyValue(v));
            }
        }
        if (isNew) {
            add(target, schema);
        }
        return target;
    }

    private static boolean hasKey(Object obj) {
        return ModelSchema.of(obj.getClass()).primaryKey != null;
    }

    private RealmList<Object> managedList(RealmList<?> src, boolean links, boolean update, IdentityHashMap<Object, Object> cache) {
        RealmList<Object> list = new RealmList<>();
        list.addAll(copyElements(src, links, update, cache));
        list.store = this;
        return list;
    }

    private List<Object> copyElements(List<?> src, boolean links, boolean update, IdentityHashMap<Object, Object> cache) {
        List<Object> out = new ArrayList<>();
        if (src != null) {
            for (Object e : src) {
                if (e == null) {
                    out.add(null);
                } else if (links) {
                    if (!(e instanceof RealmObject && ((RealmObject) e).realm$store == this && ((RealmObject) e).realm$removed)) {
                        out.add(copyIn(e, update, cache));
                    }
                } else {
                    out.add(copyValue(e));
                }
            }
        }
        return out;
    }

    /** Adds an element to a managed list: an unmanaged object is stored first (updated by its key). */
    Object adopt(Object element) {
        if (element instanceof RealmModel && !holds(element)) {
            return copyIn(element, hasKey(element), new IdentityHashMap<>());
        }
        return element;
    }

    static Object copyValue(Object v) {
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    /**
     * An object's field values as the calling thread sees them, each list's elements as a copy
     * after the values: another thread's open write transaction is not seen (the values as it
     * began, as in all()), so a reader never walks a list while that write changes it.
     */
    static Object[] seen(Object o, ModelSchema schema) {
        RealmStore store = o instanceof RealmObject ? ((RealmObject) o).realm$store : null;
        if (store == null) {
            return saveFields(o, schema);
        }
        synchronized (store) {
            boolean otherWriting = store.undoValues != null && !store.writeLock.isHeldByCurrentThread();
            Object[] values = otherWriting ? store.undoValues.get(o) : null;
            return values != null ? values : saveFields(o, schema);
        }
    }

    /** An unmanaged copy of a stored object, links followed to the given depth. */
    static Object copyOut(Object src, int depth, IdentityHashMap<Object, Object> cache) {
        Object done = cache.get(src);
        if (done != null) {
            return done;
        }
        ModelSchema schema = ModelSchema.of(src.getClass());
        Object copy = schema.newInstance();
        cache.put(src, copy);
        Object[] values = seen(src, schema);
        for (int i = 0; i < schema.fields.length; i++) {
            Object v = values[i];
            switch (schema.kinds[i]) {
                case ModelSchema.LINK:
                    schema.set(copy, i, v == null || depth <= 0 ? null : copyOut(v, depth - 1, cache));
                    break;
                case ModelSchema.LIST:
                    RealmList<Object> list = new RealmList<>();
                    if (v != null) {
                        for (Object e : (List<?>) values[schema.fields.length + i]) {
                            if (e != null && schema.isLinkList(i)) {
                                if (depth > 0) {
                                    list.add(copyOut(e, depth - 1, cache));
                                }
                            } else {
                                list.add(copyValue(e));
                            }
                        }
                    }
                    schema.set(copy, i, list);
                    break;
                default:
                    schema.set(copy, i, copyValue(v));
            }
        }
        return copy;
    }

    // ---------------------------------------------------------------- change detection

    /** A number that changes when an object's stored values (and those of its links) change. */
    static long fingerprint(Object v, int depth) {
        if (v == null) {
            return 0;
        }
        if (v instanceof RealmObject) {
            RealmObject o = (RealmObject) v;
            if (o.removedHere()) {
                return -1;
            }
            long h = System.identityHashCode(v);
            if (depth > 0) {
                ModelSchema schema = ModelSchema.of(v.getClass());
                Object[] values = seen(v, schema);
                for (int i = 0; i < schema.fields.length; i++) {
                    Object list = values[schema.fields.length + i];
                    h = h * 31 + fingerprint(list != null ? list : values[i], depth - 1);
                }
            }
            return h;
        }
        if (v instanceof List) {
            long h = ((List<?>) v).size();
            for (Object e : new ArrayList<>((List<?>) v)) {
                h = h * 31 + fingerprint(e, depth);
            }
            return h;
        }
        if (v instanceof byte[]) {
            return Arrays.hashCode((byte[]) v);
        }
        return v.hashCode();
    }

    /** Tells each open instance with listeners that the store changed. */
    void changed() {
        List<Realm> open;
        synchronized (this) {
            open = new ArrayList<>(instances.values());
        }
        for (Realm realm : open) {
            realm.scheduleNotifications();
        }
    }
}
