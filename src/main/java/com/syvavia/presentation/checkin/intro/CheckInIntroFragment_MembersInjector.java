/*
 * Lets Dagger fill the presenter field of an existing CheckInIntroFragment, taking the value from
 * a stored provider. injectMembers resolves the provider once per call and delegates to the static
 * injectPresenter, which the intro component also calls directly with a presenter it built itself.
 */
package com.syvavia.presentation.checkin.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInIntroFragment_MembersInjector implements MembersInjector<CheckInIntroFragment> {
  private final Provider<CheckInIntroContract.Presenter> presenterProvider;

  public CheckInIntroFragment_MembersInjector(
      Provider<CheckInIntroContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInIntroFragment> create(
      Provider<CheckInIntroContract.Presenter> presenterProvider) {
    return new CheckInIntroFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInIntroFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInIntroFragment instance,
      CheckInIntroContract.Presenter presenter) {
    // A plain field write: the field must be reachable from this package, and any earlier
    // presenter in it is replaced.
    instance.presenter = presenter;
  }
}
