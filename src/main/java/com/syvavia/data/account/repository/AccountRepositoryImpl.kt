/*
 * Passes each account read straight to AccountLocalDataStore, so threading, Realm lifetime and
 * filtering are all decided there. The overload that runs is chosen at compile time by the getter
 * type.
 */
package com.syvavia.data.account.repository

import com.syvavia.Models.AccountDB
import com.syvavia.Models.NetworkDB
import com.syvavia.data.account.datastore.local.AccountLocalDataStore
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStore
import com.syvavia.realm.AccountDBSingleGetter
import com.syvavia.realm.NetworkDBSingleGetter

import io.reactivex.Flowable
import io.reactivex.Single

class AccountRepositoryImpl(
    private val localDataStore: AccountLocalDataStore,
    private val remoteDataStore: AccountRemoteDataStore
) : AccountRepository {

    override fun single(request: NetworkDBSingleGetter): Single<NetworkDB> {
        return localDataStore.single(request)
    }

    override fun single(request: AccountDBSingleGetter): Single<AccountDB> {
        return localDataStore.single(request)
    }

    /**
     * The Realm opened by the local store stays open until this stream completes, errors or is
     * disposed.
     */
    override fun flowable(request: AccountDBSingleGetter): Flowable<AccountDB> {
        return localDataStore.flowable(request)
    }
}
