/*
 * Sets the presenter field of a sign-in activity, either from a Provider through injectMembers or
 * directly with a given value through the static injectPresenter.
 */
package com.syvavia.signin.auto;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInAutoActivity_MembersInjector implements MembersInjector<SignInAutoActivity> {
  private final Provider<SignInAutoContract.Presenter> presenterProvider;

  public SignInAutoActivity_MembersInjector(
      Provider<SignInAutoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInAutoActivity> create(
      Provider<SignInAutoContract.Presenter> presenterProvider) {
    return new SignInAutoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInAutoActivity instance) {
    // Asks the provider for a value on every call; nothing is cached here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInAutoActivity instance,
      SignInAutoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
