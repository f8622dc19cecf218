/*
 * Dagger factory that yields the local data store for CustomHomeViewRoomModule by asking the
 * module, held since construction, on every get call. Nothing is cached here, so whether calls
 * share one store depends on the module method.
 */
package com.syvavia.workflow.model.homeview.impl;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomHomeViewRoomModule_ProvideCustomHomeViewLocalDataStoreFactory implements Factory<CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>> {
  private final CustomHomeViewRoomModule module;

  public CustomHomeViewRoomModule_ProvideCustomHomeViewLocalDataStoreFactory(CustomHomeViewRoomModule module) {
    this.module = module;
  }

  @Override
  public CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity> get() {
    return provideCustomHomeViewLocalDataStore(module);
  }

  public static CustomHomeViewRoomModule_ProvideCustomHomeViewLocalDataStoreFactory create(
      CustomHomeViewRoomModule module) {
    return new CustomHomeViewRoomModule_ProvideCustomHomeViewLocalDataStoreFactory(module);
  }

  public static CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity> provideCustomHomeViewLocalDataStore(
      CustomHomeViewRoomModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomHomeViewLocalDataStore());
  }
}
