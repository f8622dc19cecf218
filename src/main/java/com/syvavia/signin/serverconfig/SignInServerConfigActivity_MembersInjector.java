/*
 * Assigns a presenter to SignInServerConfigActivity's presenter field. The presenter comes either
 * straight from a caller through the static injectPresenter, or through injectMembers, which asks
 * the stored provider for one presenter per call.
 */
package com.syvavia.signin.serverconfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInServerConfigActivity_MembersInjector implements MembersInjector<SignInServerConfigActivity> {
  private final Provider<SignInServerConfigContract.Presenter> presenterProvider;

  public SignInServerConfigActivity_MembersInjector(
      Provider<SignInServerConfigContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInServerConfigActivity> create(
      Provider<SignInServerConfigContract.Presenter> presenterProvider) {
    return new SignInServerConfigActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInServerConfigActivity instance) {
    // The provider is queried on each injection, so repeated injection may install a different
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInServerConfigActivity instance,
      SignInServerConfigContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
