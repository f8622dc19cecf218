/*
 * Injects a NetworkPropertiesScope by calling its database method and then its preferences method,
 * each with an Application from its own provider. The two providers are separate fields, so the
 * calls may receive different Application instances if they are bound differently. injectMembers
 * ignores the values that both helpers return.
 */
package com.syvavia.core.model.network.properties;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPropertiesScope_MembersInjector implements MembersInjector<NetworkPropertiesScope> {
  private final Provider<Application> appProvider;

  private final Provider<Application> preferencesAppProvider;

  public NetworkPropertiesScope_MembersInjector(Provider<Application> appProvider,
      Provider<Application> preferencesAppProvider) {
    this.appProvider = appProvider;
    this.preferencesAppProvider = preferencesAppProvider;
  }

  public static MembersInjector<NetworkPropertiesScope> create(Provider<Application> appProvider,
      Provider<Application> preferencesAppProvider) {
    return new NetworkPropertiesScope_MembersInjector(appProvider, preferencesAppProvider);
  }

  @Override
  public void injectMembers(NetworkPropertiesScope instance) {
    injectDatabase(instance, appProvider.get());
    injectPreferences(instance, preferencesAppProvider.get());
  }

  public static NetworkPropertiesDatabase injectDatabase(NetworkPropertiesScope instance,
      Application app) {
    return instance.database(app);
  }

  /**
   * Unlike NetworkPropertiesScope_PreferencesFactory.preferences, this helper applies no null
   * check to the module's result.
   */
  public static NetworkPropertiesPreference injectPreferences(NetworkPropertiesScope instance,
      Application app) {
    return instance.preferences(app);
  }
}
