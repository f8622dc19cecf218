/*
 * Sets the sign-in activity's config and auth presenters. injectMembers takes them from two
 * Providers; the static setters, which the component calls, take ready-built values.
 */
package com.syvavia.signin;

import com.syvavia.signin.auth.SignInAuthContract;
import com.syvavia.signin.config.SignInConfigContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInConfigContract.Presenter> configPresenterProvider;

  private final Provider<SignInAuthContract.Presenter> authPresenterProvider;

  public SignInActivity_MembersInjector(
      Provider<SignInConfigContract.Presenter> configPresenterProvider,
      Provider<SignInAuthContract.Presenter> authPresenterProvider) {
    this.configPresenterProvider = configPresenterProvider;
    this.authPresenterProvider = authPresenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInConfigContract.Presenter> configPresenterProvider,
      Provider<SignInAuthContract.Presenter> authPresenterProvider) {
    return new SignInActivity_MembersInjector(configPresenterProvider, authPresenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Each injectMembers call asks each Provider once, config first. A Provider that builds a new
    // presenter per get() therefore yields new presenters on every injection.
    injectConfigPresenter(instance, configPresenterProvider.get());
    injectAuthPresenter(instance, authPresenterProvider.get());
  }

  public static void injectConfigPresenter(SignInActivity instance,
      SignInConfigContract.Presenter configPresenter) {
    // Writes the field directly with no null check, so a null presenter is stored as given.
    instance.configPresenter = configPresenter;
  }

  public static void injectAuthPresenter(SignInActivity instance,
      SignInAuthContract.Presenter authPresenter) {
    instance.authPresenter = authPresenter;
  }
}
