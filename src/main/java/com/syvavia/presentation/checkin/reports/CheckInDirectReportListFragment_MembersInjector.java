/*
 * Sets the presenter field of a CheckInDirectReportListFragment, either through an instance from
 * create that is fed by a Provider, or through the static injectPresenter that the component calls
 * directly with a presenter it has just built.
 */
package com.syvavia.presentation.checkin.reports;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInDirectReportListFragment_MembersInjector
    implements MembersInjector<CheckInDirectReportListFragment> {
  private final Provider<CheckInDirectReportListContract.Presenter> presenterProvider;

  public CheckInDirectReportListFragment_MembersInjector(
      Provider<CheckInDirectReportListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInDirectReportListFragment> create(
      Provider<CheckInDirectReportListContract.Presenter> presenterProvider) {
    return new CheckInDirectReportListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInDirectReportListFragment instance) {
    // Asks the provider for a presenter on every call, so the provider decides whether two
    // fragments share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInDirectReportListFragment instance,
      CheckInDirectReportListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
