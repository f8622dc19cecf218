/*
 * Fills the presenter and viewModel fields of a ContactProfileActivity from two providers by
 * writing the fields directly, so those fields must stay visible within this package.
 */
package com.syvavia.presentation.profile.contactprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactProfileActivity_MembersInjector implements MembersInjector<ContactProfileActivity> {
  private final Provider<ContactProfileContract.Presenter> presenterProvider;

  private final Provider<ContactProfileViewModel> viewModelProvider;

  public ContactProfileActivity_MembersInjector(
      Provider<ContactProfileContract.Presenter> presenterProvider,
      Provider<ContactProfileViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ContactProfileActivity> create(
      Provider<ContactProfileContract.Presenter> presenterProvider,
      Provider<ContactProfileViewModel> viewModelProvider) {
    return new ContactProfileActivity_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ContactProfileActivity instance) {
    // The presenter is set before the view model. The two come from separate providers, so the
    // activity's view model is the same object the presenter was built with only if that provider
    // hands out a shared instance.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(ContactProfileActivity instance,
      ContactProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ContactProfileActivity instance,
      ContactProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
