/*
 * Adapts the AccountScope module's remote() method to Dagger's Factory interface; unlike the
 * sibling factories it needs no Application, so only the module is held.
 */
package com.syvavia.core.model.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes AccountScope.remote() as a Factory bound to one module instance.
 */
public final class AccountScope_RemoteFactory implements Factory<AccountRemote> {
  private final AccountScope module;

  public AccountScope_RemoteFactory(AccountScope module) {
    this.module = module;
  }

  @Override
  public AccountRemote get() {
    return remote(module);
  }

  public static AccountScope_RemoteFactory create(AccountScope module) {
    return new AccountScope_RemoteFactory(module);
  }

  /**
   * Rejects a null AccountRemote from the module by throwing.
   */
  public static AccountRemote remote(AccountScope instance) {
    return Preconditions.checkNotNullFromProvides(instance.remote());
  }
}
