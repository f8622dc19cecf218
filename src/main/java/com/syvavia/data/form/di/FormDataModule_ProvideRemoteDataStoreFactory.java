/*
 * Supplies a FormRemoteDataStore by calling the held module's provideRemoteDataStore, which takes
 * no arguments, each time get is called.
 */
package com.syvavia.data.form.di;

import com.syvavia.data.form.datastore.remote.FormRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormDataModule_ProvideRemoteDataStoreFactory implements Factory<FormRemoteDataStore> {
  private final FormDataModule module;

  public FormDataModule_ProvideRemoteDataStoreFactory(FormDataModule module) {
    this.module = module;
  }

  @Override
  public FormRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static FormDataModule_ProvideRemoteDataStoreFactory create(FormDataModule module) {
    return new FormDataModule_ProvideRemoteDataStoreFactory(module);
  }

  /**
   * A null result from the module raises NullPointerException instead of being returned.
   */
  public static FormRemoteDataStore provideRemoteDataStore(FormDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
