/*
 * Supplies the domain auth database to dependency injection. get() reads the Application from its
 * provider and passes it, with the stored module, to the static database method. That method calls
 * the module on every request, so nothing is cached here.
 */
package com.syvavia.core.model.auth.domain;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AuthDomainScope.database(app) as a Factory bound to one module instance.
 */
public final class AuthDomainScope_DatabaseFactory implements Factory<AuthDomainDatabase> {
  private final AuthDomainScope module;

  private final Provider<Application> appProvider;

  public AuthDomainScope_DatabaseFactory(AuthDomainScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthDomainDatabase get() {
    return database(module, appProvider.get());
  }

  public static AuthDomainScope_DatabaseFactory create(AuthDomainScope module, Provider<Application> appProvider) {
    return new AuthDomainScope_DatabaseFactory(module, appProvider);
  }

  public static AuthDomainDatabase database(AuthDomainScope instance, Application app) {
    // A null return from the module's database method is turned into a NullPointerException here
    // rather than passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
