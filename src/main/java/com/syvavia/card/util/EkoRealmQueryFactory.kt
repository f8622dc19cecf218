/*
 * Turns a caller-supplied Realm query into Rx streams that run the query asynchronously and emit
 * again whenever its results change. Each subscription opens its own Realm through RealmLogger,
 * and disposing the stream stops the query and closes that Realm. The copying variants detach
 * results into plain lists and fall back to an empty list on any error. The managed variants pass
 * live RealmResults through, which stay usable only while the stream is subscribed. The RxJava 1
 * Observables are converted from these Flowables.
 */
package com.syvavia.card.util

import com.syvavia.App.RealmLogger
import com.syvavia.eko.Utils.RealmUtil
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import rx.Observable
import timber.log.Timber

class EkoRealmQueryFactory<T : RealmObject> {

    fun createObservable(queryCommand: RealmQueryCommand<T>): Observable<List<T>> {
        return RxJavaInterop.toV1Observable(createFlowable(queryCommand))
    }

    /**
     * When acceptEmpty is false, empty result sets are dropped, so nothing is emitted until the
     * query matches something.
     */
    fun createFlowable(queryCommand: RealmQueryCommand<T>, acceptEmpty: Boolean): Flowable<List<T>> {
        return Flowable.create<List<T>>({ emitter ->
            val realm = RealmLogger.getInstance()

            // On query error the Realm is closed and the error is passed to the emitter, so the
            // stream ends with the fallback below.
            val querySubscription = getQueryResults(realm, queryCommand, acceptEmpty)
                    .subscribe({ realmResults ->
                        if (realmResults.isEmpty()) {
                            // Reached only when acceptEmpty is true, because empty results are
                            // otherwise filtered out upstream.
                            emitter.onNext(emptyList())
                        } else {
                            // copyFromRealm detaches the objects, so the list stays readable after
                            // this Realm is closed on disposal.
                            emitter.onNext(realm.copyFromRealm(realmResults))
                        }
                    }, { error -> tryCloseRealm(realm); emitter.onError(error) })

            // The query listener is disposed before the Realm closes, and tryCloseRealm tolerates
            // the Realm already being closed by the error path.
            emitter.setDisposable(Disposables.fromRunnable {
                querySubscription.dispose()
                tryCloseRealm(realm)
            })
        }, BackpressureStrategy.BUFFER)
                .onErrorReturn { emptyList() }
    }

    /**
     * Defaults to dropping empty result sets.
     */
    fun createFlowable(queryCommand: RealmQueryCommand<T>): Flowable<List<T>> {
        return createFlowable(queryCommand, false)
    }

    fun createManagedObservable(queryCommand: RealmQueryCommand<T>): Observable<RealmResults<T>> {
        return RxJavaInterop.toV1Observable(createManagedFlowable(queryCommand))
    }

    /**
     * There is no error fallback here, so query errors reach the subscriber, and emitted results
     * become invalid once it disposes.
     */
    fun createManagedFlowable(queryCommand: RealmQueryCommand<T>): Flowable<RealmResults<T>> {
        return Flowable.create<RealmResults<T>>({ emitter ->
            val realm = RealmLogger.getInstance()

            val querySubscription = getQueryResults(realm, queryCommand, false)
                    .subscribe({ emitter.onNext(it) }
                            , { error -> tryCloseRealm(realm); emitter.onError(error) })

            emitter.setDisposable(Disposables.fromRunnable {
                querySubscription.dispose()
                tryCloseRealm(realm)
            })

        }, BackpressureStrategy.BUFFER)
    }

    private fun getQueryResults(realm: Realm, queryCommand: RealmQueryCommand<T>, acceptEmpty: Boolean): Flowable<RealmResults<T>> {
        // findAllAsync returns at once, and the flowable emits when the asynchronous query loads
        // and again on each change.
        val flow = queryCommand.query(realm).findAllAsync().asFlowable()
                .filter(RealmUtil.filterValidRealmResults())
        // If acceptEmpty is true we won't filter on empty, go ahead and return the flowable
        return if (acceptEmpty) flow
        // Perform the filter on empty as normal
        else flow.filter(RealmUtil.filterNotEmptyRealmResults())
    }

    /**
     * The isClosed check prevents a second close after an error, and an IllegalStateException from
     * close is logged instead of thrown.
     */
    private fun tryCloseRealm(realm: Realm) {
        try {
            if (!realm.isClosed) {
                realm.close()
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * Implementations build their query on the Realm passed in, which is the stream's own
     * instance.
     */
    interface RealmQueryCommand<T : RealmObject> {
        fun query(realm: Realm): RealmQuery<T>
    }
}
