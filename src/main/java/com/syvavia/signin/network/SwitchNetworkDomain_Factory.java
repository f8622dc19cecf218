/*
 * Builds SwitchNetworkDomain objects from six dependencies. The constructor and create store six
 * providers. get asks each provider for a value and passes the values to newInstance, which calls
 * the SwitchNetworkDomain constructor. newInstance can also be called directly when the six values
 * are already at hand, skipping the providers.
 */
package com.syvavia.signin.network;

import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;
import com.syvavia.signin.auto.SignInAutoDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing, so every get call constructs a new SwitchNetworkDomain.
 */
public final class SwitchNetworkDomain_Factory implements Factory<SwitchNetworkDomain> {
  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<SignInAutoDomain> signInDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<TokenMultiDomain> tokenMultiDomainProvider;

  private final Provider<AccountSwitchNetwork> accountSwitchNetworkProvider;

  private final Provider<NetworkViewModel> networkViewModelProvider;

  public SwitchNetworkDomain_Factory(Provider<NetworkDomain> networkDomainProvider,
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

  @Override
  public SwitchNetworkDomain get() {
    // Providers are asked left to right in constructor order, once each per call. If one throws,
    // no SwitchNetworkDomain is built and the providers after it are not asked.
    return newInstance(networkDomainProvider.get(), signInDomainProvider.get(), idTokenDomainProvider.get(), tokenMultiDomainProvider.get(), accountSwitchNetworkProvider.get(), networkViewModelProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Nothing is checked for null here, so
   * a null provider fails only when get dereferences it.
   */
  public static SwitchNetworkDomain_Factory create(
      Provider<NetworkDomain> networkDomainProvider,
      Provider<SignInAutoDomain> signInDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> tokenMultiDomainProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    return new SwitchNetworkDomain_Factory(networkDomainProvider, signInDomainProvider, idTokenDomainProvider, tokenMultiDomainProvider, accountSwitchNetworkProvider, networkViewModelProvider);
  }

  /**
   * Returns a new object on each call and passes the six values through unchanged.
   */
  public static SwitchNetworkDomain newInstance(NetworkDomain networkDomain,
      SignInAutoDomain signInDomain, IdTokenDomain idTokenDomain, TokenMultiDomain tokenMultiDomain,
      AccountSwitchNetwork accountSwitchNetwork, NetworkViewModel networkViewModel) {
    return new SwitchNetworkDomain(networkDomain, signInDomain, idTokenDomain, tokenMultiDomain, accountSwitchNetwork, networkViewModel);
  }
}
