/*
 * Dagger module for the banner data layer. It builds a local Realm-backed store and a remote
 * store, then combines them into a repository. None of these bindings is scoped.
 */
package com.syvavia.data.banner

import com.syvavia.data.RealmModule
import com.syvavia.data.banner.datastore.local.BannerLocalDataStore
import com.syvavia.data.banner.datastore.local.BannerLocalDataStoreImpl
import com.syvavia.data.banner.datastore.remote.BannerRemoteDataStore
import com.syvavia.data.banner.datastore.remote.BannerRemoteDataStoreImpl
import com.syvavia.data.banner.repository.BannerRepository
import com.syvavia.data.banner.repository.BannerRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Inject

/**
 * Including RealmModule brings its Realm bindings into any component that uses this module.
 */
@Module(includes = [RealmModule::class])
class BannerModule {

    @Provides
    fun provideLocalDataStore(): BannerLocalDataStore = BannerLocalDataStoreImpl()

    @Provides
    fun provideRemoteDataStore(): BannerRemoteDataStore = BannerRemoteDataStoreImpl()

    /**
     * This binding has no scope, unlike the avatar repository. Each injection therefore builds a
     * new repository over new local and remote store instances.
     */
    @Provides
    @Inject
    fun provideRepository(
        localDataStore: BannerLocalDataStore,
        remoteDataStore: BannerRemoteDataStore
    ): BannerRepository = BannerRepositoryImpl(localDataStore, remoteDataStore)
}
