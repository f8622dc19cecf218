/*
 * Exposes the module's http(ClientProperties, OkHttpClient) method as a Dagger Factory for
 * AuthTokenHttpStore. Client properties and the OkHttp client are fetched from their providers on
 * each get() call, then passed to the module. The resulting store feeds both AuthTokenRepository
 * and the multi-token repository.
 */
package com.syvavia.core.model.auth.token;

import com.syvavia.core.ClientProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthTokenScope_HttpFactory implements Factory<AuthTokenHttpStore> {
  private final AuthTokenScope module;

  private final Provider<ClientProperties> propsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthTokenScope_HttpFactory(AuthTokenScope module,
      Provider<ClientProperties> propsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.propsProvider = propsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthTokenHttpStore get() {
    // Both providers are resolved before the module is called, properties first. A failing
    // OkHttpClient provider therefore still triggers the properties lookup.
    return http(module, propsProvider.get(), okHttpClientProvider.get());
  }

  public static AuthTokenScope_HttpFactory create(AuthTokenScope module,
      Provider<ClientProperties> propsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthTokenScope_HttpFactory(module, propsProvider, okHttpClientProvider);
  }

  public static AuthTokenHttpStore http(AuthTokenScope instance, ClientProperties props,
      OkHttpClient okHttpClient) {
    // A null store from the module becomes a NullPointerException here, so consumers can assume
    // the HTTP store is present.
    return Preconditions.checkNotNullFromProvides(instance.http(props, okHttpClient));
  }
}
