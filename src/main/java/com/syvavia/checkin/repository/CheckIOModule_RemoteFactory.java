package com.syvavia.checkin.repository;

import com.syvavia.checkin.repository.remote.api.CheckIORpcStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link CheckIORpcStore} objects managed by an {@link CheckIOModule}.
 */
public final class CheckIOModule_RemoteFactory implements Factory<CheckIORpcStore> {
  private final CheckIOModule module;

  public CheckIOModule_RemoteFactory(CheckIOModule module) {

    this.module = module;
  }

  @Override
  public CheckIORpcStore get() {
    return remote(module);
  }

  /**
   * Create a factory of {@link CheckIORpcStore} for an {@link CheckIOModule}.
   */
  public static CheckIOModule_RemoteFactory create(CheckIOModule module) {
    return new CheckIOModule_RemoteFactory(module);
  }

  /**
   * Proxies {@link CheckIOModule#remote()}.
   *
   * @param instance The instance from {@code CheckIOModule}; it must not be null.
   */
  public static CheckIORpcStore remote(CheckIOModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.remote());
  }
}
