/*
 * Fills the presenter field of a CheckInShareUserListFragment from a provider, acting as the
 * Dagger MembersInjector for that fragment.
 */
package com.syvavia.presentation.checkin.manager.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInShareUserListFragment_MembersInjector implements MembersInjector<CheckInShareUserListFragment> {
  private final Provider<CheckInShareUserListContract.Presenter> presenterProvider;

  public CheckInShareUserListFragment_MembersInjector(
      Provider<CheckInShareUserListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInShareUserListFragment> create(
      Provider<CheckInShareUserListContract.Presenter> presenterProvider) {
    return new CheckInShareUserListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInShareUserListFragment instance) {
    // Each injected fragment gets the result of its own provider call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInShareUserListFragment instance,
      CheckInShareUserListContract.Presenter presenter) {
    // The field is written directly, so the fragment's presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
