/*
 * Sets the logoutUC field of a LegalAgreementActivity, either from a Provider through
 * injectMembers or directly through the static injectLogoutUC, which the component calls with an
 * AccountLogout it builds.
 */
package com.syvavia.legalagreenment;

import com.syvavia.core.domain.account.AccountLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalAgreementActivity_MembersInjector implements MembersInjector<LegalAgreementActivity> {
  private final Provider<AccountLogout> logoutUCProvider;

  public LegalAgreementActivity_MembersInjector(Provider<AccountLogout> logoutUCProvider) {
    this.logoutUCProvider = logoutUCProvider;
  }

  public static MembersInjector<LegalAgreementActivity> create(Provider<AccountLogout> logoutUCProvider) {
    return new LegalAgreementActivity_MembersInjector(logoutUCProvider);
  }

  @Override
  public void injectMembers(LegalAgreementActivity instance) {
    // Asks the provider for a value on every injection.
    injectLogoutUC(instance, logoutUCProvider.get());
  }

  public static void injectLogoutUC(LegalAgreementActivity instance, AccountLogout logoutUC) {
    // Assigns the field directly from this class, so logoutUC cannot be private in
    // LegalAgreementActivity.
    instance.logoutUC = logoutUC;
  }
}
