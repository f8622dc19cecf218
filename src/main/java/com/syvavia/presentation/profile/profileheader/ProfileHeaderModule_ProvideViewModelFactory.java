/*
 * Supplies the profile header view model by delegating to the module's provideViewModel. The call
 * goes either through get() on a factory that holds the module, or through the static method the
 * component calls directly.
 */
package com.syvavia.presentation.profile.profileheader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileHeaderModule_ProvideViewModelFactory implements Factory<ProfileHeaderViewModel> {
  private final ProfileHeaderModule module;

  public ProfileHeaderModule_ProvideViewModelFactory(ProfileHeaderModule module) {
    this.module = module;
  }

  @Override
  public ProfileHeaderViewModel get() {
    return provideViewModel(module);
  }

  public static ProfileHeaderModule_ProvideViewModelFactory create(ProfileHeaderModule module) {
    return new ProfileHeaderModule_ProvideViewModelFactory(module);
  }

  public static ProfileHeaderViewModel provideViewModel(ProfileHeaderModule instance) {
    // Throws NullPointerException if the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
