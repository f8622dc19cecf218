/*
 * Dagger module that builds the user data layer: it creates the local and remote data stores and
 * passes both into the repository implementation. No method carries a scope annotation, so Dagger
 * calls them again for each injection and returns new instances each time.
 */
package com.syvavia.data.user.di

import com.syvavia.data.user.datastore.local.UserLocalDataStore
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl
import com.syvavia.data.user.datastore.remote.UserRemoteDataStore
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl
import com.syvavia.data.user.repository.UserRepository
import com.syvavia.data.user.repository.UserRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class UserDataModule {

    @Provides
    @Inject
    fun provideLocalDataStore(): UserLocalDataStore {
        return UserLocalDataStoreImpl()
    }

    @Provides
    fun provideRemoteDataStore(): UserRemoteDataStore {
        return UserRemoteDataStoreImpl()
    }

    @Provides
    @Inject
    fun provideRepository(localDataStore: UserLocalDataStore, remoteDataStore: UserRemoteDataStore): UserRepository {
        return UserRepositoryImpl(localDataStore, remoteDataStore)
    }
}
