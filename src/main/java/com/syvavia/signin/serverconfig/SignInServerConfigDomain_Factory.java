/*
 * Builds SignInServerConfigDomain from an auth-config use case, a region-save use case and a
 * startup-params-clear use case. They come either from three providers through get, or as ready
 * objects through the static newInstance.
 */
package com.syvavia.signin.serverconfig;

import com.syvavia.core.domain.auth.AuthConfigActive;
import com.syvavia.core.domain.auth.AuthRegionSave;
import com.syvavia.core.domain.auth.AuthStartupParamsClear;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInServerConfigDomain_Factory implements Factory<SignInServerConfigDomain> {
  private final Provider<AuthConfigActive> authConfigProvider;

  private final Provider<AuthRegionSave> saveProvider;

  private final Provider<AuthStartupParamsClear> authStartupParamsClearProvider;

  public SignInServerConfigDomain_Factory(Provider<AuthConfigActive> authConfigProvider,
      Provider<AuthRegionSave> saveProvider,
      Provider<AuthStartupParamsClear> authStartupParamsClearProvider) {
    this.authConfigProvider = authConfigProvider;
    this.saveProvider = saveProvider;
    this.authStartupParamsClearProvider = authStartupParamsClearProvider;
  }

  @Override
  public SignInServerConfigDomain get() {
    // Each get call asks all three providers for a value, in constructor order, and builds a new
    // domain from them; nothing is cached.
    return newInstance(authConfigProvider.get(), saveProvider.get(), authStartupParamsClearProvider.get());
  }

  public static SignInServerConfigDomain_Factory create(
      Provider<AuthConfigActive> authConfigProvider, Provider<AuthRegionSave> saveProvider,
      Provider<AuthStartupParamsClear> authStartupParamsClearProvider) {
    return new SignInServerConfigDomain_Factory(authConfigProvider, saveProvider, authStartupParamsClearProvider);
  }

  /**
   * Static path for callers that already hold the three use cases. The argument order must match
   * the domain constructor: config, save, clear.
   */
  public static SignInServerConfigDomain newInstance(AuthConfigActive authConfig, AuthRegionSave save,
      AuthStartupParamsClear authStartupParamsClear) {
    return new SignInServerConfigDomain(authConfig, save, authStartupParamsClear);
  }
}
