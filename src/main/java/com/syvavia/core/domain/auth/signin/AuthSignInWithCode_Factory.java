/*
 * Supplies AuthSignInWithCode objects through Dagger's Factory contract. The constructor stores
 * three providers. Each get() call draws an AuthDomain, a SocketConnect and an HttpAddress from
 * them and hands the three to the static newInstance, which runs the constructor. create() is a
 * static shortcut for the constructor, and newInstance can be called directly when the
 * dependencies are already at hand.
 */
package com.syvavia.core.domain.auth.signin;

import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.socket.HttpAddress;
import com.syvavia.core.domain.socket.action.SocketConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSignInWithCode_Factory implements Factory<AuthSignInWithCode> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<HttpAddress> httpAddressProvider;

  public AuthSignInWithCode_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.httpAddressProvider = httpAddressProvider;
  }

  // Nothing is cached, so every call builds a new AuthSignInWithCode and asks each provider again.
  // Whether two results share a dependency depends on how that provider is bound.
  @Override
  public AuthSignInWithCode get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and an
    // exception from one stops the rest.
    return newInstance(authDomainProvider.get(), socketConnectProvider.get(), httpAddressProvider.get());
  }

  public static AuthSignInWithCode_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    return new AuthSignInWithCode_Factory(authDomainProvider, socketConnectProvider, httpAddressProvider);
  }

  public static AuthSignInWithCode newInstance(AuthDomain authDomain, SocketConnect socketConnect,
      HttpAddress httpAddress) {
    return new AuthSignInWithCode(authDomain, socketConnect, httpAddress);
  }
}
