/*
 * Supplies AuthSignInWithCredentials objects for Dagger. The three stored providers are read on
 * each get() call, and the values go through newInstance into the constructor, in the order
 * AuthDomain, SocketConnect, HttpAddress. create() builds the factory itself and adds no logic.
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
public final class AuthSignInWithCredentials_Factory implements Factory<AuthSignInWithCredentials> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<HttpAddress> httpAddressProvider;

  public AuthSignInWithCredentials_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.httpAddressProvider = httpAddressProvider;
  }

  // Each call yields a fresh AuthSignInWithCredentials. Any reuse of the underlying AuthDomain,
  // SocketConnect or HttpAddress comes only from the providers.
  @Override
  public AuthSignInWithCredentials get() {
    return newInstance(authDomainProvider.get(), socketConnectProvider.get(), httpAddressProvider.get());
  }

  public static AuthSignInWithCredentials_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    return new AuthSignInWithCredentials_Factory(authDomainProvider, socketConnectProvider, httpAddressProvider);
  }

  // Direct construction path used by get(). Callers that already hold the three dependencies can
  // skip the providers entirely.
  public static AuthSignInWithCredentials newInstance(AuthDomain authDomain,
      SocketConnect socketConnect, HttpAddress httpAddress) {
    return new AuthSignInWithCredentials(authDomain, socketConnect, httpAddress);
  }
}
