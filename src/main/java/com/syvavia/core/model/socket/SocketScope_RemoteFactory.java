/*
 * Supplies a SocketRemote by calling remote() on the held SocketScope module, with no provider
 * because that method takes no argument.
 */
package com.syvavia.core.model.socket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocketScope_RemoteFactory implements Factory<SocketRemote> {
  private final SocketScope module;

  public SocketScope_RemoteFactory(SocketScope module) {
    this.module = module;
  }

  @Override
  public SocketRemote get() {
    return remote(module);
  }

  public static SocketScope_RemoteFactory create(SocketScope module) {
    return new SocketScope_RemoteFactory(module);
  }

  public static SocketRemote remote(SocketScope instance) {
    // Throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.remote());
  }
}
