/*
 * Binds the commendation data layer for Dagger, passing the store built by provideRemoteDataStore
 * into the repository.
 */
package com.syvavia.data.commendation.di

import com.syvavia.data.commendation.repository.CommendationRepository
import com.syvavia.data.commendation.repository.CommendationRepositoryImpl
import com.syvavia.data.commendation.repository.datastore.remote.CommendationRemoteDataStore
import com.syvavia.data.commendation.repository.datastore.remote.CommendationRemoteDataStoreImpl
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class CommendationDataModule {

    /**
     * The method has no scope annotation, so Dagger builds a fresh store for each injection
     * request.
     */
    @Provides
    fun provideRemoteDataStore(): CommendationRemoteDataStore = CommendationRemoteDataStoreImpl()

    @Provides
    @Inject
    fun provideRepository(remoteDataStore: CommendationRemoteDataStore): CommendationRepository =
            CommendationRepositoryImpl(remoteDataStore)
}
