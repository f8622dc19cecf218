/*
 * Hands a presenter to a CheckInNotificationsFragment by writing it straight into the fragment's
 * presenter field. injectMembers pulls a value from the stored provider each time, while the
 * static injectPresenter lets a caller that already holds a presenter set it directly.
 */
package com.syvavia.presentation.checkin.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInNotificationsFragment_MembersInjector implements MembersInjector<CheckInNotificationsFragment> {
  private final Provider<CheckInNotificationsContract.Presenter> presenterProvider;

  public CheckInNotificationsFragment_MembersInjector(
      Provider<CheckInNotificationsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInNotificationsFragment> create(
      Provider<CheckInNotificationsContract.Presenter> presenterProvider) {
    return new CheckInNotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInNotificationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInNotificationsFragment instance,
      CheckInNotificationsContract.Presenter presenter) {
    // Plain field assignment, so the field must be reachable from this package. Nothing here
    // checks the presenter for null, and any earlier value is replaced.
    instance.presenter = presenter;
  }
}
