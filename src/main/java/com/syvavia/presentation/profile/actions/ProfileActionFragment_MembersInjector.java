/*
 * Sets a ProfileActionFragment's presenter and viewModel fields. The values come either from two
 * stored providers through injectMembers or from ready values passed to the static methods, which
 * the component calls directly. Both fields are assigned directly, so they must be reachable from
 * this package.
 */
package com.syvavia.presentation.profile.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActionFragment_MembersInjector implements MembersInjector<ProfileActionFragment> {
  private final Provider<ProfileActionContract.Presenter> presenterProvider;

  private final Provider<ProfileActionViewModel> viewModelProvider;

  public ProfileActionFragment_MembersInjector(
      Provider<ProfileActionContract.Presenter> presenterProvider,
      Provider<ProfileActionViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileActionFragment> create(
      Provider<ProfileActionContract.Presenter> presenterProvider,
      Provider<ProfileActionViewModel> viewModelProvider) {
    return new ProfileActionFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileActionFragment instance) {
    // Each provider's get() is called once per injection, presenter first, and whether that yields
    // a new object depends on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(ProfileActionFragment instance,
      ProfileActionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileActionFragment instance,
      ProfileActionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
