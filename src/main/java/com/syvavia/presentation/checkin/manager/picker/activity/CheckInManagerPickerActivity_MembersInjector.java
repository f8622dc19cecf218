/*
 * Fills the activity's presenter field with a value from a provider. injectMembers reads the
 * provider once per call and delegates to the static injectPresenter, which the component also
 * uses, so both routes set the same field.
 */
package com.syvavia.presentation.checkin.manager.picker.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInManagerPickerActivity_MembersInjector implements MembersInjector<CheckInManagerPickerActivity> {
  private final Provider<CheckInManagerPickerActivityContract.Presenter> presenterProvider;

  public CheckInManagerPickerActivity_MembersInjector(
      Provider<CheckInManagerPickerActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInManagerPickerActivity> create(
      Provider<CheckInManagerPickerActivityContract.Presenter> presenterProvider) {
    return new CheckInManagerPickerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInManagerPickerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInManagerPickerActivity instance,
      CheckInManagerPickerActivityContract.Presenter presenter) {
    // This is a direct field write, so presenter must be visible to this package rather than
    // private.
    instance.presenter = presenter;
  }
}
