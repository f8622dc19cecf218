/*
 * Sets the presenter field of a CheckInSettingsFragment, either from a Provider through
 * injectMembers or directly through the static injectPresenter, which the settings component calls
 * with a presenter it has just built.
 */
package com.syvavia.presentation.checkin.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSettingsFragment_MembersInjector
    implements MembersInjector<CheckInSettingsFragment> {
  private final Provider<CheckInSettingsContract.Presenter> presenterProvider;

  public CheckInSettingsFragment_MembersInjector(
      Provider<CheckInSettingsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInSettingsFragment> create(
      Provider<CheckInSettingsContract.Presenter> presenterProvider) {
    return new CheckInSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInSettingsFragment instance) {
    // Makes one get per injection, so the provider decides whether fragments share an instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInSettingsFragment instance,
      CheckInSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
