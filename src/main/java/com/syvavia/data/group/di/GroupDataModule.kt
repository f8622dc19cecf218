/*
 * Dagger module that binds the group data layer. Each provider returns a new concrete
 * implementation for its interface. Dagger fills the repository provider's two parameters from the
 * bindings for those types and passes them into GroupRepositoryImpl.
 */
package com.syvavia.data.group.di

import com.syvavia.data.group.datastore.local.GroupLocalDataStore
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStore
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.group.repository.GroupRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class GroupDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): GroupLocalDataStore =
        GroupLocalDataStoreImpl()

    @Provides
    fun provideRemoteDataStore(): GroupRemoteDataStore =
        GroupRemoteDataStoreImpl()

    /**
     * No method here has a scope annotation, so each injection builds a fresh repository and
     * stores.
     */
    @Provides
    @Inject
    fun provideRepository(
        localDataStore: GroupLocalDataStore,
        remoteDataStore: GroupRemoteDataStore
    ): GroupRepository =
        GroupRepositoryImpl(localDataStore, remoteDataStore)

}
