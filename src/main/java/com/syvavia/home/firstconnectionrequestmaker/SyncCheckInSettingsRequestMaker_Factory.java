/*
 * Provides SyncCheckInSettingsRequestMaker instances to Dagger from two providers, one for an
 * activity lifecycle and one for the check-in settings sync use case. Each get() takes one value
 * from each provider and passes both to the constructor through newInstance.
 */
package com.syvavia.home.firstconnectionrequestmaker;

import com.syvavia.checkin.usercases.CheckIOSettingsSync;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCheckInSettingsRequestMaker_Factory implements Factory<SyncCheckInSettingsRequestMaker> {
  private final Provider<LifecycleProvider<ActivityEvent>> lifecycleProvider;

  private final Provider<CheckIOSettingsSync> settingsSyncProvider;

  public SyncCheckInSettingsRequestMaker_Factory(
      Provider<LifecycleProvider<ActivityEvent>> lifecycleProvider,
      Provider<CheckIOSettingsSync> settingsSyncProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.settingsSyncProvider = settingsSyncProvider;
  }

  @Override
  public SyncCheckInSettingsRequestMaker get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // those providers are bound.
    return newInstance(lifecycleProvider.get(), settingsSyncProvider.get());
  }

  public static SyncCheckInSettingsRequestMaker_Factory create(
      Provider<LifecycleProvider<ActivityEvent>> lifecycleProvider,
      Provider<CheckIOSettingsSync> settingsSyncProvider) {
    return new SyncCheckInSettingsRequestMaker_Factory(lifecycleProvider, settingsSyncProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without any providers.
   */
  public static SyncCheckInSettingsRequestMaker newInstance(
      LifecycleProvider<ActivityEvent> lifecycleProvider, CheckIOSettingsSync settingsSync) {
    return new SyncCheckInSettingsRequestMaker(lifecycleProvider, settingsSync);
  }
}
