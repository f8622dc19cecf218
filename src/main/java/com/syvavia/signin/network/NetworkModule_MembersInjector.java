/*
 * Calls NetworkModule.provideViewModel with a NetworkDomain, IdTokenDomain and TokenMultiDomain
 * taken from three providers. It sets no field on the module. injectMembers fetches the three
 * inputs on each call, passes them to the static helper and discards the result.
 */
package com.syvavia.signin.network;

import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkModule_MembersInjector implements MembersInjector<NetworkModule> {
  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<TokenMultiDomain> idTokenMultiDomainProvider;

  public NetworkModule_MembersInjector(Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> idTokenMultiDomainProvider) {
    this.networkDomainProvider = networkDomainProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.idTokenMultiDomainProvider = idTokenMultiDomainProvider;
  }

  public static MembersInjector<NetworkModule> create(
      Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> idTokenMultiDomainProvider) {
    return new NetworkModule_MembersInjector(networkDomainProvider, idTokenDomainProvider, idTokenMultiDomainProvider);
  }

  @Override
  public void injectMembers(NetworkModule instance) {
    // The returned view model is not kept, so this call has an effect only if provideViewModel
    // itself changes state.
    injectProvideViewModel(instance, networkDomainProvider.get(), idTokenDomainProvider.get(), idTokenMultiDomainProvider.get());
  }

  /**
   * Returns the module's result unchecked, so a null passes through, unlike in
   * NetworkModule_ProvideViewModelFactory.provideViewModel.
   */
  public static NetworkViewModel injectProvideViewModel(NetworkModule instance,
      NetworkDomain networkDomain, IdTokenDomain idTokenDomain,
      TokenMultiDomain idTokenMultiDomain) {
    return instance.provideViewModel(networkDomain, idTokenDomain, idTokenMultiDomain);
  }
}
