/*
 * Adapts the AccountScope module's engine(app) method to Dagger's Factory interface, yielding a
 * RoomDBProduct; the module and Application provider are fixed at construction and consulted again
 * on every get().
 */
package com.syvavia.core.model.account;

import android.app.Application;
import com.syvavia.core.service.room.db.RoomDBProduct;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AccountScope.engine(app) as a Factory bound to one module instance.
 */
public final class AccountScope_EngineFactory implements Factory<RoomDBProduct> {
  private final AccountScope module;

  private final Provider<Application> appProvider;

  public AccountScope_EngineFactory(AccountScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RoomDBProduct get() {
    return engine(module, appProvider.get());
  }

  public static AccountScope_EngineFactory create(AccountScope module, Provider<Application> appProvider) {
    return new AccountScope_EngineFactory(module, appProvider);
  }

  /**
   * Static path usable without a factory instance; a null result from the module fails here with
   * Dagger's null-from-provides error instead of reaching the caller.
   */
  public static RoomDBProduct engine(AccountScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.engine(app));
  }
}
