/*
 * Dagger factory that hands out the account remote data store by asking AccountDataModule for it
 * on each get(). It keeps no instance of its own.
 */
package com.syvavia.data.account.di;

import com.syvavia.data.account.datastore.remote.AccountRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDataModule_ProvideRemoteDataStoreFactory implements Factory<AccountRemoteDataStore> {
  private final AccountDataModule module;

  public AccountDataModule_ProvideRemoteDataStoreFactory(AccountDataModule module) {
    this.module = module;
  }

  @Override
  public AccountRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static AccountDataModule_ProvideRemoteDataStoreFactory create(AccountDataModule module) {
    return new AccountDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static AccountRemoteDataStore provideRemoteDataStore(AccountDataModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null store reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
