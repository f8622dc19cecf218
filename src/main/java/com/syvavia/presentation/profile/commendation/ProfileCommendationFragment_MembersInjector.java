/*
 * Sets a ProfileCommendationFragment's presenter and viewModel fields. The values come either from
 * two stored providers in injectMembers or from ready values passed to the static methods the
 * component calls. The fields are assigned directly, so they must be visible within this package.
 */
package com.syvavia.presentation.profile.commendation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCommendationFragment_MembersInjector implements MembersInjector<ProfileCommendationFragment> {
  private final Provider<ProfileCommendationContract.Presenter> presenterProvider;

  private final Provider<ProfileCommendationViewModel> viewModelProvider;

  public ProfileCommendationFragment_MembersInjector(
      Provider<ProfileCommendationContract.Presenter> presenterProvider,
      Provider<ProfileCommendationViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileCommendationFragment> create(
      Provider<ProfileCommendationContract.Presenter> presenterProvider,
      Provider<ProfileCommendationViewModel> viewModelProvider) {
    return new ProfileCommendationFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileCommendationFragment instance) {
    // Each injection calls get() on both providers once, presenter before view model, and
    // injecting the same fragment again overwrites the earlier references.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(ProfileCommendationFragment instance,
      ProfileCommendationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileCommendationFragment instance,
      ProfileCommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
