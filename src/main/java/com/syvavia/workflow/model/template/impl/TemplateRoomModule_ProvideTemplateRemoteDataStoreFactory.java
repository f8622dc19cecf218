/*
 * Supplies the template remote data store to Dagger: get() and the static
 * provideTemplateRemoteDataStore both delegate to the module's provideTemplateRemoteDataStore, and
 * create builds the factory around a module.
 */
package com.syvavia.workflow.model.template.impl;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel;
import com.syvavia.workflow.model.template.api.TemplateRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateRoomModule_ProvideTemplateRemoteDataStoreFactory implements Factory<TemplateRemoteDataStore<TemplateModel>> {
  private final TemplateRoomModule module;

  public TemplateRoomModule_ProvideTemplateRemoteDataStoreFactory(TemplateRoomModule module) {
    this.module = module;
  }

  @Override
  public TemplateRemoteDataStore<TemplateModel> get() {
    return provideTemplateRemoteDataStore(module);
  }

  public static TemplateRoomModule_ProvideTemplateRemoteDataStoreFactory create(
      TemplateRoomModule module) {
    return new TemplateRoomModule_ProvideTemplateRemoteDataStoreFactory(module);
  }

  public static TemplateRemoteDataStore<TemplateModel> provideTemplateRemoteDataStore(
      TemplateRoomModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateRemoteDataStore());
  }
}
