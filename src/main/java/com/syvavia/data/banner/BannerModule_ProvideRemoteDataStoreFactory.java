/*
 * Dagger factory that asks BannerModule for the banner remote data store on each get(); it keeps
 * no instance of its own.
 */
package com.syvavia.data.banner;

import com.syvavia.data.banner.datastore.remote.BannerRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvideRemoteDataStoreFactory implements Factory<BannerRemoteDataStore> {
  private final BannerModule module;

  public BannerModule_ProvideRemoteDataStoreFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static BannerModule_ProvideRemoteDataStoreFactory create(BannerModule module) {
    return new BannerModule_ProvideRemoteDataStoreFactory(module);
  }

  public static BannerRemoteDataStore provideRemoteDataStore(BannerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null store is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
