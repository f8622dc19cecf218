/*
 * Builds CheckInIntroDomain objects for Dagger from four providers: account copying, settings
 * sync, direct-report sync and the choice of the next intro screen. The constructor only stores
 * the providers, and nothing is resolved until get is called. get then pulls one value from each
 * provider and hands all four to newInstance.
 */
package com.syvavia.presentation.checkin.intro;

import com.syvavia.checkin.usercases.CheckIODirectReportSync;
import com.syvavia.checkin.usercases.CheckIOIntroNextScreen;
import com.syvavia.checkin.usercases.CheckIOSettingsSync;
import com.syvavia.domain.account.AccountCopyUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInIntroDomain_Factory implements Factory<CheckInIntroDomain> {
  private final Provider<AccountCopyUC> accountCopyUCProvider;

  private final Provider<CheckIOSettingsSync> settingsSyncProvider;

  private final Provider<CheckIODirectReportSync> directReportUsersSyncProvider;

  private final Provider<CheckIOIntroNextScreen> nextScreenProvider;

  public CheckInIntroDomain_Factory(Provider<AccountCopyUC> accountCopyUCProvider,
      Provider<CheckIOSettingsSync> settingsSyncProvider,
      Provider<CheckIODirectReportSync> directReportUsersSyncProvider,
      Provider<CheckIOIntroNextScreen> nextScreenProvider) {
    this.accountCopyUCProvider = accountCopyUCProvider;
    this.settingsSyncProvider = settingsSyncProvider;
    this.directReportUsersSyncProvider = directReportUsersSyncProvider;
    this.nextScreenProvider = nextScreenProvider;
  }

  @Override
  public CheckInIntroDomain get() {
    // Each call asks every provider again, so whether two domains share a dependency depends on
    // how those providers behave, not on this class. The argument order must match the
    // CheckInIntroDomain constructor.
    return newInstance(accountCopyUCProvider.get(), settingsSyncProvider.get(), directReportUsersSyncProvider.get(), nextScreenProvider.get());
  }

  public static CheckInIntroDomain_Factory create(
      Provider<AccountCopyUC> accountCopyUCProvider, Provider<CheckIOSettingsSync> settingsSyncProvider, Provider<CheckIODirectReportSync> directReportUsersSyncProvider, Provider<CheckIOIntroNextScreen> nextScreenProvider) {
    return new CheckInIntroDomain_Factory(accountCopyUCProvider, settingsSyncProvider, directReportUsersSyncProvider, nextScreenProvider);
  }

  public static CheckInIntroDomain newInstance(AccountCopyUC accountCopyUC,
      CheckIOSettingsSync settingsSync, CheckIODirectReportSync directReportUsersSync,
      CheckIOIntroNextScreen nextScreen) {
    // Static, so a caller that already holds the four values can build a domain without wrapping
    // them in providers.
    return new CheckInIntroDomain(accountCopyUC, settingsSync, directReportUsersSync, nextScreen);
  }
}
