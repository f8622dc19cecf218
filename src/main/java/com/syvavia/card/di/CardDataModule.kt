/*
 * Dagger module that builds the card data stack around one Realm given at construction. Because it
 * takes a constructor argument, Dagger cannot create it, so every component builder must be handed
 * an instance. Local and remote stores are built fresh on each request.
 */
package com.syvavia.card.di

import com.syvavia.card.data.datastore.local.CardLocalDataStore
import com.syvavia.card.data.datastore.local.CardLocalDataStoreImpl
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore
import com.syvavia.card.data.datastore.remote.CardRemoteDataStoreImpl
import com.syvavia.card.data.repository.kotlin.CardRepository
import com.syvavia.card.data.repository.kotlin.CardRepositoryImpl

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

@Module
class CardDataModule constructor(val realm: Realm) {

    @Provides
    fun provideLocalDataStore(): CardLocalDataStore {
        return CardLocalDataStoreImpl(realm = realm)
    }

    @Provides
    fun provideRemoteDataStore(): CardRemoteDataStore {
        return CardRemoteDataStoreImpl()
    }

    @Provides
    @Singleton
    @Inject
    fun provideRepository(cardLocalDataStore: CardLocalDataStore, cardRemoteDataStore: CardRemoteDataStore): CardRepository {
        return CardRepositoryImpl(cardLocalDataStore, cardRemoteDataStore)
    }

}
