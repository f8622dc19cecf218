/*
 * Adapts the event(app) provider of the ExternalInvitationScope module to a Dagger Factory. Each
 * get() fetches the Application from its provider and hands it, with the stored module, to the
 * static event method. That method can be called without a factory and throws NullPointerException
 * if the module returns null.
 */
package com.syvavia.core.model.external.invitation;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes ExternalInvitationScope.event(app) as a Factory bound to one module instance.
 */
public final class ExternalInvitationScope_EventFactory implements Factory<ExternalInvitationLiveEvent> {
  private final ExternalInvitationScope module;

  private final Provider<Application> appProvider;

  public ExternalInvitationScope_EventFactory(ExternalInvitationScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ExternalInvitationLiveEvent get() {
    return event(module, appProvider.get());
  }

  public static ExternalInvitationScope_EventFactory create(ExternalInvitationScope module, Provider<Application> appProvider) {
    return new ExternalInvitationScope_EventFactory(module, appProvider);
  }

  public static ExternalInvitationLiveEvent event(ExternalInvitationScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.event(app));
  }
}
