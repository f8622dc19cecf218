/*
 * Dagger module that wires the contact data layer. It builds the local and remote stores and
 * combines them into the repository. No provider carries a scope, so each request for a type gets
 * a new instance.
 */
package com.syvavia.data.contact.di

import com.syvavia.data.contact.datastore.local.ContactLocalDataStore
import com.syvavia.data.contact.datastore.local.ContactLocalDataStoreImpl
import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStore
import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStoreImpl
import com.syvavia.data.contact.repository.ContactRepository
import com.syvavia.data.contact.repository.ContactRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class ContactDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): ContactLocalDataStore = ContactLocalDataStoreImpl()

    @Provides
    fun provideRemoteDataStore(): ContactRemoteDataStore = ContactRemoteDataStoreImpl()

    /**
     * Dagger supplies both parameters, which this module provides through the two methods above.
     */
    @Provides
    @Inject
    fun provideRepository(localDataStore: ContactLocalDataStore, remoteDataStore: ContactRemoteDataStore): ContactRepository =
        ContactRepositoryImpl(localDataStore, remoteDataStore)
}
