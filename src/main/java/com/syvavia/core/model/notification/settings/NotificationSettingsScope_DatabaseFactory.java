/*
 * Provides a NotificationSettingsDatabase for injection by calling the NotificationSettingsScope
 * module's database(app). get() resolves the Application from its provider on each call and goes
 * through the static database helper, so this factory keeps no database instance of its own and
 * returns whatever the module produces.
 */
package com.syvavia.core.model.notification.settings;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsScope_DatabaseFactory implements Factory<NotificationSettingsDatabase> {
  private final NotificationSettingsScope module;

  private final Provider<Application> appProvider;

  public NotificationSettingsScope_DatabaseFactory(NotificationSettingsScope module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationSettingsDatabase get() {
    return database(module, appProvider.get());
  }

  public static NotificationSettingsScope_DatabaseFactory create(NotificationSettingsScope module,
      Provider<Application> appProvider) {
    return new NotificationSettingsScope_DatabaseFactory(module, appProvider);
  }

  public static NotificationSettingsDatabase database(NotificationSettingsScope instance,
      Application app) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
