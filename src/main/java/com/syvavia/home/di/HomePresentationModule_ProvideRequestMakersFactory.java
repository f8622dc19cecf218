/*
 * Supplies the list of first-connection request makers to the dependency graph. Each get() takes a
 * SyncCheckInSettingsRequestMaker from its provider and hands it, with the module instance, to the
 * module's provideRequestMakers. A null list from the module is rejected.
 */
package com.syvavia.home.di;

import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker;
import com.syvavia.home.firstconnectionrequestmaker.SyncCheckInSettingsRequestMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresentationModule_ProvideRequestMakersFactory implements Factory<List<FirstConnectionRequestMaker>> {
  private final HomePresentationModule module;

  private final Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider;

  public HomePresentationModule_ProvideRequestMakersFactory(HomePresentationModule module,
      Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider) {
    this.module = module;
    this.checkInSettingsMakerProvider = checkInSettingsMakerProvider;
  }

  @Override
  public List<FirstConnectionRequestMaker> get() {
    // The provider is asked again on every get(), so whether each list holds the same maker
    // depends on how that provider is scoped.
    return provideRequestMakers(module, checkInSettingsMakerProvider.get());
  }

  public static HomePresentationModule_ProvideRequestMakersFactory create(
      HomePresentationModule module,
      Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider) {
    return new HomePresentationModule_ProvideRequestMakersFactory(module, checkInSettingsMakerProvider);
  }

  public static List<FirstConnectionRequestMaker> provideRequestMakers(
      HomePresentationModule instance, SyncCheckInSettingsRequestMaker checkInSettingsMaker) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never see a null list.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestMakers(checkInSettingsMaker));
  }
}
