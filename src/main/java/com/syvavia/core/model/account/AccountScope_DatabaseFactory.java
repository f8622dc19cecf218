/*
 * Adapts the AccountScope module's database(app) method to Dagger's Factory interface: each get()
 * pulls an Application from the provider and asks the module for an AccountDatabase, with no
 * caching at this level.
 */
package com.syvavia.core.model.account;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AccountScope.database(app) as a Factory bound to one module instance.
 */
public final class AccountScope_DatabaseFactory implements Factory<AccountDatabase> {
  private final AccountScope module;

  private final Provider<Application> appProvider;

  public AccountScope_DatabaseFactory(AccountScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AccountDatabase get() {
    // A fresh Application is fetched on every call, so whether instances are shared depends on the
    // provider and the module.
    return database(module, appProvider.get());
  }

  public static AccountScope_DatabaseFactory create(AccountScope module, Provider<Application> appProvider) {
    return new AccountScope_DatabaseFactory(module, appProvider);
  }

  /**
   * Throws if the module returns null, so callers never get a null database.
   */
  public static AccountDatabase database(AccountScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
