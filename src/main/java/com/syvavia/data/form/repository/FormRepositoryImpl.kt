/*
 * Fetches write the server's count into the local store, and reads come only from the local store.
 */
package com.syvavia.data.form.repository

import com.syvavia.data.form.datastore.local.FormLocalDataStore
import com.syvavia.data.form.datastore.remote.FormRemoteDataStore

import io.reactivex.Completable
import io.reactivex.Flowable

class FormRepositoryImpl(
    private val localDataStore: FormLocalDataStore,
    private val remoteDataStore: FormRemoteDataStore
) : FormRepository {

    /**
     * A failed remote call fails the Completable and leaves the saved count as it was.
     */
    override fun fetchUnreadCount(): Completable =
        remoteDataStore.getUnreadCount()
            .flatMapCompletable { localDataStore.saveUnreadCount(it) }

    override fun getUnreadCount(): Flowable<Int> =
        localDataStore.getUnreadCount()
}
