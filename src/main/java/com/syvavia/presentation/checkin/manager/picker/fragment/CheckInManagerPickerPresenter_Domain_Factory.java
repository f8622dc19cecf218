/*
 * Builds the fragment presenter's Domain around a CheckIOManagersUpdate use case. get fetches the
 * use case from its provider and hands it to the static newInstance, which the component can also
 * call with a value it already holds.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment;

import com.syvavia.checkin.usercases.CheckIOManagersUpdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInManagerPickerPresenter_Domain_Factory implements Factory<CheckInManagerPickerPresenter.Domain> {
  private final Provider<CheckIOManagersUpdate> updateManagersProvider;

  public CheckInManagerPickerPresenter_Domain_Factory(
      Provider<CheckIOManagersUpdate> updateManagersProvider) {
    this.updateManagersProvider = updateManagersProvider;
  }

  @Override
  public CheckInManagerPickerPresenter.Domain get() {
    // Every call does a new provider lookup and yields a new Domain.
    return newInstance(updateManagersProvider.get());
  }

  public static CheckInManagerPickerPresenter_Domain_Factory create(
      Provider<CheckIOManagersUpdate> updateManagersProvider) {
    return new CheckInManagerPickerPresenter_Domain_Factory(updateManagersProvider);
  }

  public static CheckInManagerPickerPresenter.Domain newInstance(
      CheckIOManagersUpdate updateManagers) {
    return new CheckInManagerPickerPresenter.Domain(updateManagers);
  }
}
