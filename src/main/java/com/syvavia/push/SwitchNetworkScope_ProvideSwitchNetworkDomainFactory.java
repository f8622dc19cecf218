/*
 * Supplies SwitchNetworkDomain values for dependency injection by delegating to the
 * provideSwitchNetworkDomain method of a SwitchNetworkScope module instance. The module and six
 * dependency providers are stored at construction. Each get() resolves the providers in parameter
 * order and passes them through the static provideSwitchNetworkDomain helper, which calls the
 * module and rejects a null result. create and the constructor are two equivalent ways to build
 * the factory.
 */
package com.syvavia.push;

import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;
import com.syvavia.signin.auto.SignInAutoDomain;
import com.syvavia.signin.network.NetworkDomain;
import com.syvavia.signin.network.NetworkViewModel;
import com.syvavia.signin.network.SwitchNetworkDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchNetworkScope_ProvideSwitchNetworkDomainFactory implements Factory<SwitchNetworkDomain> {
  /**
   * The module is held as an instance rather than a provider because the provides method is an
   * instance method and needs this object as its receiver.
   */
  private final SwitchNetworkScope module;

  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<SignInAutoDomain> signInDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<TokenMultiDomain> tokenMultiDomainProvider;

  private final Provider<AccountSwitchNetwork> accountSwitchNetworkProvider;

  private final Provider<NetworkViewModel> networkViewModelProvider;

  public SwitchNetworkScope_ProvideSwitchNetworkDomainFactory(SwitchNetworkScope module,
      Provider<NetworkDomain> networkDomainProvider,
      Provider<SignInAutoDomain> signInDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> tokenMultiDomainProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    this.module = module;
    this.networkDomainProvider = networkDomainProvider;
    this.signInDomainProvider = signInDomainProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.tokenMultiDomainProvider = tokenMultiDomainProvider;
    this.accountSwitchNetworkProvider = accountSwitchNetworkProvider;
    this.networkViewModelProvider = networkViewModelProvider;
  }

  @Override
  public SwitchNetworkDomain get() {
    // No caching here: every get() calls the module method again with newly requested
    // dependencies, so any single-instance behavior must come from scoping around this factory.
    return provideSwitchNetworkDomain(module, networkDomainProvider.get(), signInDomainProvider.get(), idTokenDomainProvider.get(), tokenMultiDomainProvider.get(), accountSwitchNetworkProvider.get(), networkViewModelProvider.get());
  }

  public static SwitchNetworkScope_ProvideSwitchNetworkDomainFactory create(SwitchNetworkScope module,
      Provider<NetworkDomain> networkDomainProvider,
      Provider<SignInAutoDomain> signInDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> tokenMultiDomainProvider,
      Provider<AccountSwitchNetwork> accountSwitchNetworkProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    return new SwitchNetworkScope_ProvideSwitchNetworkDomainFactory(module, networkDomainProvider, signInDomainProvider, idTokenDomainProvider, tokenMultiDomainProvider, accountSwitchNetworkProvider, networkViewModelProvider);
  }

  public static SwitchNetworkDomain provideSwitchNetworkDomain(SwitchNetworkScope instance,
      NetworkDomain networkDomain, SignInAutoDomain signInDomain, IdTokenDomain idTokenDomain,
      TokenMultiDomain tokenMultiDomain, AccountSwitchNetwork accountSwitchNetwork,
      NetworkViewModel networkViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site; direct callers of this static helper get the same
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchNetworkDomain(networkDomain, signInDomain, idTokenDomain, tokenMultiDomain, accountSwitchNetwork, networkViewModel));
  }
}
