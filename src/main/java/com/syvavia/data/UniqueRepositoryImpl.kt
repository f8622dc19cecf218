/*
 * Serves records by id from the local Realm store while refreshing that store from the remote one.
 * sync fetches the remote JSON and saves it locally. Both read paths watch the local results, drop
 * empty emissions and emit the last element. The optimistic path starts a sync only when the local
 * results are empty, while getById starts one on every call before it reads.
 */
package com.syvavia.data

import com.syvavia.rx.BaseCompletableObserver

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmObject

abstract class UniqueRepositoryImpl<T : RealmObject>(
    private val localDataStore: UniqueLocalDataStore<T>,
    private val remoteDataStore: UniqueRemoteDataStore
) : UniqueRepository<T> {

    override fun optGetById(id: String): Flowable<T> {
        return localDataStore.getById(id)
            .doOnNext {
                if (it.isEmpty()) {
                    // Each empty emission starts a new sync on a new thread, so several empty
                    // results in a row can start several syncs.
                    sync(id)
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(BaseCompletableObserver())
                }
            }
            .filter { !it.isEmpty() }
            // Last item is the most up-to-date one.
            .map { it.last()!! }
            .distinctUntilChanged { previous, current -> previous === current }
    }

    override fun getById(id: String): Flowable<T> {
        // This sync is subscribed at once, before any caller subscribes to the returned stream.
        sync(id)
            .subscribe(BaseCompletableObserver())

        return localDataStore.getById(id)
            .filter { !it.isEmpty() }
            // Last item is the most up-to-date one.
            .map { it.last() }
    }

    private fun sync(id: String): Completable {
        return remoteDataStore.getById(id)
            .flatMapCompletable { json ->
                localDataStore.save(json)
            }
    }
}
