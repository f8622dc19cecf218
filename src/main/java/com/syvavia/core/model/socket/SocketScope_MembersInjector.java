/*
 * Runs SocketScope's remote, event and preferences methods against an existing instance, in that
 * order, and discards each returned object. Two separate Application providers feed the event and
 * preferences calls, so each is resolved on its own. None of the static helpers checks its result
 * for null, unlike the matching factories.
 */
package com.syvavia.core.model.socket;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketScope_MembersInjector implements MembersInjector<SocketScope> {
  private final Provider<Application> eventAppProvider;

  private final Provider<Application> preferencesAppProvider;

  public SocketScope_MembersInjector(Provider<Application> eventAppProvider,
      Provider<Application> preferencesAppProvider) {
    this.eventAppProvider = eventAppProvider;
    this.preferencesAppProvider = preferencesAppProvider;
  }

  public static MembersInjector<SocketScope> create(Provider<Application> eventAppProvider,
      Provider<Application> preferencesAppProvider) {
    return new SocketScope_MembersInjector(eventAppProvider, preferencesAppProvider);
  }

  @Override
  public void injectMembers(SocketScope instance) {
    injectRemote(instance);
    // The event Application is requested only after remote() returns, and the preferences
    // Application only after event returns.
    injectEvent(instance, eventAppProvider.get());
    injectPreferences(instance, preferencesAppProvider.get());
  }

  public static SocketRemote injectRemote(SocketScope instance) {
    return instance.remote();
  }

  public static SocketLiveEvent injectEvent(SocketScope instance, Application app) {
    return instance.event(app);
  }

  public static SocketPreferenceStore injectPreferences(SocketScope instance, Application app) {
    return instance.preferences(app);
  }
}
