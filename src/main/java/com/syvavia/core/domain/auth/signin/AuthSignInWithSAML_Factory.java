/*
 * Creates AuthSignInWithSAML objects for Dagger. The factory holds three providers and on each
 * get() resolves them in order (AuthDomain, SocketConnect, HttpAddress). It then builds the object
 * through newInstance. create() and the public constructor are interchangeable ways to obtain the
 * factory.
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
public final class AuthSignInWithSAML_Factory implements Factory<AuthSignInWithSAML> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<HttpAddress> httpAddressProvider;

  public AuthSignInWithSAML_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.httpAddressProvider = httpAddressProvider;
  }

  // Every call constructs a new AuthSignInWithSAML. A failure in any provider propagates out of
  // get() before construction.
  @Override
  public AuthSignInWithSAML get() {
    return newInstance(authDomainProvider.get(), socketConnectProvider.get(), httpAddressProvider.get());
  }

  public static AuthSignInWithSAML_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    return new AuthSignInWithSAML_Factory(authDomainProvider, socketConnectProvider, httpAddressProvider);
  }

  // Static entry that performs the actual construction. get() relies on it so both paths build the
  // object the same way.
  public static AuthSignInWithSAML newInstance(AuthDomain authDomain, SocketConnect socketConnect,
      HttpAddress httpAddress) {
    return new AuthSignInWithSAML(authDomain, socketConnect, httpAddress);
  }
}
