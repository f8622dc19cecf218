/*
 * Supplies a ProfileInfoViewModel from ProfileInfoModule. The module builds it from the fragment
 * that get() takes from its Provider.
 */
package com.syvavia.presentation.profile.personalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInfoModule_ProvideViewModelFactory implements Factory<ProfileInfoViewModel> {
  private final ProfileInfoModule module;

  private final Provider<ProfileInfoFragment> fragmentProvider;

  public ProfileInfoModule_ProvideViewModelFactory(ProfileInfoModule module,
      Provider<ProfileInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileInfoViewModel get() {
    // The fragment is fetched on every get(), so the view model is built for whichever fragment
    // the provider returns at that moment.
    return provideViewModel(module, fragmentProvider.get());
  }

  public static ProfileInfoModule_ProvideViewModelFactory create(ProfileInfoModule module,
      Provider<ProfileInfoFragment> fragmentProvider) {
    return new ProfileInfoModule_ProvideViewModelFactory(module, fragmentProvider);
  }

  public static ProfileInfoViewModel provideViewModel(ProfileInfoModule instance,
      ProfileInfoFragment fragment) {
    // A null from the module becomes a NullPointerException here, before it can be stored in the
    // fragment or passed to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment));
  }
}
