/*
 * Dagger module that wires the thread data layer. The local and remote store providers supply the
 * two parameters of provideRepository, which combines them into ThreadRepositoryImpl.
 */
package com.syvavia.data.thread.di

import com.syvavia.data.thread.datastore.local.ThreadLocalDataStore
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStore
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl
import com.syvavia.data.thread.repository.ThreadRepository
import com.syvavia.data.thread.repository.ThreadRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class ThreadDataModule {
    @Inject
    @Provides
    fun provideLocalDataStore(): ThreadLocalDataStore =
        ThreadLocalDataStoreImpl()

    @Provides
    fun provideRemoteDataStore(): ThreadRemoteDataStore =
        ThreadRemoteDataStoreImpl()

    /**
     * No scope annotation is present, so each injection builds a new repository around the store
     * instances Dagger supplies for the two parameters.
     */
    @Inject
    @Provides
    fun provideRepository(
        localDataStore: ThreadLocalDataStore,
        remoteDataStore: ThreadRemoteDataStore
    ): ThreadRepository =
        ThreadRepositoryImpl(localDataStore, remoteDataStore)
}
