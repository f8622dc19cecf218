/*
 * Dagger module that wires the account data layer. It builds the local and remote data stores, and
 * Dagger passes those instances into provideRepository to build AccountRepositoryImpl. None of
 * these methods is scoped, so each injection builds new instances.
 */
package com.syvavia.data.account.di

import com.syvavia.data.account.datastore.local.AccountLocalDataStore
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStore
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepository
import com.syvavia.data.account.repository.AccountRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class AccountDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): AccountLocalDataStore {
        // This store opens its own Realm for each flowable call and does not use RealmModule.
        return AccountLocalDataStoreImpl()
    }

    @Provides
    fun provideRemoteDataStore(): AccountRemoteDataStore {
        return AccountRemoteDataStoreImpl()
    }

    @Provides
    @Inject
    fun provideRepository(
        localDataStore: AccountLocalDataStore,
        remoteDataStore: AccountRemoteDataStore
    ): AccountRepository {
        // Both arguments come from the two store providers in this module.
        return AccountRepositoryImpl(localDataStore, remoteDataStore)
    }
}
