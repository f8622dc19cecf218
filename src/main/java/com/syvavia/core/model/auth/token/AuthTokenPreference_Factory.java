/*
 * Supplies AuthTokenPreference objects to Dagger by calling the constructor with an
 * RxSharedPreferences taken from the held provider. Nothing is cached here, so each get() call
 * fetches the preferences again and builds a new AuthTokenPreference.
 */
package com.syvavia.core.model.auth.token;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenPreference_Factory implements Factory<AuthTokenPreference> {
  private final Provider<RxSharedPreferences> sharedPreferencesProvider;

  public AuthTokenPreference_Factory(Provider<RxSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthTokenPreference get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AuthTokenPreference_Factory create(
      Provider<RxSharedPreferences> sharedPreferencesProvider) {
    return new AuthTokenPreference_Factory(sharedPreferencesProvider);
  }

  /**
   * Static so code that already holds an RxSharedPreferences can build the preference without a
   * factory.
   */
  public static AuthTokenPreference newInstance(RxSharedPreferences sharedPreferences) {
    return new AuthTokenPreference(sharedPreferences);
  }
}
