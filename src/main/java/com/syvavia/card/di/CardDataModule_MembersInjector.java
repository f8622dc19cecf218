/*
 * Dagger MembersInjector for CardDataModule. On injectMembers it takes one local and one remote
 * card data store from its providers and hands both to the module's provideRepository.
 * injectMembers discards the returned repository, while the static helper returns it to its
 * caller.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.CardLocalDataStore;
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDataModule_MembersInjector implements MembersInjector<CardDataModule> {
  private final Provider<CardLocalDataStore> cardLocalDataStoreProvider;

  private final Provider<CardRemoteDataStore> cardRemoteDataStoreProvider;

  public CardDataModule_MembersInjector(
      Provider<CardLocalDataStore> cardLocalDataStoreProvider,
      Provider<CardRemoteDataStore> cardRemoteDataStoreProvider) {
    this.cardLocalDataStoreProvider = cardLocalDataStoreProvider;
    this.cardRemoteDataStoreProvider = cardRemoteDataStoreProvider;
  }

  public static MembersInjector<CardDataModule> create(
      Provider<CardLocalDataStore> cardLocalDataStoreProvider,
      Provider<CardRemoteDataStore> cardRemoteDataStoreProvider) {
    return new CardDataModule_MembersInjector(
        cardLocalDataStoreProvider, cardRemoteDataStoreProvider);
  }

  @Override
  public void injectMembers(CardDataModule instance) {
    // Both providers are queried on every call, local first and then remote, so an unscoped
    // provider gives each injection new store instances.
    injectProvideRepository(instance, cardLocalDataStoreProvider.get(), cardRemoteDataStoreProvider.get());
  }

  /**
   * Unlike the factory's version, this path does not null-check the module's result.
   */
  public static CardRepository injectProvideRepository(
      CardDataModule instance, CardLocalDataStore cardLocalDataStore, CardRemoteDataStore cardRemoteDataStore) {
    return instance.provideRepository(cardLocalDataStore, cardRemoteDataStore);
  }
}
