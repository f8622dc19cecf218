/*
 * Loads the list of time zone names from a string array resource at startup and hands it to a use
 * case that stores it through a repository over a local data store. All three objects are built by
 * hand inside initialize, so nothing outlives the call except the subscription. take(1) stops
 * after the first emission, and errors go to an ErrorConsumer instead of being thrown to the
 * caller.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.data.timezone.repository.TimeZoneRepository
import com.syvavia.data.timezone.repository.TimeZoneRepositoryImpl
import com.syvavia.data.timezone.repository.datasource.local.TimeZoneLocalDataStore
import com.syvavia.data.timezone.repository.datasource.local.TimeZoneLocalDataStoreImpl
import com.syvavia.domain.timezone.initializetimezones.InitializeTimeZonesUC
import com.syvavia.domain.timezone.initializetimezones.InitializeTimeZonesUCRequest
import com.syvavia.eko.R
import com.syvavia.rx.ErrorConsumer

class TimeZoneInitializer : StartupInitializer {

    override fun initialize(context: Context) {
        val localDataStore: TimeZoneLocalDataStore = TimeZoneLocalDataStoreImpl()
        val timeZoneRepository: TimeZoneRepository = TimeZoneRepositoryImpl(localDataStore)
        val initializeTimeZonesUC = InitializeTimeZonesUC(timeZoneRepository)
        val timeZoneArray = context.resources.getStringArray(R.array.time_zone_array).toList()

        initializeTimeZonesUC.execute(InitializeTimeZonesUCRequest(timeZoneArray))
            .take(1)
            .subscribe(EmptyConsumer(), ErrorConsumer())
    }

    override fun shouldBeInitialized(): Boolean {
        return true
    }
}
