/*
 * Passes a picker view and a Domain, taken from two providers, to UserPickerModule.presenter on a
 * given module instance.
 */
package com.syvavia.presentation.userpicker;

import com.syvavia.presentation.userpicker.UserPickerContract.Presenter;
import com.syvavia.presentation.userpicker.UserPickerPresenter.Domain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPickerModule_MembersInjector implements MembersInjector<UserPickerModule> {
  private final Provider<UserPickerContract.View> viewProvider;

  private final Provider<Domain> domainProvider;

  public UserPickerModule_MembersInjector(Provider<UserPickerContract.View> viewProvider,
      Provider<Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<UserPickerModule> create(
      Provider<UserPickerContract.View> viewProvider, Provider<Domain> domainProvider) {
    return new UserPickerModule_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(UserPickerModule instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  /**
   * Returns the module's presenter without a check, so a null from the module passes straight
   * through.
   */
  public static Presenter injectPresenter(UserPickerModule instance, UserPickerContract.View view,
      Domain domain) {
    return instance.presenter(view, domain);
  }
}
