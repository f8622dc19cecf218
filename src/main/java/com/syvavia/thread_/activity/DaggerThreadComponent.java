/*
 * Builds the objects ThreadActivity needs. The factory checks its arguments and creates a new
 * SocketScope. Each inject call assembles remote, live-event and preference parts into a
 * SocketRepository, wraps it in a SocketDomain and then in a SocketOnLiveEventByEndpoint, and
 * stores the result on the activity. The component keeps none of these objects in fields, so every
 * provider method calls its factories again.
 */
package com.syvavia.thread_.activity;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;
import com.syvavia.core.model.socket.SocketLiveEvent;
import com.syvavia.core.model.socket.SocketPreferenceStore;
import com.syvavia.core.model.socket.SocketRepository;
import com.syvavia.core.model.socket.SocketScope;
import com.syvavia.core.model.socket.SocketScope_EventFactory;
import com.syvavia.core.model.socket.SocketScope_PreferencesFactory;
import com.syvavia.core.model.socket.SocketScope_RemoteFactory;

import dagger.internal.Preconditions;

public final class DaggerThreadComponent implements ThreadComponent {
  private final DaggerThreadComponent threadComponent = this;

  private final SocketScope socketScope;

  private final Application application;

  private DaggerThreadComponent(SocketScope socketScopeParam, Application applicationParam,
      ClientProperties clientPropertiesParam) {
    this.socketScope = socketScopeParam;
    this.application = applicationParam;
  }

  /**
   * Callers obtain components here. Its create method throws when either argument is null.
   */
  public static ThreadComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Every socket object is derived from the one SocketScope given at construction, together with
   * the application.
   */
  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  private SocketRepository socketRepository() {
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(),
        socketPreferenceStore());
  }

  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private SocketOnLiveEventByEndpoint socketOnLiveEventByEndpoint() {
    return new SocketOnLiveEventByEndpoint(socketDomain());
  }

  @Override
  public void inject(ThreadActivity threadActivity) {
    injectThreadActivity(threadActivity);
  }

  /**
   * Only the socket event field is set, and the same instance is returned.
   */
  private ThreadActivity injectThreadActivity(ThreadActivity instance) {
    ThreadActivity_MembersInjector.injectSocketOnLiveEvent(instance, socketOnLiveEventByEndpoint());
    return instance;
  }

  private static final class Factory implements ThreadComponent.Factory {
    @Override
    public ThreadComponent create(Application applicationParam,
        ClientProperties clientPropertiesParam) {
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(clientPropertiesParam);
      // Each created component gets its own new SocketScope.
      return new DaggerThreadComponent(new SocketScope(), applicationParam, clientPropertiesParam);
    }
  }
}
