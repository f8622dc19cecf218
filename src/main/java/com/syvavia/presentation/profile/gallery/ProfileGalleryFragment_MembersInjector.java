/*
 * Sets the presenter and view model fields of a ProfileGalleryFragment. Values come from two
 * Providers via injectMembers, or through static setters that the component calls with objects it
 * already built.
 */
package com.syvavia.presentation.profile.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileGalleryFragment_MembersInjector implements MembersInjector<ProfileGalleryFragment> {
  private final Provider<ProfileGalleryContract.Presenter> presenterProvider;

  private final Provider<ProfileGalleryViewModel> viewModelProvider;

  public ProfileGalleryFragment_MembersInjector(
      Provider<ProfileGalleryContract.Presenter> presenterProvider,
      Provider<ProfileGalleryViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileGalleryFragment> create(
      Provider<ProfileGalleryContract.Presenter> presenterProvider,
      Provider<ProfileGalleryViewModel> viewModelProvider) {
    return new ProfileGalleryFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileGalleryFragment instance) {
    // Each injection calls get() once on each provider, presenter before view model.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(ProfileGalleryFragment instance,
      ProfileGalleryContract.Presenter presenter) {
    // Assigns the field directly, so presenter and viewModel on the fragment must be visible
    // within this package.
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileGalleryFragment instance,
      ProfileGalleryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
