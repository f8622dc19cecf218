/*
 * Produces CheckInManagerCurrentPresenter.Domain from a CheckIOHasManager provider: get fetches
 * the use case and newInstance wraps it by calling the Domain constructor.
 */
package com.syvavia.presentation.checkin.manager.current;

import com.syvavia.checkin.usercases.CheckIOHasManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInManagerCurrentPresenter_Domain_Factory implements Factory<CheckInManagerCurrentPresenter.Domain> {
  private final Provider<CheckIOHasManager> myManagerProvider;

  public CheckInManagerCurrentPresenter_Domain_Factory(
      Provider<CheckIOHasManager> myManagerProvider) {
    this.myManagerProvider = myManagerProvider;
  }

  @Override
  public CheckInManagerCurrentPresenter.Domain get() {
    // Queries the provider on every call, so no Domain is reused between get calls.
    return newInstance(myManagerProvider.get());
  }

  public static CheckInManagerCurrentPresenter_Domain_Factory create(
      Provider<CheckIOHasManager> myManagerProvider) {
    return new CheckInManagerCurrentPresenter_Domain_Factory(myManagerProvider);
  }

  /**
   * Static, so callers that already hold a CheckIOHasManager can skip the provider.
   */
  public static CheckInManagerCurrentPresenter.Domain newInstance(CheckIOHasManager myManager) {
    return new CheckInManagerCurrentPresenter.Domain(myManager);
  }
}
