/*
 * Sets the currentSAMLAddressUC field of a SignInSAMLDialogFragment. injectMembers takes one value
 * from the stored provider per call and passes it to the static setter. DaggerSignInSAMLComponent
 * instead calls that static setter directly with a newly built AuthSAMLAddress.
 */
package com.syvavia.signin.saml;

import com.syvavia.core.domain.auth.AuthSAMLAddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInSAMLDialogFragment_MembersInjector implements MembersInjector<SignInSAMLDialogFragment> {
  private final Provider<AuthSAMLAddress> currentSAMLAddressUCProvider;

  public SignInSAMLDialogFragment_MembersInjector(
      Provider<AuthSAMLAddress> currentSAMLAddressUCProvider) {
    this.currentSAMLAddressUCProvider = currentSAMLAddressUCProvider;
  }

  public static MembersInjector<SignInSAMLDialogFragment> create(
      Provider<AuthSAMLAddress> currentSAMLAddressUCProvider) {
    return new SignInSAMLDialogFragment_MembersInjector(currentSAMLAddressUCProvider);
  }

  @Override
  public void injectMembers(SignInSAMLDialogFragment instance) {
    injectCurrentSAMLAddressUC(instance, currentSAMLAddressUCProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package.
   */
  public static void injectCurrentSAMLAddressUC(SignInSAMLDialogFragment instance,
      AuthSAMLAddress currentSAMLAddressUC) {
    instance.currentSAMLAddressUC = currentSAMLAddressUC;
  }
}
