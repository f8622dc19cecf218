/*
 * Writes a NetworkViewModel and an AuthTokenPreference into a NetworkActivity's fields.
 * injectMembers pulls one value from each provider per call and passes them to the static setters.
 * The component also calls those setters directly, with values it builds itself.
 */
package com.syvavia.signin.network;

import com.syvavia.core.model.auth.token.AuthTokenPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkActivity_MembersInjector implements MembersInjector<NetworkActivity> {
  private final Provider<NetworkViewModel> viewModelProvider;

  private final Provider<AuthTokenPreference> preferenceProvider;

  public NetworkActivity_MembersInjector(Provider<NetworkViewModel> viewModelProvider,
      Provider<AuthTokenPreference> preferenceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<NetworkActivity> create(
      Provider<NetworkViewModel> viewModelProvider,
      Provider<AuthTokenPreference> preferenceProvider) {
    return new NetworkActivity_MembersInjector(viewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(NetworkActivity instance) {
    // Both providers are asked on every injectMembers call, the view model first; nothing is
    // cached here.
    injectViewModel(instance, viewModelProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Plain field assignment from the same package, so the activity's field cannot be private; no
   * null check is made.
   */
  public static void injectViewModel(NetworkActivity instance, NetworkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreference(NetworkActivity instance, AuthTokenPreference preference) {
    instance.preference = preference;
  }
}
