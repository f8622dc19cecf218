/*
 * Builds AuthSignInWithSelectNetwork objects for Dagger. Unlike the three-dependency factories
 * nearby, it also takes a SocketDomain provider. get() resolves all four providers in order
 * (AuthDomain, SocketConnect, HttpAddress, SocketDomain) and passes the values to newInstance,
 * which calls the constructor. create() just wraps the constructor.
 */
package com.syvavia.core.domain.auth.signin;

import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.socket.HttpAddress;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.socket.action.SocketConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The extra names only silence warnings from tooling and have no effect on runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthSignInWithSelectNetwork_Factory implements Factory<AuthSignInWithSelectNetwork> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<HttpAddress> httpAddressProvider;

  // Fourth dependency, absent from the code, credentials, Google, OneLogin and SAML factories. It
  // is resolved last on each get().
  private final Provider<SocketDomain> socketDomainProvider;

  public AuthSignInWithSelectNetwork_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider,
      Provider<SocketDomain> socketDomainProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.httpAddressProvider = httpAddressProvider;
    this.socketDomainProvider = socketDomainProvider;
  }

  // A new AuthSignInWithSelectNetwork is built on every call, and all four providers are asked
  // again each time.
  @Override
  public AuthSignInWithSelectNetwork get() {
    return newInstance(authDomainProvider.get(), socketConnectProvider.get(), httpAddressProvider.get(), socketDomainProvider.get());
  }

  public static AuthSignInWithSelectNetwork_Factory create(
      Provider<AuthDomain> authDomainProvider, Provider<SocketConnect> socketConnectProvider,
      Provider<HttpAddress> httpAddressProvider, Provider<SocketDomain> socketDomainProvider) {
    return new AuthSignInWithSelectNetwork_Factory(authDomainProvider, socketConnectProvider, httpAddressProvider, socketDomainProvider);
  }

  // The parameter order must match the constructor, because values are forwarded positionally.
  // Adding or reordering a dependency means changing the fields, constructor, create, get and this
  // method together.
  public static AuthSignInWithSelectNetwork newInstance(AuthDomain authDomain,
      SocketConnect socketConnect, HttpAddress httpAddress, SocketDomain socketDomain) {
    return new AuthSignInWithSelectNetwork(authDomain, socketConnect, httpAddress, socketDomain);
  }
}
