/*
 * Dagger Factory for the commendation remote store: get() and the static provideRemoteDataStore
 * both call the module's provideRemoteDataStore, and Preconditions.checkNotNullFromProvides throws
 * a NullPointerException if the module returns null. Nothing is cached here, so each get() asks
 * the module again, and create() is how other factories build this one.
 */
package com.syvavia.data.commendation.di;

import com.syvavia.data.commendation.repository.datastore.remote.CommendationRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommendationDataModule_ProvideRemoteDataStoreFactory implements Factory<CommendationRemoteDataStore> {
  private final CommendationDataModule module;

  public CommendationDataModule_ProvideRemoteDataStoreFactory(CommendationDataModule module) {
    this.module = module;
  }

  @Override
  public CommendationRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static CommendationDataModule_ProvideRemoteDataStoreFactory create(CommendationDataModule module) {
    return new CommendationDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static CommendationRemoteDataStore provideRemoteDataStore(CommendationDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
