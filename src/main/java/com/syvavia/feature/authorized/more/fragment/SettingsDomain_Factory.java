package com.syvavia.feature.authorized.more.fragment;

import com.syvavia.core.domain.account.AccountLogout;
import com.syvavia.core.domain.auth.AuthRegionActive;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SettingsDomain from its two dependencies, resolving both providers each time get is
 * called, so no instance is cached here.
 */
public final class SettingsDomain_Factory implements Factory<SettingsDomain> {
  private final Provider<AuthRegionActive> activeRegionProvider;

  private final Provider<AccountLogout> accountLogoutProvider;

  public SettingsDomain_Factory(Provider<AuthRegionActive> activeRegionProvider,
      Provider<AccountLogout> accountLogoutProvider) {
    this.activeRegionProvider = activeRegionProvider;
    this.accountLogoutProvider = accountLogoutProvider;
  }

  @Override
  public SettingsDomain get() {
    return newInstance(activeRegionProvider.get(), accountLogoutProvider.get());
  }

  public static SettingsDomain_Factory create(Provider<AuthRegionActive> activeRegionProvider,
      Provider<AccountLogout> accountLogoutProvider) {
    return new SettingsDomain_Factory(activeRegionProvider, accountLogoutProvider);
  }

  /**
   * The argument order must match the SettingsDomain constructor: the active region first, then
   * the logout use case.
   */
  public static SettingsDomain newInstance(AuthRegionActive activeRegion,
      AccountLogout accountLogout) {
    return new SettingsDomain(activeRegion, accountLogout);
  }
}
