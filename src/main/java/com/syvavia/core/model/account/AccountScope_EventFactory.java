/*
 * Adapts the AccountScope module's event(app) method to Dagger's Factory interface, producing an
 * AccountLiveEvent from the supplied Application each time get() runs.
 */
package com.syvavia.core.model.account;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AccountScope.event(app) as a Factory bound to one module instance.
 */
public final class AccountScope_EventFactory implements Factory<AccountLiveEvent> {
  private final AccountScope module;

  private final Provider<Application> appProvider;

  public AccountScope_EventFactory(AccountScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AccountLiveEvent get() {
    return event(module, appProvider.get());
  }

  public static AccountScope_EventFactory create(AccountScope module, Provider<Application> appProvider) {
    return new AccountScope_EventFactory(module, appProvider);
  }

  /**
   * Null from the module is rejected here, so get() either returns a non-null AccountLiveEvent or
   * throws.
   */
  public static AccountLiveEvent event(AccountScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.event(app));
  }
}
