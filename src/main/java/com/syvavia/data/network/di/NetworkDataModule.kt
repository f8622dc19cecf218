/*
 * Dagger module that wires the network data layer: a local data store and a repository built on
 * it. Neither provider is scoped, so each injection builds new instances.
 */
package com.syvavia.data.network.di

import com.syvavia.data.network.repository.NetworkRepository
import com.syvavia.data.network.repository.NetworkRepositoryImpl
import com.syvavia.data.network.repository.datastore.local.NetworkLocalDataStore
import com.syvavia.data.network.repository.datastore.local.NetworkLocalDataStoreImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class NetworkDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): NetworkLocalDataStore {
        return NetworkLocalDataStoreImpl()
    }

    @Provides
    @Inject
    fun provideRepository(localDataStore: NetworkLocalDataStore): NetworkRepository {
        return NetworkRepositoryImpl(localDataStore)
    }

}
