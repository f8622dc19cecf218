/*
 * Supplies the id-token auth database to dependency injection. get() reads the Application from
 * its provider and passes it, with the stored module, to the static database method. That method
 * calls the module on every request, so nothing is cached here.
 */
package com.syvavia.core.model.auth.idtoken;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AuthIdTokenScope.database(app) as a Factory bound to one module instance.
 */
public final class AuthIdTokenScope_DatabaseFactory implements Factory<AuthIdTokenDatabase> {
  private final AuthIdTokenScope module;

  private final Provider<Application> appProvider;

  public AuthIdTokenScope_DatabaseFactory(AuthIdTokenScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthIdTokenDatabase get() {
    return database(module, appProvider.get());
  }

  public static AuthIdTokenScope_DatabaseFactory create(AuthIdTokenScope module, Provider<Application> appProvider) {
    return new AuthIdTokenScope_DatabaseFactory(module, appProvider);
  }

  public static AuthIdTokenDatabase database(AuthIdTokenScope instance, Application app) {
    // A null return from the module's database method is turned into a NullPointerException here
    // rather than passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
