/*
 * Supplies a DiscoverRankViewModel from DiscoverRankModule.provideViewModel. It works either
 * through a Factory instance whose get() delegates to the static method, or by calling that static
 * method directly, as the component does.
 */
package com.syvavia.presentation.profile.discoverrank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverRankModule_ProvideViewModelFactory implements Factory<DiscoverRankViewModel> {
  private final DiscoverRankModule module;

  public DiscoverRankModule_ProvideViewModelFactory(DiscoverRankModule module) {
    this.module = module;
  }

  @Override
  public DiscoverRankViewModel get() {
    return provideViewModel(module);
  }

  public static DiscoverRankModule_ProvideViewModelFactory create(DiscoverRankModule module) {
    return new DiscoverRankModule_ProvideViewModelFactory(module);
  }

  public static DiscoverRankViewModel provideViewModel(DiscoverRankModule instance) {
    // A null from the module raises NullPointerException here instead of reaching the presenter or
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
