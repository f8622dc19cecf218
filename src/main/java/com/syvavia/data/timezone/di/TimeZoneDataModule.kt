/*
 * Dagger module that builds the time-zone data layer: it provides a TimeZoneLocalDataStoreImpl as
 * the local store, and Dagger passes that store into the repository provider.
 */
package com.syvavia.data.timezone.di

import com.syvavia.data.timezone.repository.TimeZoneRepository
import com.syvavia.data.timezone.repository.TimeZoneRepositoryImpl
import com.syvavia.data.timezone.repository.datasource.local.TimeZoneLocalDataStore
import com.syvavia.data.timezone.repository.datasource.local.TimeZoneLocalDataStoreImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class TimeZoneDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): TimeZoneLocalDataStore {
        return TimeZoneLocalDataStoreImpl()
    }

    @Provides
    @Inject
    fun provideRepository(localDataStore: TimeZoneLocalDataStore): TimeZoneRepository {
        return TimeZoneRepositoryImpl(localDataStore)
    }
}
