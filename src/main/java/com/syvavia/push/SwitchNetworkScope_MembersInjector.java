/*
 * Injects a SwitchNetworkScope by calling its provideSwitchNetworkDomain method with six
 * dependencies fetched from providers. The injector holds one provider per dependency.
 * injectMembers reads each provider once, in the parameter order of that method, and hands the
 * values to the static helper, which makes the call. The helper returns the resulting
 * SwitchNetworkDomain, but injectMembers does not keep it, so the only effect on the instance is
 * whatever provideSwitchNetworkDomain does with its arguments.
 */
package com.syvavia.push;

import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;
import com.syvavia.signin.auto.SignInAutoDomain;
import com.syvavia.signin.network.NetworkDomain;
import com.syvavia.signin.network.NetworkViewModel;
import com.syvavia.signin.network.SwitchNetworkDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchNetworkScope_MembersInjector implements MembersInjector<SwitchNetworkScope> {
  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<SignInAutoDomain> signInDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<TokenMultiDomain> tokenMultiDomainProvider;

  private final Provider<AccountSwitchNetwork> accountSwitchNetworkProvider;

  private final Provider<NetworkViewModel> networkViewModelProvider;

  public SwitchNetworkScope_MembersInjector(Provider<NetworkDomain> networkDomainProvider,
      Provider<SignInAutoDomain> signInDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> tokenMultiDomainProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    this.networkDomainProvider = networkDomainProvider;
    this.signInDomainProvider = signInDomainProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.tokenMultiDomainProvider = tokenMultiDomainProvider;
    this.accountSwitchNetworkProvider = accountSwitchNetworkProvider;
    this.networkViewModelProvider = networkViewModelProvider;
  }

  /**
   * Static entry point that only wraps the six providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<SwitchNetworkScope> create(
      Provider<NetworkDomain> networkDomainProvider,
      Provider<SignInAutoDomain> signInDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> tokenMultiDomainProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    return new SwitchNetworkScope_MembersInjector(networkDomainProvider, signInDomainProvider, idTokenDomainProvider, tokenMultiDomainProvider, accountSwitchNetworkProvider, networkViewModelProvider);
  }

  @Override
  public void injectMembers(SwitchNetworkScope instance) {
    // Providers are resolved at the moment of injection, not at construction, so each injection
    // may get new dependency instances, depending on provider scope.
    injectProvideSwitchNetworkDomain(instance, networkDomainProvider.get(), signInDomainProvider.get(), idTokenDomainProvider.get(), tokenMultiDomainProvider.get(), accountSwitchNetworkProvider.get(), networkViewModelProvider.get());
  }

  /**
   * Public and static so other code can run the same method injection with dependencies it already
   * holds; no null check is applied to the returned value here.
   */
  public static SwitchNetworkDomain injectProvideSwitchNetworkDomain(SwitchNetworkScope instance,
      NetworkDomain networkDomain, SignInAutoDomain signInDomain, IdTokenDomain idTokenDomain,
      TokenMultiDomain tokenMultiDomain, AccountSwitchNetwork accountSwitchNetwork,
      NetworkViewModel networkViewModel) {
    return instance.provideSwitchNetworkDomain(networkDomain, signInDomain, idTokenDomain, tokenMultiDomain, accountSwitchNetwork, networkViewModel);
  }
}
