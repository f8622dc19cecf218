/*
 * Sets a MyProfileFragment's presenter and viewModel fields in one of two ways: from two Providers
 * through injectMembers, or through the static setters that DaggerMyProfileComponent calls with
 * values it has just built.
 */
package com.syvavia.presentation.profile.myprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfileContract.Presenter> presenterProvider;

  private final Provider<MyProfileViewModel> viewModelProvider;

  public MyProfileFragment_MembersInjector(
      Provider<MyProfileContract.Presenter> presenterProvider,
      Provider<MyProfileViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfileContract.Presenter> presenterProvider,
      Provider<MyProfileViewModel> viewModelProvider) {
    return new MyProfileFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // The presenter is fetched and assigned before the view model. Each provider is asked exactly
    // once per call, and any get() may build a new object.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(MyProfileFragment instance,
      MyProfileContract.Presenter presenter) {
    // This is a plain field write into the fragment, so the field must be non-private and
    // non-final for this package to assign it.
    instance.presenter = presenter;
  }

  public static void injectViewModel(MyProfileFragment instance, MyProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
