/*
 * Supplies a FormLocalDataStore by passing a Realm, taken from the held Provider on each get, to
 * the held module's provideLocalDataStore.
 */
package com.syvavia.data.form.di;

import com.syvavia.data.form.datastore.local.FormLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class FormDataModule_ProvideLocalDataStoreFactory implements Factory<FormLocalDataStore> {
  private final FormDataModule module;

  /**
   * Asked once per get, so each store is built with whatever Realm the provider returns at that
   * moment.
   */
  private final Provider<Realm> realmProvider;

  public FormDataModule_ProvideLocalDataStoreFactory(FormDataModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public FormLocalDataStore get() {
    return provideLocalDataStore(module, realmProvider.get());
  }

  public static FormDataModule_ProvideLocalDataStoreFactory create(FormDataModule module,
      Provider<Realm> realmProvider) {
    return new FormDataModule_ProvideLocalDataStoreFactory(module, realmProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so get never hands out null.
   */
  public static FormLocalDataStore provideLocalDataStore(FormDataModule instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore(realm));
  }
}
