/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * An open store on one thread. getInstance hands out one instance a thread and configuration,
 * counted: each getInstance needs its close. Writes happen in a write transaction (one at a time
 * for the store); a commit notifies the listeners of every open instance on its thread's looper.
 */
public class Realm implements Closeable {
    private static final String TAG = "Realm";
    private static volatile Context applicationContext;
    private static final ExecutorService ASYNC_WRITES = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    final RealmStore store;
    private final RealmConfiguration configuration;
    private final Thread thread;
    private final Handler handler;
    /** getInstance calls not yet closed; guarded by the store. */
    private int count = 1;
    private volatile boolean closed;
    private boolean inTransaction;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private boolean commitPending;
    private static final int DELIVERY = 1;
    /** The store's version that results on a looper thread show: the one of its last notification or own write. */
    private volatile long seen;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
        this.thread = Thread.currentThread();
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
        this.seen = store.version();
    }

    /**
     * Results on a looper thread change only when its notifications are delivered, as their
     * listeners hear of it (and in its own write transaction).
     */
    long seenVersion() {
        return handler == null || inTransaction ? store.version() : seen;
    }

    /** A write transaction's body. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---------------------------------------------------------------- opening and closing

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app == null ? context : app;
    }

    static File filesDir() {
        Context context = applicationContext;
        return context == null ? null : context.getFilesDir();
    }

    /**
     * This thread's instance of the configuration's store, counted once more; the first opening
     * of a store that no thread has open asks its compactOnLaunch callback (an in-memory store
     * has no file, so it is told 0 bytes).
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.get(configuration.getRealmFileName());
        Realm realm;
        boolean firstOpen;
        synchronized (store) {
            realm = store.instances.get(Thread.currentThread());
            if (realm != null) {
                realm.count++;
                return realm;
            }
            firstOpen = store.instances.isEmpty();
            realm = new Realm(store, configuration);
            store.instances.put(Thread.currentThread(), realm);
        }
        CompactOnLaunchCallback compact = configuration.getCompactOnLaunchCallback();
        if (firstOpen && compact != null) {
            compact.shouldCompact(0, 0);
        }
        return realm;
    }

    /** Forgets every object of the store; refused while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration.getRealmFileName());
    }

    /** Open getInstance calls on all threads. */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        RealmStore store = RealmStore.get(configuration.getRealmFileName());
        int total = 0;
        synchronized (store) {
            for (Realm realm : store.instances.values()) {
                total += realm.count;
            }
        }
        return total;
    }

    /** Open getInstance calls on this thread. */
    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        RealmStore store = RealmStore.get(configuration.getRealmFileName());
        synchronized (store) {
            Realm realm = store.instances.get(Thread.currentThread());
            return realm == null ? 0 : realm.count;
        }
    }

    /** Ends one getInstance; the last close on the thread closes the instance (and cancels its open transaction). */
    @Override
    public void close() {
        synchronized (store) {
            if (closed) {
                return;
            }
            if (--count > 0) {
                return;
            }
            closed = true;
            store.instances.remove(thread);
        }
        if (inTransaction) {
            cancelTransaction();
        }
        listeners.clear();
        watches.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkLooper() {
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
    }

    // ---------------------------------------------------------------- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    // ---------------------------------------------------------------- transactions

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
        inTransaction = true;
        seen = store.version();
    }

    public void commitTransaction() {
        checkIfValid();
        checkInTransaction();
        inTransaction = false;
        store.commit();
        seen = store.version();
        store.changed();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkWriting() {
        checkIfValid();
        checkInTransaction();
    }

    /** Runs the body in a transaction on this thread; a failure cancels it and is thrown on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the body in a transaction on a background thread with its own instance; onSuccess or
     * onError then run on this thread's looper.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
            final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if ((onSuccess != null || onError != null) && handler == null) {
            throw new IllegalArgumentException("Your Realm is opened from a thread without a Looper."
                    + " Async transaction callbacks must be invoked on a Looper thread.");
        }
        final RealmConfiguration config = configuration;
        final Handler callbacks = handler;
        final Future<?> future = ASYNC_WRITES.submit(() -> {
            Throwable failure = null;
            Realm background = Realm.getInstance(config);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            if (callbacks == null) {
                if (error != null) {
                    Log.e(TAG, "Async transaction failed", error);
                }
                return;
            }
            callbacks.post(() -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new RealmException("Async transaction failed", error);
                }
            });
        });
        return new RealmAsyncTask() {
            private volatile boolean cancelled;

            @Override
            public void cancel() {
                cancelled = true;
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        };
    }

    // ---------------------------------------------------------------- writing objects

    /** A stored copy of an unmanaged object (with its links); its primary key must be new. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAllIn(objects, false);
    }

    /** As copyToRealm, but a stored object of the same primary key takes the values instead. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAllIn(objects, true);
    }

    public void insert(RealmModel object) {
        copyIn(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        copyAllIn(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyAllIn(objects, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, boolean update) {
        checkWriting();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> List<E> copyAllIn(Iterable<? extends E> objects, boolean update) {
        checkWriting();
        if (objects == null) {
            return new ArrayList<>();
        }
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            out.add((E) store.copyIn(object, update, cache));
        }
        return out;
    }

    /** A new stored object with the model's default values; for a class without a primary key. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWriting();
        ModelSchema schema = ModelSchema.of(clazz);
        if (schema.primaryKey != null) {
            throw new RealmException("'" + schema.type.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return store.insertNew(schema.newInstance(), schema);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWriting();
        ModelSchema schema = ModelSchema.of(clazz);
        if (schema.primaryKey == null) {
            throw new RealmException("'" + schema.type.getSimpleName() + "' has no primary key defined, but one was given.");
        }
        if (store.find(clazz, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue
                    + " ('" + schema.type.getSimpleName() + "')");
        }
        Object object = schema.newInstance();
        schema.set(object, schema.index(schema.primaryKey.getName()), RealmJson.convert(primaryKeyValue, schema.primaryKey.getType()));
        return store.insertNew(object, schema);
    }

    /** A new stored object from JSON (keys are field names; the others keep the model's defaults). */
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        checkWriting();
        return json == null ? null : RealmJson.importObject(store, clazz, json, false);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        return createObjectFromJson(clazz, parseObject(json));
    }

    /** As createObjectFromJson; a stored object of the same primary key takes the JSON's fields. */
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkWriting();
        return json == null ? null : RealmJson.importObject(store, clazz, json, true);
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        return createOrUpdateObjectFromJson(clazz, parseObject(json));
    }

    /** New stored objects from a JSON array; a primary key that is stored already is refused. */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, JSONArray json) {
        importAll(clazz, json, false);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        importAll(clazz, json, true);
    }

    private void importAll(Class<?> clazz, JSONArray json, boolean update) {
        checkWriting();
        if (json == null) {
            return;
        }
        for (int i = 0; i < json.length(); i++) {
            try {
                RealmJson.importObject(store, clazz, json.getJSONObject(i), update);
            } catch (JSONException e) {
                throw new RealmException("Could not map Json", e);
            }
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        if (json == null) {
            return;
        }
        try {
            createOrUpdateAllFromJson(clazz, new JSONArray(json));
        } catch (JSONException e) {
            throw new RealmException("Could not create JSON array from string", e);
        }
    }

    private static JSONObject parseObject(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new RealmException("Could not create Json object from string", e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWriting();
        store.removeAll(clazz);
    }

    public void deleteAll() {
        checkWriting();
        store.removeEverything();
    }

    // ---------------------------------------------------------------- reading objects out

    /** An unmanaged copy of a stored object and all it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        return (E) RealmStore.copyOut(checkedForCopy(realmObject), maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        List<E> out = new ArrayList<>();
        if (realmObjects == null) {
            return out;
        }
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            out.add((E) RealmStore.copyOut(checkedForCopy(object), maxDepth, cache));
        }
        return out;
    }

    private static Object checkedForCopy(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        Object target = object;
        if (object instanceof RealmObject && ((RealmObject) object).realm$pending != null) {
            target = ((RealmObject) object).realm$found;
        }
        if (!(target instanceof RealmObject) || ((RealmObject) target).realm$store == null
                || ((RealmObject) target).removedHere()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return target;
    }

    // ---------------------------------------------------------------- change listeners

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        checkLooper();
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        listeners.remove(listener);
    }

    /** Delivers the notifications that wait for this thread's looper now. */
    public void refresh() {
        checkIfValid();
        boolean commit;
        synchronized (this) {
            commit = commitPending;
            commitPending = false;
        }
        deliver(commit);
    }

    /** A watched results or object and its listener. */
    private static final class Watch {
        final Object target;
        final RealmChangeListener<Object> listener;
        long last;
        boolean announced;

        Watch(Object target, RealmChangeListener<Object> listener) {
            this.target = target;
            this.listener = listener;
            this.last = state();
            RealmObject placeholder = placeholder();
            this.announced = placeholder == null || !placeholder.realm$unloaded;
        }

        private RealmObject placeholder() {
            return target instanceof RealmObject && ((RealmObject) target).realm$pending != null
                    ? (RealmObject) target : null;
        }

        private Object current() {
            RealmObject placeholder = placeholder();
            if (placeholder != null && placeholder.realm$found != null) {
                return placeholder.realm$found;
            }
            return target;
        }

        private long state() {
            if (target instanceof RealmResults) {
                return ((RealmResults<?>) target).fingerprint();
            }
            return RealmStore.fingerprint(current(), 2);
        }

        void check() {
            RealmObject placeholder = placeholder();
            if (placeholder != null && placeholder.realm$unloaded) {
                return;
            }
            long now = state();
            if (!announced || now != last) {
                announced = true;
                last = now;
                listener.onChange(current());
            }
        }
    }

    @SuppressWarnings("unchecked")
    void watchResults(RealmResults<?> results, RealmChangeListener<?> listener) {
        watches.add(new Watch(results, (RealmChangeListener<Object>) listener));
    }

    @SuppressWarnings("unchecked")
    void watchObject(RealmObject object, RealmChangeListener<?> listener) {
        watches.add(new Watch(object, (RealmChangeListener<Object>) listener));
    }

    /** Drops the listener from the target. */
    void unwatch(Object target, RealmChangeListener<?> listener) {
        for (Watch watch : watches) {
            if (watch.target == target && watch.listener == listener) {
                watches.remove(watch);
            }
        }
    }

    /** After a commit on any thread: notify on this instance's looper. */
    void scheduleNotifications() {
        if (handler == null || closed) {
            return;
        }
        synchronized (this) {
            commitPending = true;
            // One delivery waits in the queue at most (a queue that was emptied takes a new one).
            if (handler.hasMessages(DELIVERY, this)) {
                return;
            }
            Message message = Message.obtain(handler, () -> {
                boolean commit;
                synchronized (this) {
                    commit = commitPending;
                    commitPending = false;
                }
                deliver(commit);
            });
            message.what = DELIVERY;
            message.obj = this;
            handler.sendMessage(message);
        }
    }

    /** After an async query loaded on this thread: tells the listeners of what it loaded. */
    void deliverLoad(Object loaded) {
        if (closed) {
            return;
        }
        for (Watch watch : watches) {
            if (watch.target == loaded && !closed && watches.contains(watch)) {
                watch.check();
            }
        }
    }

    /** Subscribes to and disposes of a change Flowable on the given looper (as it is, without one). */
    static <T> Flowable<T> onLooper(Flowable<T> flowable, Looper looper) {
        if (looper == null) {
            return flowable;
        }
        Handler target = new Handler(looper);
        Scheduler scheduler = Schedulers.from(target::post);
        return flowable.subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    /** Runs the task on the next turn of this thread's looper, or at once without one. */
    void loadLater(Runnable task) {
        if (handler == null) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    private void deliver(boolean commit) {
        if (closed) {
            return;
        }
        seen = store.version();
        if (commit) {
            for (RealmChangeListener<Realm> listener : listeners) {
                if (!closed) {
                    listener.onChange(this);
                }
            }
        }
        for (Watch watch : watches) {
            if (!closed && watches.contains(watch)) {
                watch.check();
            }
        }
    }
}
