/*
 * Adapts the AuthTokenScope module's database(Application) method to a Dagger Factory. get() pulls
 * the Application from its provider on each call and delegates to the static database(...) helper,
 * which rejects a null result.
 */
package com.syvavia.core.model.auth.token;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTokenScope_DatabaseFactory implements Factory<AuthTokenDatabase> {
  private final AuthTokenScope module;

  private final Provider<Application> appProvider;

  public AuthTokenScope_DatabaseFactory(AuthTokenScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthTokenDatabase get() {
    return database(module, appProvider.get());
  }

  public static AuthTokenScope_DatabaseFactory create(
      AuthTokenScope module, Provider<Application> appProvider) {
    return new AuthTokenScope_DatabaseFactory(module, appProvider);
  }

  public static AuthTokenDatabase database(AuthTokenScope instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // AuthTokenDatabase therefore never reaches the repository or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
