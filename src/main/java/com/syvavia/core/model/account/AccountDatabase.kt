/*
 * Declares the account store's contract over UniqueDatabase: Completable writes, Single one-shot
 * reads and Flowable reads by one or many ids.
 */
package com.syvavia.core.model.account

import com.syvavia.common.api.UniqueDatabase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class AccountDatabase : UniqueDatabase<Account> {

    abstract override fun clear(): Completable

    abstract override fun insert(entity: Account): Completable

    abstract override fun insert(entities: Array<Account>): Completable

    abstract override fun createOrReplace(entity: Account): Completable

    abstract override fun createOrReplace(entities: Array<Account>): Completable

    /**
     * The one member that is not an override; it returns a single account without needing its id.
     */
    abstract fun first(): Single<Account>

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<Account>>

    abstract override fun singleByIds(ids: List<String>): Single<List<Account>>

    abstract override fun flowableById(id: String): Flowable<Account>

    abstract override fun singleById(id: String): Single<Account>

}
