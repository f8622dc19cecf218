/*
 * Injects a TemplateRoomModule by taking one local and one remote template data store from its two
 * providers and passing them to the module's provideTemplateRepository. The static injector can
 * also be called directly with ready-made stores. In that case it returns the repository the
 * module produced, which injectMembers ignores.
 */
package com.syvavia.workflow.model.template.impl;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel;
import com.syvavia.workflow.model.template.api.TemplateLocalDataStore;
import com.syvavia.workflow.model.template.api.TemplateRemoteDataStore;
import com.syvavia.workflow.model.template.api.TemplateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateRoomModule_MembersInjector implements MembersInjector<TemplateRoomModule> {
  private final Provider<TemplateLocalDataStore<TemplateRoomEntity>> localDataStoreProvider;

  private final Provider<TemplateRemoteDataStore<TemplateModel>> remoteDataStoreProvider;

  /**
   * Holds the providers; nothing is fetched from them until injectMembers runs.
   */
  public TemplateRoomModule_MembersInjector(
      Provider<TemplateLocalDataStore<TemplateRoomEntity>> localDataStoreProvider,
      Provider<TemplateRemoteDataStore<TemplateModel>> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static MembersInjector<TemplateRoomModule> create(
      Provider<TemplateLocalDataStore<TemplateRoomEntity>> localDataStoreProvider,
      Provider<TemplateRemoteDataStore<TemplateModel>> remoteDataStoreProvider) {
    return new TemplateRoomModule_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  @Override
  public void injectMembers(TemplateRoomModule instance) {
    // Each call asks both providers again, so whether the stores are shared depends on how the
    // providers are scoped.
    injectProvideTemplateRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static TemplateRepository injectProvideTemplateRepository(TemplateRoomModule instance,
      TemplateLocalDataStore<TemplateRoomEntity> localDataStore,
      TemplateRemoteDataStore<TemplateModel> remoteDataStore) {
    // Passes back whatever the module returns, without any null check.
    return instance.provideTemplateRepository(localDataStore, remoteDataStore);
  }
}
