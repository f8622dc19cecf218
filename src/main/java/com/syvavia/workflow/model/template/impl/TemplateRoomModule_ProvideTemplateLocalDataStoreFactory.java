/*
 * Supplies the module's local template data store, checking that the module does not return null.
 */
package com.syvavia.workflow.model.template.impl;

import com.syvavia.workflow.model.template.api.TemplateLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateRoomModule_ProvideTemplateLocalDataStoreFactory implements Factory<TemplateLocalDataStore<TemplateRoomEntity>> {
  private final TemplateRoomModule module;

  public TemplateRoomModule_ProvideTemplateLocalDataStoreFactory(TemplateRoomModule module) {
    this.module = module;
  }

  @Override
  public TemplateLocalDataStore<TemplateRoomEntity> get() {
    // Nothing is cached here; each get() asks the module again.
    return provideTemplateLocalDataStore(module);
  }

  public static TemplateRoomModule_ProvideTemplateLocalDataStoreFactory create(
      TemplateRoomModule module) {
    return new TemplateRoomModule_ProvideTemplateLocalDataStoreFactory(module);
  }

  public static TemplateLocalDataStore<TemplateRoomEntity> provideTemplateLocalDataStore(
      TemplateRoomModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateLocalDataStore());
  }
}
