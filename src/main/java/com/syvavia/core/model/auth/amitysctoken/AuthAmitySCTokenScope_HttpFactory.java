/*
 * Adapts the AuthAmitySCTokenScope module's http(props, okHttpClient) method to Dagger's Factory
 * interface, yielding an AuthAmitySCTokenHttpStore. Both providers are resolved in a fixed order
 * on each get() and passed straight to the module, which alone decides how the store is built.
 */
package com.syvavia.core.model.auth.amitysctoken;

import com.syvavia.core.ClientProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Exposes AuthAmitySCTokenScope.http(props, okHttpClient) as a Factory bound to one module instance.
 */
public final class AuthAmitySCTokenScope_HttpFactory implements Factory<AuthAmitySCTokenHttpStore> {
  private final AuthAmitySCTokenScope module;

  private final Provider<ClientProperties> propsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthAmitySCTokenScope_HttpFactory(AuthAmitySCTokenScope module, Provider<ClientProperties> propsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.propsProvider = propsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthAmitySCTokenHttpStore get() {
    // ClientProperties is requested before OkHttpClient, and each provider is asked once per call.
    return http(module, propsProvider.get(), okHttpClientProvider.get());
  }

  public static AuthAmitySCTokenScope_HttpFactory create(AuthAmitySCTokenScope module, Provider<ClientProperties> propsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthAmitySCTokenScope_HttpFactory(module, propsProvider, okHttpClientProvider);
  }

  /**
   * Static entry that skips the factory; a null store from the module is turned into an exception
   * here.
   */
  public static AuthAmitySCTokenHttpStore http(AuthAmitySCTokenScope instance, ClientProperties props, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.http(props, okHttpClient));
  }
}
