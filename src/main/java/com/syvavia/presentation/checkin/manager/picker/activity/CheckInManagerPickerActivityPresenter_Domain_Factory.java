/*
 * Builds the Domain for the check-in manager picker activity presenter around a
 * CheckIOManagersOnUpdate use case taken from a provider. get defers to the static newInstance, so
 * a caller that already holds the use case can build the same Domain without a provider.
 */
package com.syvavia.presentation.checkin.manager.picker.activity;

import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInManagerPickerActivityPresenter_Domain_Factory implements Factory<CheckInManagerPickerActivityPresenter.Domain> {
  private final Provider<CheckIOManagersOnUpdate> managersProvider;

  public CheckInManagerPickerActivityPresenter_Domain_Factory(
      Provider<CheckIOManagersOnUpdate> managersProvider) {
    this.managersProvider = managersProvider;
  }

  @Override
  public CheckInManagerPickerActivityPresenter.Domain get() {
    // A new Domain is constructed on every call, and the provider is asked for its use case each
    // time.
    return newInstance(managersProvider.get());
  }

  public static CheckInManagerPickerActivityPresenter_Domain_Factory create(
      Provider<CheckIOManagersOnUpdate> managersProvider) {
    return new CheckInManagerPickerActivityPresenter_Domain_Factory(managersProvider);
  }

  public static CheckInManagerPickerActivityPresenter.Domain newInstance(
      CheckIOManagersOnUpdate managers) {
    return new CheckInManagerPickerActivityPresenter.Domain(managers);
  }
}
