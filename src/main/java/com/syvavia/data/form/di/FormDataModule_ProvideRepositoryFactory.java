/*
 * Supplies a FormRepository by asking the local and remote store providers for one value each and
 * passing both to the held module's provideRepository. The providers are queried on every get.
 * Whether the stores are shared between repositories or new each time depends on those providers,
 * not on this class.
 */
package com.syvavia.data.form.di;

import com.syvavia.data.form.datastore.local.FormLocalDataStore;
import com.syvavia.data.form.datastore.remote.FormRemoteDataStore;
import com.syvavia.data.form.repository.FormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormDataModule_ProvideRepositoryFactory implements Factory<FormRepository> {
  private final FormDataModule module;

  private final Provider<FormLocalDataStore> localDataStoreProvider;

  private final Provider<FormRemoteDataStore> remoteDataStoreProvider;

  public FormDataModule_ProvideRepositoryFactory(FormDataModule module,
      Provider<FormLocalDataStore> localDataStoreProvider,
      Provider<FormRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * By left-to-right argument order the local store is fetched before the remote one; if either
   * provider throws, provideRepository is not called.
   */
  @Override
  public FormRepository get() {
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static FormDataModule_ProvideRepositoryFactory create(FormDataModule module,
      Provider<FormLocalDataStore> localDataStoreProvider,
      Provider<FormRemoteDataStore> remoteDataStoreProvider) {
    return new FormDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Static, so a caller that already holds both stores can build a repository without a factory
   * instance; a null from the module throws NullPointerException.
   */
  public static FormRepository provideRepository(FormDataModule instance,
      FormLocalDataStore localDataStore, FormRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
