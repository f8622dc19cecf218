/*
 * Performs member injection on a NetworkSettingsScope. injectMembers fetches the Application from
 * the provider and hands it to injectDatabase, which calls the instance's database(app).
 */
package com.syvavia.core.model.network.settings;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkSettingsScope_MembersInjector implements MembersInjector<NetworkSettingsScope> {
  private final Provider<Application> appProvider;

  public NetworkSettingsScope_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<NetworkSettingsScope> create(Provider<Application> appProvider) {
    return new NetworkSettingsScope_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(NetworkSettingsScope instance) {
    injectDatabase(instance, appProvider.get());
  }

  public static NetworkSettingsDatabase injectDatabase(NetworkSettingsScope instance,
      Application app) {
    // injectMembers ignores this return value, and no field is assigned here, so any effect on the
    // instance comes from database(app) itself.
    return instance.database(app);
  }
}
