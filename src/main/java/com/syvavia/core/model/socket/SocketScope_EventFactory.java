/*
 * Supplies a SocketLiveEvent from the SocketScope module's event method, passing the Application
 * resolved from appProvider on each get call.
 */
package com.syvavia.core.model.socket;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketScope_EventFactory implements Factory<SocketLiveEvent> {
  private final SocketScope module;

  private final Provider<Application> appProvider;

  public SocketScope_EventFactory(SocketScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SocketLiveEvent get() {
    return event(module, appProvider.get());
  }

  public static SocketScope_EventFactory create(SocketScope module,
      Provider<Application> appProvider) {
    return new SocketScope_EventFactory(module, appProvider);
  }

  /**
   * checkNotNullFromProvides throws on a null result, so event(app) must return a non-null
   * SocketLiveEvent.
   */
  public static SocketLiveEvent event(SocketScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.event(app));
  }
}
