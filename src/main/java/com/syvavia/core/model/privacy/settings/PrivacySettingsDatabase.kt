/*
 * Reactive storage contract for privacy settings, mirroring UniqueDatabase with the concrete type.
 * It adds a first() lookup for the single stored settings record. The repository uses first() to
 * compare a stored timestamp against a newer one.
 */
package com.syvavia.core.model.privacy.settings

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class PrivacySettingsDatabase : UniqueDatabase<PrivacySettings> {
    abstract override fun insert(entity: PrivacySettings): Completable
    abstract override fun insert(entities: Array<PrivacySettings>): Completable

    abstract override fun createOrReplace(entity: PrivacySettings): Completable
    abstract override fun createOrReplace(entities: Array<PrivacySettings>): Completable

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<PrivacySettings>>
    abstract override fun singleByIds(ids: List<String>): Single<List<PrivacySettings>>
    abstract override fun flowableById(id: String): Flowable<PrivacySettings>
    abstract override fun singleById(id: String): Single<PrivacySettings>

    abstract override fun clear(): Completable

    /**
     * The repository treats any error from this Single as if no record were stored.
     */
    abstract fun first(): Single<PrivacySettings>
}
