/*
 * Writes an AuthIsAuthenticated into SplashActivity's userAuthenticated field. injectMembers takes
 * a fresh value from the Provider on each call, while the static injectUserAuthenticated sets a
 * value the caller has already built.
 */
package com.syvavia.splash;

import com.syvavia.core.domain.auth.AuthIsAuthenticated;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AuthIsAuthenticated> userAuthenticatedProvider;

  public SplashActivity_MembersInjector(
      Provider<AuthIsAuthenticated> userAuthenticatedProvider) {
    this.userAuthenticatedProvider = userAuthenticatedProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AuthIsAuthenticated> userAuthenticatedProvider) {
    return new SplashActivity_MembersInjector(userAuthenticatedProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectUserAuthenticated(instance, userAuthenticatedProvider.get());
  }

  public static void injectUserAuthenticated(SplashActivity instance,
      AuthIsAuthenticated userAuthenticated) {
    // Direct field assignment, so the field must be visible within this package.
    instance.userAuthenticated = userAuthenticated;
  }
}
