/*
 * Builds a TemplateRepository for Dagger from three inputs: the template module, a provider for a
 * local store of TemplateRoomEntity, and a provider for a remote store of TemplateModel. get()
 * takes one value from each provider and passes both, with the module, to the static
 * provideTemplateRepository. That method calls the module method and rejects a null result.
 */
package com.syvavia.workflow.model.template.impl;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel;
import com.syvavia.workflow.model.template.api.TemplateLocalDataStore;
import com.syvavia.workflow.model.template.api.TemplateRemoteDataStore;
import com.syvavia.workflow.model.template.api.TemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateRoomModule_ProvideTemplateRepositoryFactory implements Factory<TemplateRepository> {
  private final TemplateRoomModule module;

  private final Provider<TemplateLocalDataStore<TemplateRoomEntity>> localDataStoreProvider;

  private final Provider<TemplateRemoteDataStore<TemplateModel>> remoteDataStoreProvider;

  public TemplateRoomModule_ProvideTemplateRepositoryFactory(
      TemplateRoomModule module,
      Provider<TemplateLocalDataStore<TemplateRoomEntity>> localDataStoreProvider,
      Provider<TemplateRemoteDataStore<TemplateModel>> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public TemplateRepository get() {
    // Arguments are evaluated left to right, so the local provider is called before the remote
    // one. Both providers are asked again on every get(), so those providers decide whether
    // repeated repositories share stores.
    return provideTemplateRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static TemplateRoomModule_ProvideTemplateRepositoryFactory create(
      TemplateRoomModule module,
      Provider<TemplateLocalDataStore<TemplateRoomEntity>> localDataStoreProvider,
      Provider<TemplateRemoteDataStore<TemplateModel>> remoteDataStoreProvider) {
    return new TemplateRoomModule_ProvideTemplateRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static TemplateRepository provideTemplateRepository(
      TemplateRoomModule instance,
      TemplateLocalDataStore<TemplateRoomEntity> localDataStore,
      TemplateRemoteDataStore<TemplateModel> remoteDataStore) {
    // A null repository from the module raises a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateRepository(localDataStore, remoteDataStore));
  }
}
