/*
 * Builds a SocketRepository from three providers: the socket remote, the live event source and the
 * preference store. Each get call asks every provider once, in that order, and passes the results
 * to newInstance. newInstance forwards them unchanged to the SocketRepository constructor, while
 * create only stores the providers.
 */
package com.syvavia.core.model.socket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketRepository_Factory implements Factory<SocketRepository> {
  private final Provider<SocketRemote> remoteProvider;

  private final Provider<SocketLiveEvent> liveEventProvider;

  private final Provider<SocketPreferenceStore> preferenceStoreProvider;

  public SocketRepository_Factory(Provider<SocketRemote> remoteProvider,
      Provider<SocketLiveEvent> liveEventProvider,
      Provider<SocketPreferenceStore> preferenceStoreProvider) {
    this.remoteProvider = remoteProvider;
    this.liveEventProvider = liveEventProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public SocketRepository get() {
    // Arguments are evaluated left to right, so the remote is resolved before the live event and
    // then the preference store.
    return newInstance(remoteProvider.get(), liveEventProvider.get(), preferenceStoreProvider.get());
  }

  public static SocketRepository_Factory create(Provider<SocketRemote> remoteProvider,
      Provider<SocketLiveEvent> liveEventProvider,
      Provider<SocketPreferenceStore> preferenceStoreProvider) {
    return new SocketRepository_Factory(remoteProvider, liveEventProvider, preferenceStoreProvider);
  }

  /**
   * Argument order must match the constructor: remote, live event, preference store.
   */
  public static SocketRepository newInstance(SocketRemote remote, SocketLiveEvent liveEvent,
      SocketPreferenceStore preferenceStore) {
    return new SocketRepository(remote, liveEvent, preferenceStore);
  }
}
