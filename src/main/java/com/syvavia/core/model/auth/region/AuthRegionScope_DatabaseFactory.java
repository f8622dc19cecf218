/*
 * Supplies the AuthRegionDatabase to dependency injection. Each get() takes the Application from
 * its provider and calls the module's database method with it. Nothing is cached here, so whether
 * callers share one instance depends on the module or on scoping outside this class.
 */
package com.syvavia.core.model.auth.region;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AuthRegionScope.database(app) as a Factory bound to one module instance.
 */
public final class AuthRegionScope_DatabaseFactory implements Factory<AuthRegionDatabase> {
  private final AuthRegionScope module;

  private final Provider<Application> appProvider;

  public AuthRegionScope_DatabaseFactory(AuthRegionScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthRegionDatabase get() {
    return database(module, appProvider.get());
  }

  public static AuthRegionScope_DatabaseFactory create(AuthRegionScope module, Provider<Application> appProvider) {
    return new AuthRegionScope_DatabaseFactory(module, appProvider);
  }

  public static AuthRegionDatabase database(AuthRegionScope instance, Application app) {
    // A null database from the module fails here with NullPointerException instead of reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
