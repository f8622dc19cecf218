/*
 * Fills the presenter field of a CheckInManagerCurrentActivity with a
 * CheckInManagerCurrentContract.Presenter. injectMembers reads one presenter from the provider per
 * call, while the component skips the provider and calls injectPresenter with a presenter it has
 * just built.
 */
package com.syvavia.presentation.checkin.manager.current;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInManagerCurrentActivity_MembersInjector implements MembersInjector<CheckInManagerCurrentActivity> {
  private final Provider<CheckInManagerCurrentContract.Presenter> presenterProvider;

  public CheckInManagerCurrentActivity_MembersInjector(
      Provider<CheckInManagerCurrentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInManagerCurrentActivity> create(
      Provider<CheckInManagerCurrentContract.Presenter> presenterProvider) {
    return new CheckInManagerCurrentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInManagerCurrentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInManagerCurrentActivity instance,
      CheckInManagerCurrentContract.Presenter presenter) {
    // Direct field write; an existing presenter is replaced with no cleanup step.
    instance.presenter = presenter;
  }
}
