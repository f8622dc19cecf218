/*
 * Dagger module that builds the avatar data layer and hands the remote data store to the
 * repository.
 */
package com.syvavia.data.avatar.di

import com.syvavia.data.RealmModule
import com.syvavia.data.avatar.datastore.remote.AvatarRemoteDataStore
import com.syvavia.data.avatar.datastore.remote.AvatarRemoteDataStoreImpl
import com.syvavia.data.avatar.repository.AvatarRepository
import com.syvavia.data.avatar.repository.AvatarRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Singleton

@Module(includes = [RealmModule::class])
class AvatarDataModule {

    /**
     * Unscoped, so each injection point gets a new instance.
     */
    @Provides
    fun provideRemoteDataStore(): AvatarRemoteDataStore = AvatarRemoteDataStoreImpl()

    /**
     * The singleton scope keeps one repository per component, so it holds only the first remote
     * store built for it.
     */
    @Singleton
    @Provides
    @Inject
    fun provideRepository(remoteDataStore: AvatarRemoteDataStore): AvatarRepository =
        AvatarRepositoryImpl(remoteDataStore)
}
