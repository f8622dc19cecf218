/*
 * Sets a UserPickerFragment's pickerPresenter field, either from a provider via injectMembers or
 * directly via the static injectPickerPresenter, which DaggerUserPickerComponent uses.
 */
package com.syvavia.presentation.userpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPickerFragment_MembersInjector implements MembersInjector<UserPickerFragment> {
  private final Provider<UserPickerContract.Presenter> pickerPresenterProvider;

  public UserPickerFragment_MembersInjector(
      Provider<UserPickerContract.Presenter> pickerPresenterProvider) {
    this.pickerPresenterProvider = pickerPresenterProvider;
  }

  public static MembersInjector<UserPickerFragment> create(
      Provider<UserPickerContract.Presenter> pickerPresenterProvider) {
    return new UserPickerFragment_MembersInjector(pickerPresenterProvider);
  }

  @Override
  public void injectMembers(UserPickerFragment instance) {
    injectPickerPresenter(instance, pickerPresenterProvider.get());
  }

  public static void injectPickerPresenter(UserPickerFragment instance,
      UserPickerContract.Presenter pickerPresenter) {
    instance.pickerPresenter = pickerPresenter;
  }
}
