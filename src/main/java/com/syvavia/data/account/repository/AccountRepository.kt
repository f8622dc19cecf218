/*
 * Account repository contract matching AccountLocalDataStore: one-shot network and account reads,
 * plus a live account stream, each selected by a getter request.
 */
package com.syvavia.data.account.repository

import com.syvavia.Models.AccountDB
import com.syvavia.Models.NetworkDB
import com.syvavia.realm.AccountDBSingleGetter
import com.syvavia.realm.NetworkDBSingleGetter

import io.reactivex.Flowable
import io.reactivex.Single

interface AccountRepository {

    fun single(request: NetworkDBSingleGetter): Single<NetworkDB>

    fun single(request: AccountDBSingleGetter): Single<AccountDB>

    fun flowable(request: AccountDBSingleGetter): Flowable<AccountDB>
}
