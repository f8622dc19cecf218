/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The live answer of a query: it runs the query again whenever the store changed since it last
 * looked (on a looper thread, once that thread's notifications are delivered), so it holds what
 * matches now. Results of findAllAsync are empty and not loaded
 * until the query ran on the next turn of the thread's looper. Iteration walks a snapshot.
 */
public class RealmResults<E> extends AbstractList<E> {
    final Realm realm;
    private final RealmQuery<E> query;
    private boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long rowsVersion = -1;

    RealmResults(Realm realm, RealmQuery<E> query, boolean loaded) {
        this.realm = realm;
        this.query = query;
        if (loaded) {
            this.loaded = true;
            rows();
        }
    }

    private List<E> rows() {
        if (realm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (loaded && rowsVersion != realm.seenVersion()) {
            rowsVersion = realm.seenVersion();
            rows = query.evaluate();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Runs the query now if it has not run yet; true when loaded. */
    public boolean load() {
        if (!loaded && !realm.isClosed()) {
            loaded = true;
            rowsVersion = -1;
            rows();
            realm.deliverLoad(this);
        }
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        List<E> all = rows();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(0);
    }

    public E first(E defaultValue) {
        List<E> all = rows();
        return all.isEmpty() ? defaultValue : all.get(0);
    }

    public E last() {
        List<E> all = rows();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(all.size() - 1);
    }

    /** A query over these results. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return query.over(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    /** Deletes every object of the results from the store; true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.store.checkWriting();
        List<E> all = new ArrayList<>(rows());
        for (E e : all) {
            realm.store.remove(e);
        }
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        realm.checkLooper();
        realm.watchResults(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        realm.unwatch(this, listener);
    }

    /**
     * Emits these results at once, then again after each commit that changed them (and when an
     * async query has loaded). Needs a looper thread, as listeners do; subscribing and disposing
     * happen on the looper of the thread that called asFlowable.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        final RealmResults<E> self = this;
        return Realm.onLooper(Flowable.create(emitter -> {
            realm.checkIfValid();
            realm.checkLooper();
            final Realm kept = Realm.getInstance(realm.getConfiguration());
            final RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(results);
                }
            };
            kept.watchResults(self, listener);
            emitter.setCancellable(() -> {
                kept.unwatch(self, listener);
                kept.close();
            });
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST), Looper.myLooper());
    }

    /** Changes when the objects of the results, or their values, change. */
    long fingerprint() {
        if (!loaded || realm.isClosed()) {
            return Long.MIN_VALUE;
        }
        return RealmStore.fingerprint(rows(), 2);
    }
}
