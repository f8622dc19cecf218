/*
 * Dagger module that builds the component data stack on one supplied Realm, in the same way as the
 * card module. It needs a Realm at construction, so it must be handed to the component builder
 * explicitly. Stores are built fresh on each request, while the @Singleton repository is created
 * once per component and wraps the stores it receives then.
 */
package com.syvavia.card.di

import com.syvavia.card.data.datastore.local.ComponentLocalDataStore
import com.syvavia.card.data.datastore.local.ComponentLocalDataStoreImpl
import com.syvavia.card.data.datastore.remote.ComponentRemoteDataStore
import com.syvavia.card.data.datastore.remote.ComponentRemoteDataStoreImpl
import com.syvavia.card.data.repository.kotlin.ComponentRepository
import com.syvavia.card.data.repository.kotlin.ComponentRepositoryImpl

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

@Module
class ComponentDataModule constructor(val realm: Realm) {

    @Provides
    fun provideLocalDataStore(): ComponentLocalDataStore {
        return ComponentLocalDataStoreImpl(realm = realm)
    }

    @Provides
    fun provideRemoteDataStore(): ComponentRemoteDataStore {
        return ComponentRemoteDataStoreImpl()
    }

    @Provides
    @Singleton
    @Inject
    fun provideRepository(componentLocalDataStore: ComponentLocalDataStore, componentRemoteDataStore: ComponentRemoteDataStore): ComponentRepository {
        return ComponentRepositoryImpl(componentLocalDataStore, componentRemoteDataStore)
    }

}
