/*
 * Builds SignInConfigDomain objects from five auth collaborators: domains, regions, global config,
 * startup-parameter sync and the active-region setter. Each get resolves all five providers and
 * constructs a fresh SignInConfigDomain. Nothing is shared between calls unless a provider itself
 * returns a shared object.
 */
package com.syvavia.signin.config;

import com.syvavia.core.domain.auth.AuthDomains;
import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.core.domain.auth.AuthRegionActiveSet;
import com.syvavia.core.domain.auth.AuthRegions;
import com.syvavia.core.domain.auth.AuthStartupParamsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInConfigDomain_Factory implements Factory<SignInConfigDomain> {
  private final Provider<AuthDomains> domainsProvider;

  private final Provider<AuthRegions> regionsProvider;

  private final Provider<AuthGlobalConfig> globalConfigProvider;

  private final Provider<AuthStartupParamsSync> startupParamsSyncProvider;

  /**
   * Supplies the AuthRegionActiveSet, which is passed to the SignInConfigDomain constructor as its
   * last argument.
   */
  private final Provider<AuthRegionActiveSet> changeActiveRegionProvider;

  public SignInConfigDomain_Factory(Provider<AuthDomains> domainsProvider,
      Provider<AuthRegions> regionsProvider, Provider<AuthGlobalConfig> globalConfigProvider,
      Provider<AuthStartupParamsSync> startupParamsSyncProvider,
      Provider<AuthRegionActiveSet> changeActiveRegionProvider) {
    this.domainsProvider = domainsProvider;
    this.regionsProvider = regionsProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.startupParamsSyncProvider = startupParamsSyncProvider;
    this.changeActiveRegionProvider = changeActiveRegionProvider;
  }

  @Override
  public SignInConfigDomain get() {
    // Each provider's get runs once per call, in field order, before the constructor runs. An
    // exception from any provider stops construction.
    return newInstance(domainsProvider.get(), regionsProvider.get(), globalConfigProvider.get(), startupParamsSyncProvider.get(), changeActiveRegionProvider.get());
  }

  public static SignInConfigDomain_Factory create(Provider<AuthDomains> domainsProvider,
      Provider<AuthRegions> regionsProvider, Provider<AuthGlobalConfig> globalConfigProvider,
      Provider<AuthStartupParamsSync> startupParamsSyncProvider,
      Provider<AuthRegionActiveSet> changeActiveRegionProvider) {
    return new SignInConfigDomain_Factory(domainsProvider, regionsProvider, globalConfigProvider, startupParamsSyncProvider, changeActiveRegionProvider);
  }

  /**
   * Lets a caller that already holds the five objects build the domain without going through
   * providers. The arguments are not null-checked here.
   */
  public static SignInConfigDomain newInstance(AuthDomains domains, AuthRegions regions,
      AuthGlobalConfig globalConfig, AuthStartupParamsSync startupParamsSync,
      AuthRegionActiveSet changeActiveRegion) {
    return new SignInConfigDomain(domains, regions, globalConfig, startupParamsSync, changeActiveRegion);
  }
}
