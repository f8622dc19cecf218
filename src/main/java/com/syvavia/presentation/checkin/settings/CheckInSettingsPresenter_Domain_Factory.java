/*
 * Builds CheckInSettingsPresenter.Domain around the CheckIOManagersOnUpdate use case. get takes
 * one use case from the provider and newInstance wraps it; callers that already hold the use case
 * can call newInstance themselves.
 */
package com.syvavia.presentation.checkin.settings;

import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInSettingsPresenter_Domain_Factory implements Factory<CheckInSettingsPresenter.Domain> {
  private final Provider<CheckIOManagersOnUpdate> managersProvider;

  public CheckInSettingsPresenter_Domain_Factory(
      Provider<CheckIOManagersOnUpdate> managersProvider) {
    this.managersProvider = managersProvider;
  }

  @Override
  public CheckInSettingsPresenter.Domain get() {
    // A new Domain is made on every get.
    return newInstance(managersProvider.get());
  }

  public static CheckInSettingsPresenter_Domain_Factory create(
      Provider<CheckIOManagersOnUpdate> managersProvider) {
    return new CheckInSettingsPresenter_Domain_Factory(managersProvider);
  }

  public static CheckInSettingsPresenter.Domain newInstance(CheckIOManagersOnUpdate managers) {
    return new CheckInSettingsPresenter.Domain(managers);
  }
}
