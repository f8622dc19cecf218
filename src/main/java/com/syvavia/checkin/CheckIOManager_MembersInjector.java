/*
 * Dagger MembersInjector that fills the checkIOClearData field of a CheckIOManager. injectMembers
 * asks the provider for a value on each call, then passes it to the static injectCheckIOClearData,
 * which DaggerCheckIOComponent also calls directly.
 */
package com.syvavia.checkin;

import com.syvavia.checkin.usercases.CheckIOClearData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckIOManager_MembersInjector implements MembersInjector<CheckIOManager> {
  private final Provider<CheckIOClearData> checkIOClearDataProvider;

  public CheckIOManager_MembersInjector(Provider<CheckIOClearData> checkIOClearDataProvider) {
    this.checkIOClearDataProvider = checkIOClearDataProvider;
  }

  public static MembersInjector<CheckIOManager> create(
      Provider<CheckIOClearData> checkIOClearDataProvider) {
    return new CheckIOManager_MembersInjector(checkIOClearDataProvider);
  }

  @Override
  public void injectMembers(CheckIOManager instance) {
    injectCheckIOClearData(instance, checkIOClearDataProvider.get());
  }

  public static void injectCheckIOClearData(CheckIOManager instance,
      CheckIOClearData checkIOClearData) {
    // This is a direct field write, so the field must not be private and must be reachable from
    // this package.
    instance.checkIOClearData = checkIOClearData;
  }
}
