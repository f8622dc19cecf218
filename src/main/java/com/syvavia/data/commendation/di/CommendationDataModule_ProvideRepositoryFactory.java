/*
 * Dagger Factory for the commendation repository. get() first pulls a remote store from
 * remoteDataStoreProvider, then hands it to the module's provideRepository, and
 * Preconditions.checkNotNullFromProvides turns a null repository into a NullPointerException. The
 * static provideRepository lets a caller that already holds a store build a repository without the
 * provider.
 */
package com.syvavia.data.commendation.di;

import com.syvavia.data.commendation.repository.CommendationRepository;
import com.syvavia.data.commendation.repository.datastore.remote.CommendationRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommendationDataModule_ProvideRepositoryFactory implements Factory<CommendationRepository> {
  private final CommendationDataModule module;

  private final Provider<CommendationRemoteDataStore> remoteDataStoreProvider;

  public CommendationDataModule_ProvideRepositoryFactory(CommendationDataModule module,
      Provider<CommendationRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public CommendationRepository get() {
    // The provider is asked on every get(), so whether repositories share one remote store depends
    // on how that provider is bound.
    return provideRepository(module, remoteDataStoreProvider.get());
  }

  public static CommendationDataModule_ProvideRepositoryFactory create(CommendationDataModule module,
      Provider<CommendationRemoteDataStore> remoteDataStoreProvider) {
    return new CommendationDataModule_ProvideRepositoryFactory(module, remoteDataStoreProvider);
  }

  public static CommendationRepository provideRepository(CommendationDataModule instance,
      CommendationRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(remoteDataStore));
  }
}
