/*
 * Sets a FavoriteContactsFragment's presenter field. The value comes either from a Provider in
 * injectMembers or is passed straight to the static injectPresenter, which
 * DaggerFavoriteContactsComponent calls.
 */
package com.syvavia.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteContactsFragment_MembersInjector implements MembersInjector<FavoriteContactsFragment> {
  private final Provider<FavoriteContactsContract.Presenter> presenterProvider;

  public FavoriteContactsFragment_MembersInjector(
      Provider<FavoriteContactsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteContactsFragment> create(
      Provider<FavoriteContactsContract.Presenter> presenterProvider) {
    return new FavoriteContactsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteContactsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoriteContactsFragment instance,
      FavoriteContactsContract.Presenter presenter) {
    // Writes the field directly, so the field must be visible within this package. Any presenter
    // already there is replaced.
    instance.presenter = presenter;
  }
}
