/*
 * Obtains TimeZoneSelectionViewModel instances from a TimeZoneSelectionModule, either through this
 * Factory or through the static provideViewModel used by DaggerTimeZoneSelectionComponent.
 */
package com.syvavia.presentation.timezone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeZoneSelectionModule_ProvideViewModelFactory implements Factory<TimeZoneSelectionViewModel> {
  private final TimeZoneSelectionModule module;

  public TimeZoneSelectionModule_ProvideViewModelFactory(TimeZoneSelectionModule module) {
    this.module = module;
  }

  @Override
  public TimeZoneSelectionViewModel get() {
    return provideViewModel(module);
  }

  public static TimeZoneSelectionModule_ProvideViewModelFactory create(
      TimeZoneSelectionModule module) {
    return new TimeZoneSelectionModule_ProvideViewModelFactory(module);
  }

  /**
   * A null from the module's provideViewModel raises a NullPointerException instead of being
   * returned.
   */
  public static TimeZoneSelectionViewModel provideViewModel(TimeZoneSelectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
