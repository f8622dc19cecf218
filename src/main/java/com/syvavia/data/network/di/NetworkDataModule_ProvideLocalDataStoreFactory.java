/*
 * Hands out NetworkLocalDataStore instances by delegating each get() to the held module's
 * provideLocalDataStore, with no caching in between.
 */
package com.syvavia.data.network.di;

import com.syvavia.data.network.repository.datastore.local.NetworkLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkDataModule_ProvideLocalDataStoreFactory implements Factory<NetworkLocalDataStore> {
  // Fixed at construction; every get() calls into this same module.
  private final NetworkDataModule module;

  public NetworkDataModule_ProvideLocalDataStoreFactory(NetworkDataModule module) {
    this.module = module;
  }

  @Override
  public NetworkLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static NetworkDataModule_ProvideLocalDataStoreFactory create(NetworkDataModule module) {
    return new NetworkDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static NetworkLocalDataStore provideLocalDataStore(NetworkDataModule instance) {
    // Throws NullPointerException when the module returns null, so callers of get() or of this
    // static helper never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
