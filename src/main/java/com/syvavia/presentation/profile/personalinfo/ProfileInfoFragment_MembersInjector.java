/*
 * Sets a ProfileInfoFragment's presenter and viewModel fields in one of two ways: from two
 * Providers through injectMembers, or through the static setters that DaggerProfileInfoComponent
 * calls with objects it has already built.
 */
package com.syvavia.presentation.profile.personalinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInfoFragment_MembersInjector implements MembersInjector<ProfileInfoFragment> {
  private final Provider<ProfileInfoContract.Presenter> presenterProvider;

  private final Provider<ProfileInfoViewModel> viewModelProvider;

  public ProfileInfoFragment_MembersInjector(
      Provider<ProfileInfoContract.Presenter> presenterProvider,
      Provider<ProfileInfoViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileInfoFragment> create(
      Provider<ProfileInfoContract.Presenter> presenterProvider,
      Provider<ProfileInfoViewModel> viewModelProvider) {
    return new ProfileInfoFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileInfoFragment instance) {
    // The presenter is set first, then the view model. Each provider is asked exactly once per
    // call, and neither value is checked for null here.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(ProfileInfoFragment instance,
      ProfileInfoContract.Presenter presenter) {
    // This is a direct field assignment, so the fragment's fields must be non-private and
    // non-final for this package-level write.
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileInfoFragment instance, ProfileInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
