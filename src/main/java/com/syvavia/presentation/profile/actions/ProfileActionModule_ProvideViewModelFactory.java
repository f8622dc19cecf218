/*
 * Supplies ProfileActionViewModel objects by calling the module's provideViewModel on every get(),
 * with no caching. A null from the module fails with a NullPointerException in the static
 * provideViewModel.
 */
package com.syvavia.presentation.profile.actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileActionModule_ProvideViewModelFactory implements Factory<ProfileActionViewModel> {
  private final ProfileActionModule module;

  public ProfileActionModule_ProvideViewModelFactory(ProfileActionModule module) {
    this.module = module;
  }

  @Override
  public ProfileActionViewModel get() {
    return provideViewModel(module);
  }

  public static ProfileActionModule_ProvideViewModelFactory create(ProfileActionModule module) {
    return new ProfileActionModule_ProvideViewModelFactory(module);
  }

  public static ProfileActionViewModel provideViewModel(ProfileActionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
