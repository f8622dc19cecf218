/*
 * Gives Dagger the test local data store by calling the wrapped module's provideTestLocalDataStore
 * on each get(). The call goes through a static helper that can also be used directly.
 */
package com.syvavia.workflow.model.test.impl;

import com.syvavia.workflow.model.test.api.TestLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestRoomModule_ProvideTestLocalDataStoreFactory implements Factory<TestLocalDataStore<TestRoomEntity>> {
  private final TestRoomModule module;

  public TestRoomModule_ProvideTestLocalDataStoreFactory(TestRoomModule module) {
    this.module = module;
  }

  @Override
  public TestLocalDataStore<TestRoomEntity> get() {
    return provideTestLocalDataStore(module);
  }

  public static TestRoomModule_ProvideTestLocalDataStoreFactory create(TestRoomModule module) {
    return new TestRoomModule_ProvideTestLocalDataStoreFactory(module);
  }

  public static TestLocalDataStore<TestRoomEntity> provideTestLocalDataStore(TestRoomModule instance) {
    // A null store from the module causes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTestLocalDataStore());
  }
}
