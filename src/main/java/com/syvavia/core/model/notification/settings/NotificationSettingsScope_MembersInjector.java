/*
 * Runs member injection for a NotificationSettingsScope. injectMembers resolves an Application
 * from the provider and passes it to injectDatabase, which calls database(app) on the instance.
 */
package com.syvavia.core.model.notification.settings;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsScope_MembersInjector implements MembersInjector<NotificationSettingsScope> {
  private final Provider<Application> appProvider;

  public NotificationSettingsScope_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<NotificationSettingsScope> create(Provider<Application> appProvider) {
    return new NotificationSettingsScope_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsScope instance) {
    injectDatabase(instance, appProvider.get());
  }

  public static NotificationSettingsDatabase injectDatabase(NotificationSettingsScope instance,
      Application app) {
    // injectMembers drops this return value, and no field is assigned here, so any effect on the
    // instance comes from database(app) itself.
    return instance.database(app);
  }
}
