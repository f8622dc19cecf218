/*
 * Lets Dagger set the presenter field of a CheckInLogFragment from a stored provider.
 * injectMembers resolves the provider on each call and passes the value to the static
 * injectPresenter, which the log component calls directly.
 */
package com.syvavia.presentation.checkin.log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInLogFragment_MembersInjector implements MembersInjector<CheckInLogFragment> {
  private final Provider<CheckInLogContract.Presenter> presenterProvider;

  public CheckInLogFragment_MembersInjector(
      Provider<CheckInLogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInLogFragment> create(
      Provider<CheckInLogContract.Presenter> presenterProvider) {
    return new CheckInLogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInLogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInLogFragment instance,
      CheckInLogContract.Presenter presenter) {
    // A plain field write: the field must be reachable from this package, and any previous
    // presenter is overwritten.
    instance.presenter = presenter;
  }
}
