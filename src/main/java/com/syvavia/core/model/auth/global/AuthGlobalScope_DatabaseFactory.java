/*
 * Supplies the global auth database to dependency injection. get() reads the Application from its
 * provider and passes it, with the stored module, to the static database method. That method calls
 * the module on every request, so nothing is cached here.
 */
package com.syvavia.core.model.auth.global;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AuthGlobalScope.database(app) as a Factory bound to one module instance.
 */
public final class AuthGlobalScope_DatabaseFactory implements Factory<AuthGlobalDatabase> {
  private final AuthGlobalScope module;

  private final Provider<Application> appProvider;

  public AuthGlobalScope_DatabaseFactory(AuthGlobalScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthGlobalDatabase get() {
    return database(module, appProvider.get());
  }

  public static AuthGlobalScope_DatabaseFactory create(AuthGlobalScope module, Provider<Application> appProvider) {
    return new AuthGlobalScope_DatabaseFactory(module, appProvider);
  }

  public static AuthGlobalDatabase database(AuthGlobalScope instance, Application app) {
    // A null return from the module's database method is turned into a NullPointerException here
    // rather than passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
