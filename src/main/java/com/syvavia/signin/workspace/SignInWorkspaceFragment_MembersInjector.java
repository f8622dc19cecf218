/*
 * Sets a SignInWorkspaceFragment's presenter field, either from a held Provider or from a value
 * passed to the static injectPresenter.
 */
package com.syvavia.signin.workspace;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWorkspaceFragment_MembersInjector implements MembersInjector<SignInWorkspaceFragment> {
  private final Provider<SignInWorkspaceContract.Presenter> presenterProvider;

  public SignInWorkspaceFragment_MembersInjector(
      Provider<SignInWorkspaceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInWorkspaceFragment> create(
      Provider<SignInWorkspaceContract.Presenter> presenterProvider) {
    return new SignInWorkspaceFragment_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider for a presenter each time it injects an instance.
   */
  @Override
  public void injectMembers(SignInWorkspaceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's presenter field must be visible within this
   * package; the value is stored as given, null included.
   */
  public static void injectPresenter(SignInWorkspaceFragment instance,
      SignInWorkspaceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
