/*
 * Dagger module that wires the discover data layer. It builds the local and remote data stores,
 * and Dagger passes them into provideRepository to build DiscoverRepositoryImpl. None of the
 * providers has a scope annotation, so each injection gets new instances.
 */
package com.syvavia.data.discover.di

import com.syvavia.data.discover.repository.DiscoverRepository
import com.syvavia.data.discover.repository.DiscoverRepositoryImpl
import com.syvavia.data.discover.repository.datastore.local.DiscoverLocalDataStore
import com.syvavia.data.discover.repository.datastore.local.DiscoverLocalDataStoreImpl
import com.syvavia.data.discover.repository.datastore.remote.DiscoverRemoteDataStore
import com.syvavia.data.discover.repository.datastore.remote.DiscoverRemoteDataStoreImpl
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class DiscoverDataModule {
    @Provides
    fun provideLocalDataStore(): DiscoverLocalDataStore =
            DiscoverLocalDataStoreImpl()

    @Provides
    fun provideRemoteDataStore(): DiscoverRemoteDataStore =
            DiscoverRemoteDataStoreImpl()

    /**
     * Dagger fills both parameters from the two providers above. To swap either store
     * implementation, change only its provider.
     */
    @Provides
    @Inject
    fun provideRepository(localDataStore: DiscoverLocalDataStore,
                          remoteDataStore: DiscoverRemoteDataStore): DiscoverRepository =
            DiscoverRepositoryImpl(localDataStore, remoteDataStore)
}
