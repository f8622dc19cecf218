/*
 * Adapts the database(app) provider of the ExternalInvitationScope module to a Dagger Factory.
 * get() takes the Application from its provider on each call and passes it, with the stored
 * module, to the static database method. That method also serves callers without a factory
 * instance and rejects a null result from the module with a NullPointerException.
 */
package com.syvavia.core.model.external.invitation;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes ExternalInvitationScope.database(app) as a Factory bound to one module instance.
 */
public final class ExternalInvitationScope_DatabaseFactory implements Factory<ExternalInvitationDatabase> {
  private final ExternalInvitationScope module;

  private final Provider<Application> appProvider;

  public ExternalInvitationScope_DatabaseFactory(ExternalInvitationScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ExternalInvitationDatabase get() {
    return database(module, appProvider.get());
  }

  public static ExternalInvitationScope_DatabaseFactory create(ExternalInvitationScope module, Provider<Application> appProvider) {
    return new ExternalInvitationScope_DatabaseFactory(module, appProvider);
  }

  public static ExternalInvitationDatabase database(ExternalInvitationScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
