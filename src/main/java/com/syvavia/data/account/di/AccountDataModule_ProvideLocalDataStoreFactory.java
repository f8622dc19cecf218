/*
 * Dagger factory that hands out the account local data store by asking AccountDataModule for it on
 * each get(). It keeps no instance of its own.
 */
package com.syvavia.data.account.di;

import com.syvavia.data.account.datastore.local.AccountLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDataModule_ProvideLocalDataStoreFactory implements Factory<AccountLocalDataStore> {
  private final AccountDataModule module;

  public AccountDataModule_ProvideLocalDataStoreFactory(AccountDataModule module) {
    this.module = module;
  }

  @Override
  public AccountLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static AccountDataModule_ProvideLocalDataStoreFactory create(AccountDataModule module) {
    return new AccountDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static AccountLocalDataStore provideLocalDataStore(AccountDataModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null store reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
