/*
 * Supplies AuthSignInWithTrue objects for Dagger. Like the select-network factory, it needs four
 * dependencies. Its constructor stores providers for AuthDomain, SocketConnect, HttpAddress and
 * SocketDomain. Each get() reads them in that order and constructs the object through newInstance.
 * create() only calls the constructor.
 */
package com.syvavia.core.domain.auth.signin;

import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.socket.HttpAddress;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.socket.action.SocketConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSignInWithTrue_Factory implements Factory<AuthSignInWithTrue> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<HttpAddress> httpAddressProvider;

  // Extra dependency beyond the three shared by most sign-in factories. It is resolved last, after
  // HttpAddress.
  private final Provider<SocketDomain> socketDomainProvider;

  public AuthSignInWithTrue_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider,
      Provider<SocketDomain> socketDomainProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.httpAddressProvider = httpAddressProvider;
    this.socketDomainProvider = socketDomainProvider;
  }

  // Returns a fresh AuthSignInWithTrue per call. If one provider throws, the providers after it
  // are not queried.
  @Override
  public AuthSignInWithTrue get() {
    return newInstance(authDomainProvider.get(), socketConnectProvider.get(), httpAddressProvider.get(), socketDomainProvider.get());
  }

  public static AuthSignInWithTrue_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider,
      Provider<SocketDomain> socketDomainProvider) {
    return new AuthSignInWithTrue_Factory(authDomainProvider, socketConnectProvider, httpAddressProvider, socketDomainProvider);
  }

  // Forwards the four values positionally to the constructor. Callers holding the dependencies can
  // use it directly without providers.
  public static AuthSignInWithTrue newInstance(AuthDomain authDomain, SocketConnect socketConnect,
      HttpAddress httpAddress, SocketDomain socketDomain) {
    return new AuthSignInWithTrue(authDomain, socketConnect, httpAddress, socketDomain);
  }
}
