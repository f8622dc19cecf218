/*
 * Builds CheckIOIntroNextScreen for Dagger from two dependencies. The factory holds separate
 * providers for CheckIOHasVisited and CheckIOHasManager, and get() resolves them in that order.
 * Both values are then handed to the constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOIntroNextScreen_Factory implements Factory<CheckIOIntroNextScreen> {
  /**
   * Resolved first in get(); it supplies the visited-check dependency.
   */
  private final Provider<CheckIOHasVisited> hasVisitedProvider;

  /**
   * Resolved second in get(); it supplies the manager-check dependency.
   */
  private final Provider<CheckIOHasManager> hasManagerProvider;

  public CheckIOIntroNextScreen_Factory(Provider<CheckIOHasVisited> hasVisitedProvider,
      Provider<CheckIOHasManager> hasManagerProvider) {
    this.hasVisitedProvider = hasVisitedProvider;
    this.hasManagerProvider = hasManagerProvider;
  }

  @Override
  public CheckIOIntroNextScreen get() {
    // Both providers are queried on every call, and each call yields a new object; nothing is
    // reused between calls.
    return newInstance(hasVisitedProvider.get(), hasManagerProvider.get());
  }

  public static CheckIOIntroNextScreen_Factory create(
      Provider<CheckIOHasVisited> hasVisitedProvider,
      Provider<CheckIOHasManager> hasManagerProvider) {
    return new CheckIOIntroNextScreen_Factory(hasVisitedProvider, hasManagerProvider);
  }

  public static CheckIOIntroNextScreen newInstance(CheckIOHasVisited hasVisited,
      CheckIOHasManager hasManager) {
    return new CheckIOIntroNextScreen(hasVisited, hasManager);
  }
}
