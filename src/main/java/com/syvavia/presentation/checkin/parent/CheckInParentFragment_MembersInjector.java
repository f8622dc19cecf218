/*
 * Puts a CheckInParentContract.Presenter into a CheckInParentFragment's presenter field. The value
 * comes either from the stored provider through injectMembers or from a caller-held presenter
 * through the static injectPresenter.
 */
package com.syvavia.presentation.checkin.parent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInParentFragment_MembersInjector implements MembersInjector<CheckInParentFragment> {
  private final Provider<CheckInParentContract.Presenter> presenterProvider;

  public CheckInParentFragment_MembersInjector(
      Provider<CheckInParentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInParentFragment> create(
      Provider<CheckInParentContract.Presenter> presenterProvider) {
    return new CheckInParentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInParentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInParentFragment instance,
      CheckInParentContract.Presenter presenter) {
    // Plain field write with no null check; any presenter already in the field is replaced.
    instance.presenter = presenter;
  }
}
