/*
 * Dagger module that builds the message data stores and wires them into the repository; Dagger
 * resolves the two store bindings and passes them as arguments to provideRepository.
 */
package com.syvavia.data.message.di

import com.syvavia.data.message.datastore.local.MessageLocalDataStore
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl
import com.syvavia.data.message.repository.MessageRepository
import com.syvavia.data.message.repository.MessageRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module
class MessageDataModule {

    @Inject
    @Provides
    fun provideLocalDataStore() : MessageLocalDataStore = MessageLocalDataStoreImpl()

    /**
     * Unscoped, so Dagger calls this for each injection of a remote store and gives a new instance
     * each time.
     */
    @Provides
    fun provideRemoteDataStore() : MessageRemoteDataStore = MessageRemoteDataStoreImpl()

    @Singleton
    @Inject
    @Provides
    fun provideRepository(localDataStore: MessageLocalDataStore, remoteDataStore: MessageRemoteDataStore) : MessageRepository = MessageRepositoryImpl(localDataStore, remoteDataStore)

}
