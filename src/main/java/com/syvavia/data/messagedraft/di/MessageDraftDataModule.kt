/*
 * Dagger module that builds the message-draft data layer: a new data store whenever one is
 * requested, and one repository scoped as a singleton. The repository wraps whichever data store
 * Dagger supplies to it.
 */
package com.syvavia.data.messagedraft.di

import com.syvavia.data.messagedraft.datastore.MessageDraftDataStore
import com.syvavia.data.messagedraft.datastore.MessageDraftDataStoreImpl
import com.syvavia.data.messagedraft.repository.MessageDraftRepository
import com.syvavia.data.messagedraft.repository.MessageDraftRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module
class MessageDraftDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): MessageDraftDataStore {
        return MessageDraftDataStoreImpl()
    }

    @Provides
    @Inject
    @Singleton
    fun provideRepository(dataStore: MessageDraftDataStore): MessageDraftRepository {
        return MessageDraftRepositoryImpl(dataStore)
    }
}
