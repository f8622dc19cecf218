/*
 * Dagger members injector for BasePinLockActivity: injectMembers takes one AccountLogout from the
 * provider on each call and hands it to injectLogoutUC, which can also be called directly with an
 * instance already built.
 */
package com.syvavia.crypto.pinlock.activity;

import com.syvavia.core.domain.account.AccountLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePinLockActivity_MembersInjector implements MembersInjector<BasePinLockActivity> {
  private final Provider<AccountLogout> logoutUCProvider;

  public BasePinLockActivity_MembersInjector(Provider<AccountLogout> logoutUCProvider) {
    this.logoutUCProvider = logoutUCProvider;
  }

  public static MembersInjector<BasePinLockActivity> create(
      Provider<AccountLogout> logoutUCProvider) {
    return new BasePinLockActivity_MembersInjector(logoutUCProvider);
  }

  @Override
  public void injectMembers(BasePinLockActivity instance) {
    injectLogoutUC(instance, logoutUCProvider.get());
  }

  /**
   * Assigns the field directly, so logoutUC must stay visible to this package.
   */
  public static void injectLogoutUC(BasePinLockActivity instance, AccountLogout logoutUC) {
    instance.logoutUC = logoutUC;
  }
}
