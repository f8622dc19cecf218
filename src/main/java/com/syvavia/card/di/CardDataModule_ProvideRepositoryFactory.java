/*
 * Dagger Factory for CardRepository. Each get() resolves a local and a remote card data store from
 * their providers and passes both to the module's provideRepository. Nothing is cached here, so
 * get() builds a new repository every time unless the factory is wrapped.
 * DaggerCardArchiveListComponent wraps it in DoubleCheck to keep one instance.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.CardLocalDataStore;
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.CardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDataModule_ProvideRepositoryFactory implements Factory<CardRepository> {
  private final CardDataModule module;

  private final Provider<CardLocalDataStore> cardLocalDataStoreProvider;

  private final Provider<CardRemoteDataStore> cardRemoteDataStoreProvider;

  public CardDataModule_ProvideRepositoryFactory(
      CardDataModule module,
      Provider<CardLocalDataStore> cardLocalDataStoreProvider,
      Provider<CardRemoteDataStore> cardRemoteDataStoreProvider) {
    this.module = module;
    this.cardLocalDataStoreProvider = cardLocalDataStoreProvider;
    this.cardRemoteDataStoreProvider = cardRemoteDataStoreProvider;
  }

  @Override
  public CardRepository get() {
    // The local store is resolved before the remote one. Both are resolved before the module runs,
    // so a provider failure stops construction early.
    return provideRepository(module, cardLocalDataStoreProvider.get(), cardRemoteDataStoreProvider.get());
  }

  public static CardDataModule_ProvideRepositoryFactory create(
      CardDataModule module,
      Provider<CardLocalDataStore> cardLocalDataStoreProvider,
      Provider<CardRemoteDataStore> cardRemoteDataStoreProvider) {
    return new CardDataModule_ProvideRepositoryFactory(module, cardLocalDataStoreProvider, cardRemoteDataStoreProvider);
  }

  public static CardRepository provideRepository(
      CardDataModule instance, CardLocalDataStore cardLocalDataStore, CardRemoteDataStore cardRemoteDataStore) {
    // A null repository from the module raises NullPointerException here instead of reaching use
    // cases.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(cardLocalDataStore, cardRemoteDataStore));
  }
}
