/*
 * Exposes the module's preferences(Application) method as a Dagger Factory for
 * AuthTokenPreference. This binding passes through the module, while AuthTokenPreference_Factory
 * calls the constructor with RxSharedPreferences. Each get() call resolves the Application again
 * and invokes the module.
 */
package com.syvavia.core.model.auth.token;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTokenScope_PreferencesFactory implements Factory<AuthTokenPreference> {
  private final AuthTokenScope module;

  private final Provider<Application> appProvider;

  public AuthTokenScope_PreferencesFactory(AuthTokenScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthTokenPreference get() {
    return preferences(module, appProvider.get());
  }

  public static AuthTokenScope_PreferencesFactory create(
      AuthTokenScope module, Provider<Application> appProvider) {
    return new AuthTokenScope_PreferencesFactory(module, appProvider);
  }

  public static AuthTokenPreference preferences(AuthTokenScope instance, Application app) {
    // Throws a NullPointerException if the module's preferences method returns null, so
    // AuthTokenRepository never receives a null preference from this path.
    return Preconditions.checkNotNullFromProvides(instance.preferences(app));
  }
}
