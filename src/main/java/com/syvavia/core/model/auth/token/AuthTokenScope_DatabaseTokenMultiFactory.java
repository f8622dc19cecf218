/*
 * Adapts the module's databaseTokenMulti(Application) method to a Dagger Factory for
 * AuthTokenMultiDatabase. Each get() call takes the Application from the provider and runs the
 * module method again. The module instance is held directly rather than through a provider.
 */
package com.syvavia.core.model.auth.token;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTokenScope_DatabaseTokenMultiFactory implements Factory<AuthTokenMultiDatabase> {
  private final AuthTokenScope module;

  private final Provider<Application> appProvider;

  public AuthTokenScope_DatabaseTokenMultiFactory(
      AuthTokenScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthTokenMultiDatabase get() {
    return databaseTokenMulti(module, appProvider.get());
  }

  public static AuthTokenScope_DatabaseTokenMultiFactory create(
      AuthTokenScope module, Provider<Application> appProvider) {
    return new AuthTokenScope_DatabaseTokenMultiFactory(module, appProvider);
  }

  public static AuthTokenMultiDatabase databaseTokenMulti(AuthTokenScope instance, Application app) {
    // Throws a NullPointerException instead of returning null when the module yields no database.
    // This keeps the non-null contract that AuthTokenScope_FreshTokenMultiFactory relies on when
    // it is given this type.
    return Preconditions.checkNotNullFromProvides(instance.databaseTokenMulti(app));
  }
}
