/*
 * Runs Realm write transactions one at a time on a single background thread. A lazily created
 * singleton holds a scheduler backed by a single-thread executor. executeAsCompletable wraps a
 * transaction callback in a Completable that opens a Realm, begins a transaction, runs the
 * callback, commits and closes the Realm. execute subscribes to that Completable at once, ignoring
 * completion and handing errors to a shared error consumer. Because every call shares the one
 * thread, transactions submitted here run in subscription order.
 */
package com.syvavia.util.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.common.rx.NoAction;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.Executors;

import timber.log.Timber;

public class EkoRealmTransaction {

    private static EkoRealmTransaction instance;

    private Scheduler scheduler;

    private EkoRealmTransaction() {
    }

    public static synchronized EkoRealmTransaction getInstance() {
        if (instance == null) {
            instance = new EkoRealmTransaction();
        }
        return instance;
    }

    /**
     * Created once under the instance lock, so concurrent first callers still end up sharing one
     * thread.
     */
    private synchronized Scheduler getTransactionScheduler() {
        if (scheduler == null) {
            scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        }
        return scheduler;
    }

    public static Completable executeAsCompletable(final RealmUtil.BetterTransaction asyncTransaction) {
        final Scheduler transactionScheduler = getInstance().getTransactionScheduler();
        // Nothing runs until subscribed; the body then executes on the transaction thread.
        Completable completable = Completable.create(emitter -> {

            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.beginTransaction();
                asyncTransaction.execute(realm);
                realm.commitTransaction();
                tryCloseRealm(realm);
            } catch (Exception e) {
                emitter.onError(e);
                Timber.e(e, String.valueOf(e.getMessage()));

                // If any transaction is still open, cancel it and close the Realm
                if (null != realm && realm.isInTransaction()) {
                    realm.cancelTransaction();
                    tryCloseRealm(realm);
                }
            } finally {
                // tryCloseRealm skips a null or already closed Realm, so closing again after a
                // commit or cancel does nothing.
                tryCloseRealm(realm);
                emitter.onComplete();
            }
        });
        return completable.subscribeOn(transactionScheduler)
                .unsubscribeOn(transactionScheduler);
    }

    /**
     * Fire-and-forget: the caller cannot wait for the commit or see its outcome.
     */
    public static void execute(final RealmUtil.BetterTransaction asyncTransaction) {
        EkoRealmTransaction
                .executeAsCompletable(asyncTransaction)
                .subscribe(new NoAction(), new BaseErrorConsumer());
    }

    private static void tryCloseRealm(Realm realm) {
        if (realm != null && !realm.isClosed()) {
            realm.close();
            // Logs how many Realm instances remain open for this configuration after each close.
            Timber.tag("ss21l;").e("(v1.06)EkoRealmTransaction Global realm count : " + Realm.getGlobalInstanceCount(RealmLogger.getConfig()));
        }
    }

}
