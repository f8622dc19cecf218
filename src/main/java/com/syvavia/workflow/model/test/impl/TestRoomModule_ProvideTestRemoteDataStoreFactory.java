/*
 * Gives Dagger the test remote data store by calling the wrapped module's
 * provideTestRemoteDataStore on each get(). The call goes through a static helper that can also be
 * used directly.
 */
package com.syvavia.workflow.model.test.impl;

import com.syvavia.workflow.model.test.api.TestRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRoomModule_ProvideTestRemoteDataStoreFactory implements Factory<TestRemoteDataStore<TestRoomEntity>> {
  private final TestRoomModule module;

  public TestRoomModule_ProvideTestRemoteDataStoreFactory(TestRoomModule module) {
    this.module = module;
  }

  @Override
  public TestRemoteDataStore<TestRoomEntity> get() {
    return provideTestRemoteDataStore(module);
  }

  public static TestRoomModule_ProvideTestRemoteDataStoreFactory create(TestRoomModule module) {
    return new TestRoomModule_ProvideTestRemoteDataStoreFactory(module);
  }

  public static TestRemoteDataStore<TestRoomEntity> provideTestRemoteDataStore(
      TestRoomModule instance) {
    // A null store from the module causes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTestRemoteDataStore());
  }
}
