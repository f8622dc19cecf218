/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Base class of the stored models. An instance made with new is unmanaged; the store's own
 * instances (from queries, copyToRealm, createObject and the JSON imports) are managed until
 * deleted. findFirstAsync hands out a placeholder that is not loaded until the query has run on
 * the next turn of the thread's looper; its listeners and Flowable then get the object found.
 */
public abstract class RealmObject implements RealmModel {
    /** The store that holds this instance; null for an unmanaged object. */
    transient RealmStore realm$store;
    /** Deleted from its store (or its transaction was cancelled): no longer valid. */
    transient boolean realm$removed;
    /** The store's version at the commit that deleted it; Long.MAX_VALUE while that transaction is open. */
    transient long realm$removedAt;
    /** For a findFirstAsync placeholder: the query, whether it ran, and what it found. */
    transient RealmQuery<?> realm$pending;
    transient boolean realm$unloaded;
    transient RealmModel realm$found;

    public final boolean isManaged() {
        return realm$store != null || realm$pending != null;
    }

    public final boolean isValid() {
        if (realm$pending != null) {
            return !realm$unloaded && realm$found != null && isValid(realm$found);
        }
        return realm$store == null || !removedHere();
    }

    /**
     * Deleted as this thread sees the store: another thread's deletion shows once it is committed,
     * and on a looper thread once that thread's notifications are delivered, as Realm's do.
     */
    final boolean removedHere() {
        if (!realm$removed) {
            return false;
        }
        Realm realm = realm$store.instanceOnThisThread();
        return realm == null || realm$store.isWriting() || realm$removedAt <= realm.seenVersion();
    }

    public final boolean isLoaded() {
        return !realm$unloaded;
    }

    /** Runs a pending findFirstAsync at once; true when loaded. */
    public final boolean load() {
        if (realm$pending != null && realm$unloaded) {
            realm$pending.resolve(this);
        }
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        listen(this, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        removeChangeListener(this, listener);
    }

    /**
     * Emits this object (for a loaded placeholder, the object found) at once, then again after
     * each commit that changed it (and, for a placeholder, once the query ran). Needs a looper thread, as listeners do;
     * subscribing and disposing happen on the looper of the thread that called asFlowable.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        final RealmObject self = this;
        return Realm.onLooper(Flowable.create(emitter -> {
            final Realm realm = openRealmOf(self);
            final RealmChangeListener<RealmModel> listener = object -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext((E) object);
                }
            };
            realm.watchObject(self, listener);
            emitter.setCancellable(() -> {
                realm.unwatch(self, listener);
                realm.close();
            });
            emitter.onNext((E) (self.realm$found != null ? self.realm$found : self));
        }, BackpressureStrategy.LATEST), Looper.myLooper());
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isLoaded();
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObject o = (RealmObject) object;
        if (o.realm$removed) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        o.realm$store.checkWriting();
        o.realm$store.remove(o);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        listen(object, listener);
    }

    private static void listen(Object object, RealmChangeListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Realm realm = realmOf(object);
        if (realm == null || realm.isClosed()) {
            throw new IllegalStateException("Only managed objects of an open Realm can have change listeners.");
        }
        realm.checkLooper();
        realm.watchObject((RealmObject) object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Realm realm = realmOf(object);
        if (realm == null || realm.isClosed()) {
            throw new IllegalStateException("Only managed objects of an open Realm can have change listeners.");
        }
        realm.unwatch(object, listener);
    }

    /** This thread's open instance of the object's store. */
    static Realm realmOf(Object object) {
        if (!(object instanceof RealmObject)) {
            return null;
        }
        RealmObject o = (RealmObject) object;
        if (o.realm$pending != null) {
            return o.realm$pending.realm;
        }
        return o.realm$store == null ? null : o.realm$store.instanceOnThisThread();
    }

    /** Opens (counts once more) the instance that the object's Flowable keeps open while subscribed. */
    private static Realm openRealmOf(RealmObject object) {
        Realm realm = realmOf(object);
        if (realm == null || realm.isClosed()) {
            throw new IllegalStateException("Only managed objects of an open Realm can be observed.");
        }
        realm.checkLooper();
        return Realm.getInstance(realm.getConfiguration());
    }
}
