package com.syvavia.data.account.datastore.local

import com.syvavia.Models.AccountDB
import com.syvavia.Models.NetworkDB
import com.syvavia.realm.AccountDBSingleGetter
import com.syvavia.realm.NetworkDBSingleGetter

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Read access to account and network records through getter requests.
 */
interface AccountLocalDataStore {

    fun single(request: NetworkDBSingleGetter): Single<NetworkDB>

    fun single(request: AccountDBSingleGetter): Single<AccountDB>

    fun flowable(request: AccountDBSingleGetter): Flowable<AccountDB>
}
