/*
 * Sets ThreadActivity's socketOnLiveEvent field. injectMembers fetches a value from the provider
 * on each call and passes it to the static injectSocketOnLiveEvent, which DaggerThreadComponent
 * calls directly with a newly built instance.
 */
package com.syvavia.thread_.activity;

import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreadActivity_MembersInjector implements MembersInjector<ThreadActivity> {
  private final Provider<SocketOnLiveEventByEndpoint> socketOnLiveEventProvider;

  public ThreadActivity_MembersInjector(
      Provider<SocketOnLiveEventByEndpoint> socketOnLiveEventProvider) {
    this.socketOnLiveEventProvider = socketOnLiveEventProvider;
  }

  public static MembersInjector<ThreadActivity> create(
      Provider<SocketOnLiveEventByEndpoint> socketOnLiveEventProvider) {
    return new ThreadActivity_MembersInjector(socketOnLiveEventProvider);
  }

  @Override
  public void injectMembers(ThreadActivity instance) {
    injectSocketOnLiveEvent(instance, socketOnLiveEventProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and in this package.
   */
  public static void injectSocketOnLiveEvent(ThreadActivity instance,
      SocketOnLiveEventByEndpoint socketOnLiveEvent) {
    instance.socketOnLiveEvent = socketOnLiveEvent;
  }
}
