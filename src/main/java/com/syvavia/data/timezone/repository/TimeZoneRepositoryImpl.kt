/*
 * Repository that hands both calls straight to the injected local data store, with no caching,
 * mapping or remote source.
 */
package com.syvavia.data.timezone.repository

import com.syvavia.data.timezone.entity.TimeZoneEntity
import com.syvavia.data.timezone.repository.datasource.local.TimeZoneLocalDataStore

import io.reactivex.Completable
import io.reactivex.Flowable

class TimeZoneRepositoryImpl(val timeZoneLocalDataStore: TimeZoneLocalDataStore) : TimeZoneRepository {

    /**
     * Completes when the store's seeding finishes, and any error from the store passes through
     * unchanged.
     */
    override fun initializeTimeZones(timeZoneIds: List<String>): Completable {
        return timeZoneLocalDataStore.intializeTimeZones(timeZoneIds)
    }

    override fun getAvailableTimeZones(): Flowable<List<TimeZoneEntity>> {
        return timeZoneLocalDataStore.getAvailableTimeZones()
    }
}
