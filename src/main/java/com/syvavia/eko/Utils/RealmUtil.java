package com.syvavia.eko.Utils;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

import timber.log.Timber;

/**
 * Runs write transactions on a Realm opened from a configuration, and filters Realm streams down
 * to results and objects that are still valid.
 */
public final class RealmUtil {

    private RealmUtil() {
    }

    /**
     * A write transaction whose body may throw; the transaction is then cancelled.
     */
    public interface BetterTransaction {
        void execute(Realm realm) throws Exception;
    }

    /**
     * Opens a Realm from the configuration on the calling thread, runs the transaction in it and
     * closes it. A failure cancels the transaction and is logged, not thrown. Called inside a
     * transaction the thread already holds on that Realm, the body joins it instead of failing.
     */
    public static void executeTransaction(RealmConfiguration configuration, BetterTransaction transaction) {
        Realm realm = null;
        boolean began = false;
        try {
            realm = Realm.getInstance(configuration);
            if (realm.isInTransaction()) {
                transaction.execute(realm);
                return;
            }
            realm.beginTransaction();
            began = true;
            transaction.execute(realm);
            realm.commitTransaction();
        } catch (Exception e) {
            // Only a transaction begun here is cancelled, never one the caller already holds.
            if (began && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Timber.e(e, String.valueOf(e.getMessage()));
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * Same as executeTransaction, on a background thread; returns at once.
     */
    public static void executeTransactionAsync(RealmConfiguration configuration, BetterTransaction transaction) {
        Completable.fromAction(() -> executeTransaction(configuration, transaction))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, error -> Timber.e(error, String.valueOf(error.getMessage())));
    }

    public static <E extends RealmModel> Predicate<RealmResults<E>> filterValidRealmResults() {
        return results -> results.isLoaded() && results.isValid();
    }

    public static <E extends RealmModel> Predicate<RealmResults<E>> filterNotEmptyRealmResults() {
        return results -> results.isLoaded() && results.isValid() && !results.isEmpty();
    }

    public static <E extends RealmModel> Predicate<E> filterValidRealmObject() {
        return object -> RealmObject.isLoaded(object) && RealmObject.isValid(object);
    }

    public static <E extends RealmModel> Predicate<E> filterNotNullRealmObject() {
        return object -> object != null && RealmObject.isValid(object);
    }
}
