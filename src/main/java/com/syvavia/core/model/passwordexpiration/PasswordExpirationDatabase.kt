/*
 * Declares the storage contract for password-expiration entities as reactive operations. Writes
 * return Completable, lookups return a Flowable stream or a one-shot Single, and clear empties the
 * store. A Room provider supplies the concrete instance, and the repository reaches it through its
 * UniqueRepository base.
 */
package com.syvavia.core.model.passwordexpiration

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Abstract overrides restate each UniqueDatabase operation with the concrete PasswordExpiration
 * type.
 */
abstract class PasswordExpirationDatabase : UniqueDatabase<PasswordExpiration> {
    abstract override fun insert(entity: PasswordExpiration): Completable
    abstract override fun insert(entities: Array<PasswordExpiration>): Completable

    abstract override fun createOrReplace(entity: PasswordExpiration): Completable
    abstract override fun createOrReplace(entities: Array<PasswordExpiration>): Completable

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<PasswordExpiration>>
    abstract override fun singleByIds(ids: List<String>): Single<List<PasswordExpiration>>
    abstract override fun flowableById(id: String): Flowable<PasswordExpiration>
    abstract override fun singleById(id: String): Single<PasswordExpiration>

    abstract override fun clear(): Completable
}
