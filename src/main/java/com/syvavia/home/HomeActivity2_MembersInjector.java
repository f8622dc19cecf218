/*
 * Supplies HomeActivity2's presenter from a Provider: injectMembers fetches one instance and hands
 * it to injectPresenter, which is also usable on its own.
 */
package com.syvavia.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity2_MembersInjector implements MembersInjector<HomeActivity2> {
  private final Provider<HomeActivityContract.Presenter> presenterProvider;

  public HomeActivity2_MembersInjector(
      Provider<HomeActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity2> create(
      Provider<HomeActivityContract.Presenter> presenterProvider) {
    return new HomeActivity2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeActivity2 instance,
      HomeActivityContract.Presenter presenter) {
    // Writes the package-private field directly, so this class must share the activity's package.
    instance.presenter = presenter;
  }
}
