/*
 * Dagger factory that yields the remote data store for CustomHomeViewRoomModule by asking the
 * module, held since construction, on every get call. Nothing is cached here, so whether calls
 * share one store depends on the module method.
 */
package com.syvavia.workflow.model.homeview.impl;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomHomeViewRoomModule_ProvideCustomHomeViewRemoteDataStoreFactory implements Factory<CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>> {
  private final CustomHomeViewRoomModule module;

  public CustomHomeViewRoomModule_ProvideCustomHomeViewRemoteDataStoreFactory(CustomHomeViewRoomModule module) {
    this.module = module;
  }

  @Override
  public CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity> get() {
    return provideCustomHomeViewRemoteDataStore(module);
  }

  public static CustomHomeViewRoomModule_ProvideCustomHomeViewRemoteDataStoreFactory create(
      CustomHomeViewRoomModule module) {
    return new CustomHomeViewRoomModule_ProvideCustomHomeViewRemoteDataStoreFactory(module);
  }

  public static CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity> provideCustomHomeViewRemoteDataStore(
      CustomHomeViewRoomModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomHomeViewRemoteDataStore());
  }
}
