/*
 * Supplies ProfileCommendationViewModel objects, and both get() and the static provideViewModel
 * call the module's provideViewModel each time without caching. The component uses the static
 * method twice per injection, once for the presenter and once for the fragment. A null result
 * raises a NullPointerException.
 */
package com.syvavia.presentation.profile.commendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileCommendationModule_ProvideViewModelFactory implements Factory<ProfileCommendationViewModel> {
  private final ProfileCommendationModule module;

  public ProfileCommendationModule_ProvideViewModelFactory(ProfileCommendationModule module) {
    this.module = module;
  }

  @Override
  public ProfileCommendationViewModel get() {
    return provideViewModel(module);
  }

  public static ProfileCommendationModule_ProvideViewModelFactory create(
      ProfileCommendationModule module) {
    return new ProfileCommendationModule_ProvideViewModelFactory(module);
  }

  public static ProfileCommendationViewModel provideViewModel(ProfileCommendationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
