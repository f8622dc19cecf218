/*
 * Creates a TestRepository over TestRoomEntity for Dagger from the test module and providers of
 * the local and remote test stores. get() resolves both providers and hands them to the static
 * provideTestRepository, which calls the module and refuses a null result. create is the static
 * entry point that wraps the three inputs.
 */
package com.syvavia.workflow.model.test.impl;

import com.syvavia.workflow.model.test.api.TestLocalDataStore;
import com.syvavia.workflow.model.test.api.TestRemoteDataStore;
import com.syvavia.workflow.model.test.api.TestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestRoomModule_ProvideTestRepositoryFactory implements Factory<TestRepository<TestRoomEntity>> {
  private final TestRoomModule module;

  private final Provider<TestLocalDataStore<TestRoomEntity>> localDataStoreProvider;

  private final Provider<TestRemoteDataStore<TestRoomEntity>> remoteDataStoreProvider;

  public TestRoomModule_ProvideTestRepositoryFactory(
      TestRoomModule module,
      Provider<TestLocalDataStore<TestRoomEntity>> localDataStoreProvider,
      Provider<TestRemoteDataStore<TestRoomEntity>> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public TestRepository<TestRoomEntity> get() {
    // The local store is fetched before the remote one, and both providers are asked again on
    // every call, so their own scoping decides whether stores are shared.
    return provideTestRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static TestRoomModule_ProvideTestRepositoryFactory create(
      TestRoomModule module,
      Provider<TestLocalDataStore<TestRoomEntity>> localDataStoreProvider,
      Provider<TestRemoteDataStore<TestRoomEntity>> remoteDataStoreProvider) {
    return new TestRoomModule_ProvideTestRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static TestRepository<TestRoomEntity> provideTestRepository(
      TestRoomModule instance,
      TestLocalDataStore<TestRoomEntity> localDataStore,
      TestRemoteDataStore<TestRoomEntity> remoteDataStore) {
    // Unlike the members injector's path to the same module method, this wrapper throws a
    // NullPointerException on a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTestRepository(localDataStore, remoteDataStore));
  }
}
