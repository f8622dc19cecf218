/*
 * Supplies a MyProfileViewModel by calling MyProfileModule.provideViewModel. It needs only the
 * module, so no Provider is held.
 */
package com.syvavia.presentation.profile.myprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvideViewModelFactory implements Factory<MyProfileViewModel> {
  private final MyProfileModule module;

  public MyProfileModule_ProvideViewModelFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public MyProfileViewModel get() {
    return provideViewModel(module);
  }

  public static MyProfileModule_ProvideViewModelFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvideViewModelFactory(module);
  }

  public static MyProfileViewModel provideViewModel(MyProfileModule instance) {
    // A null from the module raises NullPointerException here instead of reaching the fragment or
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
