/*
 * Sets the presenter field of a CheckInDashboardFragment. injectMembers fetches one presenter from
 * the provider per call and hands it to the static injectPresenter. The component also calls
 * injectPresenter directly with a presenter it built itself.
 */
package com.syvavia.presentation.checkin.dashboard.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInDashboardFragment_MembersInjector implements MembersInjector<CheckInDashboardFragment> {
  private final Provider<CheckInDashboardContract.Presenter> presenterProvider;

  public CheckInDashboardFragment_MembersInjector(
      Provider<CheckInDashboardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInDashboardFragment> create(
      Provider<CheckInDashboardContract.Presenter> presenterProvider) {
    return new CheckInDashboardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInDashboardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInDashboardFragment instance,
      CheckInDashboardContract.Presenter presenter) {
    // The field is written directly, so it must be visible to this package, and any earlier
    // presenter is replaced.
    instance.presenter = presenter;
  }
}
