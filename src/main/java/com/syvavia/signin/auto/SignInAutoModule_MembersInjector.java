/*
 * Wires a SignInAutoModule by resolving its four dependencies from providers and passing them to
 * the module's providePresenter method. The constructor and create only store the providers.
 * Nothing is resolved until injectMembers runs, and each call to it resolves every provider again.
 */
package com.syvavia.signin.auto;

import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.signin.network.SwitchNetworkDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInAutoModule_MembersInjector implements MembersInjector<SignInAutoModule> {
  private final Provider<SignInAutoContract.View> viewProvider;

  private final Provider<SignInAutoDomain> domainProvider;

  private final Provider<AuthTokenPreference> tokenPreferenceProvider;

  private final Provider<SwitchNetworkDomain> switchNetworkDomainProvider;

  public SignInAutoModule_MembersInjector(Provider<SignInAutoContract.View> viewProvider,
      Provider<SignInAutoDomain> domainProvider,
      Provider<AuthTokenPreference> tokenPreferenceProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
    this.switchNetworkDomainProvider = switchNetworkDomainProvider;
  }

  public static MembersInjector<SignInAutoModule> create(
      Provider<SignInAutoContract.View> viewProvider, Provider<SignInAutoDomain> domainProvider,
      Provider<AuthTokenPreference> tokenPreferenceProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    return new SignInAutoModule_MembersInjector(
    viewProvider, domainProvider, tokenPreferenceProvider, switchNetworkDomainProvider);}

  @Override
  public void injectMembers(SignInAutoModule instance) {
    // Resolves the view, domain, token preference and switch-network domain in that order, with
    // one get per provider per call. This method does not store the returned presenter on the
    // module.
    injectProvidePresenter(instance, viewProvider.get(), domainProvider.get(), tokenPreferenceProvider.get(), switchNetworkDomainProvider.get());
  }

  /**
   * Static so a caller that already holds resolved values can skip the providers. It returns the
   * module's result as is, with no null check.
   */
  public static SignInAutoContract.Presenter injectProvidePresenter(SignInAutoModule instance,
      SignInAutoContract.View view, SignInAutoDomain domain,
      AuthTokenPreference tokenPreference, SwitchNetworkDomain switchNetworkDomain) {
    return instance.providePresenter(view, domain, tokenPreference, switchNetworkDomain);
  }
}
