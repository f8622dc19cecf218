/*
 * Builds AuthSignInWithGoogle objects for Dagger. The providers are kept in final fields and read
 * only inside get(), which passes one value from each to newInstance. A dependency is therefore
 * not resolved when the factory is created, only when an instance is requested.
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
public final class AuthSignInWithGoogle_Factory implements Factory<AuthSignInWithGoogle> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<HttpAddress> httpAddressProvider;

  public AuthSignInWithGoogle_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.httpAddressProvider = httpAddressProvider;
  }

  // Returns a new AuthSignInWithGoogle per call. The three providers are asked in argument order:
  // AuthDomain, then SocketConnect, then HttpAddress.
  @Override
  public AuthSignInWithGoogle get() {
    return newInstance(authDomainProvider.get(), socketConnectProvider.get(), httpAddressProvider.get());
  }

  public static AuthSignInWithGoogle_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<SocketConnect> socketConnectProvider, Provider<HttpAddress> httpAddressProvider) {
    return new AuthSignInWithGoogle_Factory(authDomainProvider, socketConnectProvider, httpAddressProvider);
  }

  // The argument order must match the AuthSignInWithGoogle constructor, because the values are
  // forwarded positionally.
  public static AuthSignInWithGoogle newInstance(AuthDomain authDomain, SocketConnect socketConnect,
      HttpAddress httpAddress) {
    return new AuthSignInWithGoogle(authDomain, socketConnect, httpAddress);
  }
}
