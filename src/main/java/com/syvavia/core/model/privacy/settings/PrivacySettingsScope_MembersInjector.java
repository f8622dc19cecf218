/*
 * Runs PrivacySettingsScope's database and remote methods on an existing instance and passes the
 * Application from appProvider to the database call. injectMembers calls database before remote
 * and drops both return values, so any effect comes from what those methods do inside the
 * instance.
 */
package com.syvavia.core.model.privacy.settings;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsScope_MembersInjector implements MembersInjector<PrivacySettingsScope> {
  private final Provider<Application> appProvider;

  public PrivacySettingsScope_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<PrivacySettingsScope> create(Provider<Application> appProvider) {
    return new PrivacySettingsScope_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsScope instance) {
    injectDatabase(instance, appProvider.get());
    injectRemote(instance);
  }

  /**
   * Unlike the factory path, this helper applies no null check to the returned database.
   */
  public static PrivacySettingsDatabase injectDatabase(PrivacySettingsScope instance,
      Application app) {
    return instance.database(app);
  }

  public static PrivacySettingsRemote injectRemote(PrivacySettingsScope instance) {
    return instance.remote();
  }
}
