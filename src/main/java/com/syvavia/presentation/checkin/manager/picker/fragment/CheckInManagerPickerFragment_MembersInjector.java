/*
 * Injects the check-in manager picker fragment with two presenters from separate providers: a
 * user-picker presenter and the fragment's own check-in presenter. The user-picker field is set
 * through UserPickerFragment_MembersInjector, so that injector's handling applies to this fragment
 * as well.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment;

import com.syvavia.presentation.userpicker.UserPickerContract;
import com.syvavia.presentation.userpicker.UserPickerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInManagerPickerFragment_MembersInjector implements MembersInjector<CheckInManagerPickerFragment> {
  private final Provider<UserPickerContract.Presenter> pickerPresenterProvider;

  private final Provider<CheckInManagerPickerContract.Presenter> presenterProvider;

  public CheckInManagerPickerFragment_MembersInjector(
      Provider<UserPickerContract.Presenter> pickerPresenterProvider,
      Provider<CheckInManagerPickerContract.Presenter> presenterProvider) {
    this.pickerPresenterProvider = pickerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInManagerPickerFragment> create(
      Provider<UserPickerContract.Presenter> pickerPresenterProvider,
      Provider<CheckInManagerPickerContract.Presenter> presenterProvider) {
    return new CheckInManagerPickerFragment_MembersInjector(pickerPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckInManagerPickerFragment instance) {
    // The user-picker presenter is set before the fragment's own presenter, and the component
    // keeps the same order.
    UserPickerFragment_MembersInjector.injectPickerPresenter(instance, pickerPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInManagerPickerFragment instance,
      CheckInManagerPickerContract.Presenter presenter) {
    // This is a direct field write, so the presenter field must be reachable from this package.
    instance.presenter = presenter;
  }
}
