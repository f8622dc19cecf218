/*
 * Realm-backed time-zone store. Seeding runs inside an async Realm transaction wrapped in a
 * Completable, and reading streams detached copies of every stored entity. Each call gets its own
 * instance from RealmLogger.getInstance() and closes it when its work ends.
 */
package com.syvavia.data.timezone.repository.datasource.local

import com.syvavia.App.RealmLogger
import com.syvavia.data.timezone.entity.TimeZoneEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm

class TimeZoneLocalDataStoreImpl : TimeZoneLocalDataStore {

    override fun intializeTimeZones(timeZoneIds: List<String>): Completable {
        return Completable.create { emitter ->
            val realm = RealmLogger.getInstance()
            // Both the success and the error callback close the realm before signalling, so the
            // instance is released however the transaction ends.
            realm.executeTransactionAsync(
                    { initializeTimeZones(it, timeZoneIds) },
                    { realm.close(); emitter.onComplete() },
                    { e -> realm.close(); emitter.onError(e) }
            )
        }
    }

    private fun initializeTimeZones(realm: Realm, timeZoneIds: List<String>) {
        // Seeds only when the table is empty. If any entity exists, the whole list is skipped, so
        // ids added later are never inserted by this call.
        if (realm.where(TimeZoneEntity::class.java).findFirst() == null) {
            realm.insertOrUpdate(timeZoneIds.mapTo(mutableListOf(), { timezodeId ->
                TimeZoneEntity().apply {
                    id = timezodeId
                }
            }))
        }
    }

    /**
     * Uses a Realm instance that is closed on terminate or cancel.
     */
    override fun getAvailableTimeZones(): Flowable<List<TimeZoneEntity>> {
        val realm = RealmLogger.getInstance()
        return realm.where(TimeZoneEntity::class.java)
                .findAll()
                .asFlowable()
                .map { realm.copyFromRealm(it) }
                .doFinally { realm.close() }
    }
}
