/*
 * Supplies the home screen's connection data processors by calling provideDataProcessors on the
 * held HomePresentationModule, either through get or through the static method. Each get calls the
 * module again, and nothing is kept between calls.
 */
package com.syvavia.home.di;

import com.syvavia.home.dataprocessor.ConnectionDataProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresentationModule_ProvideDataProcessorsFactory implements Factory<List<ConnectionDataProcessor>> {
  private final HomePresentationModule module;

  public HomePresentationModule_ProvideDataProcessorsFactory(HomePresentationModule module) {
    this.module = module;
  }

  @Override
  public List<ConnectionDataProcessor> get() {
    return provideDataProcessors(module);
  }

  public static HomePresentationModule_ProvideDataProcessorsFactory create(
      HomePresentationModule module) {
    return new HomePresentationModule_ProvideDataProcessorsFactory(module);
  }

  public static List<ConnectionDataProcessor> provideDataProcessors(
      HomePresentationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataProcessors());
  }
}
