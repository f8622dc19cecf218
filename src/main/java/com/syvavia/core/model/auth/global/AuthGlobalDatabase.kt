/*
 * Declares the storage contract for the global auth configuration as abstract reactive operations
 * that a concrete implementation must supply. Flowable methods stream values, and Single methods
 * yield one value or an error. Completable writes report only completion or failure.
 */
package com.syvavia.core.model.auth.global

import com.syvavia.common.api.UniqueDatabase
import com.syvavia.core.model.auth.AuthGlobalConfig
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class AuthGlobalDatabase : UniqueDatabase<AuthGlobalConfig> {
    /**
     * Unlike the id-keyed lookups from UniqueDatabase, this and singleFirst take no id; the
     * implementation decides which stored record counts as first.
     */
    abstract fun flowableFirst(): Flowable<AuthGlobalConfig>

    abstract fun singleFirst(): Single<AuthGlobalConfig>

    abstract override fun clear(): Completable

    abstract override fun createOrReplace(entity: AuthGlobalConfig): Completable

    abstract override fun createOrReplace(entities: Array<AuthGlobalConfig>): Completable

    abstract override fun flowableById(id: String): Flowable<AuthGlobalConfig>

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<AuthGlobalConfig>>

    abstract override fun insert(entity: AuthGlobalConfig): Completable

    abstract override fun insert(entities: Array<AuthGlobalConfig>): Completable

    abstract override fun singleById(id: String): Single<AuthGlobalConfig>

    abstract override fun singleByIds(ids: List<String>): Single<List<AuthGlobalConfig>>
}
