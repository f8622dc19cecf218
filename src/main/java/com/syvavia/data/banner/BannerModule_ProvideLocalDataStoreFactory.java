/*
 * Dagger factory that asks BannerModule for the banner local data store on each get(); it keeps no
 * instance of its own.
 */
package com.syvavia.data.banner;

import com.syvavia.data.banner.datastore.local.BannerLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvideLocalDataStoreFactory implements Factory<BannerLocalDataStore> {
  private final BannerModule module;

  public BannerModule_ProvideLocalDataStoreFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static BannerModule_ProvideLocalDataStoreFactory create(BannerModule module) {
    return new BannerModule_ProvideLocalDataStoreFactory(module);
  }

  public static BannerLocalDataStore provideLocalDataStore(BannerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null store is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
