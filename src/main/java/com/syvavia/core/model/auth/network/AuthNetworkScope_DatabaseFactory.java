/*
 * Supplies the AuthNetworkDatabase to dependency injection. Each get() asks the Application
 * provider for the current Application and passes it to the module's database method. This class
 * keeps no instance of its own, so whether callers share one database depends on the module or on
 * scoping outside this class.
 */
package com.syvavia.core.model.auth.network;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AuthNetworkScope.database(app) as a Factory bound to one module instance.
 */
public final class AuthNetworkScope_DatabaseFactory implements Factory<AuthNetworkDatabase> {
  private final AuthNetworkScope module;

  private final Provider<Application> appProvider;

  public AuthNetworkScope_DatabaseFactory(AuthNetworkScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthNetworkDatabase get() {
    return database(module, appProvider.get());
  }

  public static AuthNetworkScope_DatabaseFactory create(AuthNetworkScope module, Provider<Application> appProvider) {
    return new AuthNetworkScope_DatabaseFactory(module, appProvider);
  }

  public static AuthNetworkDatabase database(AuthNetworkScope instance, Application app) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time, so a null database is never handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
