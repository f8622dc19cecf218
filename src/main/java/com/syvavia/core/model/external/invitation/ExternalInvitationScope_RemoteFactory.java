/*
 * Adapts the remote() provider of the ExternalInvitationScope module to a Dagger Factory. get()
 * delegates to the static remote method, which calls the stored module and throws
 * NullPointerException if the module returns null.
 */
package com.syvavia.core.model.external.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes ExternalInvitationScope.remote() as a Factory bound to one module instance.
 */
public final class ExternalInvitationScope_RemoteFactory implements Factory<ExternalInvitationRemote> {
  private final ExternalInvitationScope module;

  public ExternalInvitationScope_RemoteFactory(ExternalInvitationScope module) {
    this.module = module;
  }

  @Override
  public ExternalInvitationRemote get() {
    return remote(module);
  }

  public static ExternalInvitationScope_RemoteFactory create(ExternalInvitationScope module) {
    return new ExternalInvitationScope_RemoteFactory(module);
  }

  public static ExternalInvitationRemote remote(ExternalInvitationScope instance) {
    return Preconditions.checkNotNullFromProvides(instance.remote());
  }
}
