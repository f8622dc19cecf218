/*
 * Fills the three injectable fields of a PublicNetworkActivity from providers supplied at
 * construction. injectMembers pulls one value from each provider and hands it to the matching
 * static setter, which writes the field directly. The static setters can also be called on their
 * own with ready-made values.
 */
package com.syvavia.signin.network;

import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.model.auth.token.AuthTokenPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides the three providers, so one instance can inject any number of activities.
 */
public final class PublicNetworkActivity_MembersInjector implements MembersInjector<PublicNetworkActivity> {
  private final Provider<NetworkViewModel> viewModelProvider;

  private final Provider<AuthTokenPreference> authTokenPreferenceProvider;

  private final Provider<AccountSwitchNetwork> accountSwitchNetworkProvider;

  public PublicNetworkActivity_MembersInjector(
      Provider<NetworkViewModel> viewModelProvider,
      Provider<AuthTokenPreference> authTokenPreferenceProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider) {
    this.viewModelProvider = viewModelProvider;
    this.authTokenPreferenceProvider = authTokenPreferenceProvider;
    this.accountSwitchNetworkProvider = accountSwitchNetworkProvider;
  }

  public static MembersInjector<PublicNetworkActivity> create(
      Provider<NetworkViewModel> viewModelProvider,
      Provider<AuthTokenPreference> authTokenPreferenceProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider) {
    return new PublicNetworkActivity_MembersInjector(viewModelProvider, authTokenPreferenceProvider, accountSwitchNetworkProvider);
  }

  @Override
  public void injectMembers(PublicNetworkActivity instance) {
    // Fields are set in a fixed order: view model, then token preference, then account switch. A
    // provider that throws leaves the fields after it unset.
    injectViewModel(instance, viewModelProvider.get());
    injectAuthTokenPreference(instance, authTokenPreferenceProvider.get());
    injectAccountSwitchNetwork(instance, accountSwitchNetworkProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field must stay visible from this package.
   */
  public static void injectViewModel(PublicNetworkActivity instance, NetworkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAuthTokenPreference(PublicNetworkActivity instance,
      AuthTokenPreference authTokenPreference) {
    instance.authTokenPreference = authTokenPreference;
  }

  public static void injectAccountSwitchNetwork(PublicNetworkActivity instance,
      AccountSwitchNetwork accountSwitchNetwork) {
    instance.accountSwitchNetwork = accountSwitchNetwork;
  }
}
