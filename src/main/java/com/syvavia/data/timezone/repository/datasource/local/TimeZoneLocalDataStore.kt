/*
 * Local storage contract: one call seeds time-zone ids and returns a Completable, and the other
 * streams the stored entities.
 */
package com.syvavia.data.timezone.repository.datasource.local

import com.syvavia.data.timezone.entity.TimeZoneEntity

import io.reactivex.Completable
import io.reactivex.Flowable

interface TimeZoneLocalDataStore {

    fun intializeTimeZones(timeZoneIds: List<String>): Completable

    fun getAvailableTimeZones(): Flowable<List<TimeZoneEntity>>
}
