/*
 * Repository that joins the local and remote unlock-board stores. Local reads go to the local
 * store and contact searches go to the remote store. The remote refresh writes what it fetches
 * into the local store through update, and the returned Completable finishes only when those
 * writes finish.
 */
package com.syvavia.data.unlockboard.repository

import com.syvavia.Models.UnlockBoardDB
import com.syvavia.data.unlockboard.repository.datastore.local.UnlockBoardLocalDataStore
import com.syvavia.data.unlockboard.repository.datastore.remote.UnlockBoardRemoteDataStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONArray

class UnlockBoardRepositoryImpl(
        val localDataStore: UnlockBoardLocalDataStore,
        val remoteDataStore: UnlockBoardRemoteDataStore) : UnlockBoardRepository {

    override fun getAllGlobalLeaderBoardLocal(): Flowable<List<UnlockBoardDB>> {
        return localDataStore.getAll()
    }

    override fun getAllGlobalLeaderBoardRemote(): Completable {
        return remoteDataStore
                .getAll()
                .flatMapCompletable { localDataStore.update(it) }
    }

    override fun searchNetworkContacts(gid: String, keyword: String): Single<JSONArray> {
        return remoteDataStore.searchNetworkContacts(gid, keyword)
    }
}
