/*
 * Dagger Factory for CardLocalDataStore. Each get() calls provideLocalDataStore on the held module
 * again, with no caching here.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.CardLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDataModule_ProvideLocalDataStoreFactory implements Factory<CardLocalDataStore> {
  private final CardDataModule module;

  public CardDataModule_ProvideLocalDataStoreFactory(CardDataModule module) {
    this.module = module;
  }

  @Override
  public CardLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static CardDataModule_ProvideLocalDataStoreFactory create(CardDataModule module) {
    return new CardDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static CardLocalDataStore provideLocalDataStore(CardDataModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
