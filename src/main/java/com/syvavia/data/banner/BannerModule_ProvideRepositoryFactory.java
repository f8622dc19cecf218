/*
 * Dagger factory for the banner repository. get() first pulls the local and the remote data store
 * from their providers, then passes both to BannerModule.provideRepository. It keeps no result, so
 * each get() asks the providers and the module again.
 */
package com.syvavia.data.banner;

import com.syvavia.data.banner.datastore.local.BannerLocalDataStore;
import com.syvavia.data.banner.datastore.remote.BannerRemoteDataStore;
import com.syvavia.data.banner.repository.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvideRepositoryFactory implements Factory<BannerRepository> {
  private final BannerModule module;

  private final Provider<BannerLocalDataStore> localDataStoreProvider;

  private final Provider<BannerRemoteDataStore> remoteDataStoreProvider;

  public BannerModule_ProvideRepositoryFactory(BannerModule module,
      Provider<BannerLocalDataStore> localDataStoreProvider,
      Provider<BannerRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public BannerRepository get() {
    // The local store is fetched before the remote one. Whether these calls make new stores or
    // reuse one depends on the providers passed to create.
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static BannerModule_ProvideRepositoryFactory create(BannerModule module,
      Provider<BannerLocalDataStore> localDataStoreProvider,
      Provider<BannerRemoteDataStore> remoteDataStoreProvider) {
    return new BannerModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static BannerRepository provideRepository(BannerModule instance,
      BannerLocalDataStore localDataStore,
      BannerRemoteDataStore remoteDataStore) {
    // Throws NullPointerException when the module returns null, rather than handing a null
    // repository to whoever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
