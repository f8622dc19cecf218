/*
 * Dagger Factory for CardRemoteDataStore. Each get() calls provideRemoteDataStore on the held
 * module again, with no caching here.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.remote.CardRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDataModule_ProvideRemoteDataStoreFactory implements Factory<CardRemoteDataStore> {
  private final CardDataModule module;

  public CardDataModule_ProvideRemoteDataStoreFactory(CardDataModule module) {
    this.module = module;
  }

  @Override
  public CardRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static CardDataModule_ProvideRemoteDataStoreFactory create(CardDataModule module) {
    return new CardDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static CardRemoteDataStore provideRemoteDataStore(CardDataModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
