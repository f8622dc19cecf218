/*
 * Supplies the AuthNetworkHttpStore to dependency injection. Each get() resolves ClientProperties
 * and then OkHttpClient from their providers and passes both to the module's http method. The
 * static http method lets other code call the module directly without building this Factory, and
 * it applies the same null check.
 */
package com.syvavia.core.model.auth.network;

import com.syvavia.core.ClientProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Exposes AuthNetworkScope.http(props, okHttpClient) as a Factory bound to one module instance.
 */
public final class AuthNetworkScope_HttpFactory implements Factory<AuthNetworkHttpStore> {
  private final AuthNetworkScope module;

  private final Provider<ClientProperties> propsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthNetworkScope_HttpFactory(AuthNetworkScope module, Provider<ClientProperties> propsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.propsProvider = propsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthNetworkHttpStore get() {
    return http(module, propsProvider.get(), okHttpClientProvider.get());
  }

  public static AuthNetworkScope_HttpFactory create(AuthNetworkScope module, Provider<ClientProperties> propsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthNetworkScope_HttpFactory(module, propsProvider, okHttpClientProvider);
  }

  public static AuthNetworkHttpStore http(AuthNetworkScope instance, ClientProperties props, OkHttpClient okHttpClient) {
    // A null store from the module fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.http(props, okHttpClient));
  }
}
