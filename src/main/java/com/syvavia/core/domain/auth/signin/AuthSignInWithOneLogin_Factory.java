/*
 * Produces AuthSignInWithOneLogin objects for Dagger. The three providers given to the constructor
 * or to create() stay unread until get(). get() then pulls one AuthDomain, SocketConnect and
 * HttpAddress and forwards them through newInstance to the constructor.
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
public final class AuthSignInWithOneLogin_Factory implements Factory<AuthSignInWithOneLogin> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<HttpAddress> httpAddressProvider;

  public AuthSignInWithOneLogin_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.httpAddressProvider = httpAddressProvider;
  }

  // No instance is stored, so repeated calls return distinct objects, each with dependencies
  // freshly fetched from the providers.
  @Override
  public AuthSignInWithOneLogin get() {
    return newInstance(authDomainProvider.get(), socketConnectProvider.get(), httpAddressProvider.get());
  }

  public static AuthSignInWithOneLogin_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    return new AuthSignInWithOneLogin_Factory(authDomainProvider, socketConnectProvider, httpAddressProvider);
  }

  // Forwards its arguments unchanged and positionally to the constructor. It is static so it can
  // be used without a factory or providers.
  public static AuthSignInWithOneLogin newInstance(AuthDomain authDomain,
      SocketConnect socketConnect, HttpAddress httpAddress) {
    return new AuthSignInWithOneLogin(authDomain, socketConnect, httpAddress);
  }
}
