/*
 * Supplies a ProfileGalleryViewModel from ProfileGalleryModule.provideViewModel, through a Factory
 * instance or through the static method, which the component calls twice per injection.
 */
package com.syvavia.presentation.profile.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileGalleryModule_ProvideViewModelFactory implements Factory<ProfileGalleryViewModel> {
  private final ProfileGalleryModule module;

  public ProfileGalleryModule_ProvideViewModelFactory(ProfileGalleryModule module) {
    this.module = module;
  }

  @Override
  public ProfileGalleryViewModel get() {
    return provideViewModel(module);
  }

  public static ProfileGalleryModule_ProvideViewModelFactory create(ProfileGalleryModule module) {
    return new ProfileGalleryModule_ProvideViewModelFactory(module);
  }

  public static ProfileGalleryViewModel provideViewModel(ProfileGalleryModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // presenter or fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
