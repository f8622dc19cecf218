/*
 * Contract for seeding time zones from a list of ids and observing the stored entities as a
 * stream.
 */
package com.syvavia.data.timezone.repository

import com.syvavia.data.timezone.entity.TimeZoneEntity

import io.reactivex.Completable
import io.reactivex.Flowable

interface TimeZoneRepository {

    fun initializeTimeZones(timeZoneIds: List<String>): Completable
    
    fun getAvailableTimeZones(): Flowable<List<TimeZoneEntity>>
}
