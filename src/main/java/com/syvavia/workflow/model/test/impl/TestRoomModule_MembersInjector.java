/*
 * Injects a TestRoomModule instance by calling its provideTestRepository method. It passes a local
 * and a remote store, both typed on TestRoomEntity and drawn from providers held since
 * construction.
 */
package com.syvavia.workflow.model.test.impl;

import com.syvavia.workflow.model.test.api.TestLocalDataStore;
import com.syvavia.workflow.model.test.api.TestRemoteDataStore;
import com.syvavia.workflow.model.test.api.TestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestRoomModule_MembersInjector implements MembersInjector<TestRoomModule> {
  private final Provider<TestLocalDataStore<TestRoomEntity>> localDataStoreProvider;

  private final Provider<TestRemoteDataStore<TestRoomEntity>> remoteDataStoreProvider;

  public TestRoomModule_MembersInjector(
      Provider<TestLocalDataStore<TestRoomEntity>> localDataStoreProvider,
      Provider<TestRemoteDataStore<TestRoomEntity>> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * The injector holds only the two providers; the module is supplied later, when injectMembers is
   * called.
   */
  public static MembersInjector<TestRoomModule> create(
      Provider<TestLocalDataStore<TestRoomEntity>> localDataStoreProvider,
      Provider<TestRemoteDataStore<TestRoomEntity>> remoteDataStoreProvider) {
    return new TestRoomModule_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  @Override
  public void injectMembers(TestRoomModule instance) {
    // Each injection draws fresh values from both providers, local first, and does not keep the
    // repository that the static helper returns.
    injectProvideTestRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static TestRepository<TestRoomEntity> injectProvideTestRepository(TestRoomModule instance,
      TestLocalDataStore<TestRoomEntity> localDataStore,
      TestRemoteDataStore<TestRoomEntity> remoteDataStore) {
    // The module's result is returned as is, with no null check, unlike the factories' provide
    // methods.
    return instance.provideTestRepository(localDataStore, remoteDataStore);
  }
}
