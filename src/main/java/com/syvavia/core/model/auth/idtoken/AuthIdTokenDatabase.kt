/*
 * Declares the storage contract for AuthIdToken records as abstract reactive operations for a
 * concrete implementation. Beyond the id-based UniqueDatabase set, it adds first-record queries
 * and a current-token lookup.
 */
package com.syvavia.core.model.auth.idtoken

import com.syvavia.common.api.UniqueDatabase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class AuthIdTokenDatabase : UniqueDatabase<AuthIdToken> {
    /**
     * Takes no id; the implementation decides which record is first.
     */
    abstract fun flowableFirst(): Flowable<AuthIdToken>

    abstract fun singleFirst(): Single<AuthIdToken>

    /**
     * Returns a Maybe, which can complete with no value. Callers must handle that outcome as well
     * as success and error.
     */
    abstract fun currentIdToken(): Maybe<AuthIdToken>

    abstract override fun clear(): Completable

    abstract override fun createOrReplace(entity: AuthIdToken): Completable

    abstract override fun createOrReplace(entities: Array<AuthIdToken>): Completable

    abstract override fun flowableById(id: String): Flowable<AuthIdToken>

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<AuthIdToken>>

    abstract override fun insert(entity: AuthIdToken): Completable

    abstract override fun insert(entities: Array<AuthIdToken>): Completable

    abstract override fun singleById(id: String): Single<AuthIdToken>

    abstract override fun singleByIds(ids: List<String>): Single<List<AuthIdToken>>
}
