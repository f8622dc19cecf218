/*
 * Writes a presenter and a view model into a ProfileHeaderFragment's fields. injectMembers takes
 * one value from each stored provider and assigns it through the static setters.
 * DaggerProfileHeaderComponent calls those same setters directly with values it builds itself,
 * without going through providers.
 */
package com.syvavia.presentation.profile.profileheader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileHeaderFragment_MembersInjector implements MembersInjector<ProfileHeaderFragment> {
  private final Provider<ProfileHeaderContract.Presenter> presenterProvider;

  private final Provider<ProfileHeaderViewModel> viewModelProvider;

  public ProfileHeaderFragment_MembersInjector(
      Provider<ProfileHeaderContract.Presenter> presenterProvider,
      Provider<ProfileHeaderViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileHeaderFragment> create(
      Provider<ProfileHeaderContract.Presenter> presenterProvider,
      Provider<ProfileHeaderViewModel> viewModelProvider) {
    return new ProfileHeaderFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileHeaderFragment instance) {
    // Both providers are queried on every injectMembers call, presenter first, so each injection
    // gets whatever the providers return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(ProfileHeaderFragment instance,
      ProfileHeaderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileHeaderFragment instance,
      ProfileHeaderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
