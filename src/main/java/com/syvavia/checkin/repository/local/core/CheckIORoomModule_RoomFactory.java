package com.syvavia.checkin.repository.local.core;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CheckIODatabaseService} objects managed by an
 * {@link CheckIORoomModule}.
 */
public final class CheckIORoomModule_RoomFactory implements Factory<CheckIODatabaseService> {
  private final CheckIORoomModule module;

  private final Provider<Application> applicationProvider;

  public CheckIORoomModule_RoomFactory(CheckIORoomModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckIODatabaseService get() {
    return room(module, applicationProvider.get());
  }

  /**
   * Create a factory of {@link CheckIODatabaseService} for an {@link CheckIORoomModule}.
   */
  public static CheckIORoomModule_RoomFactory create(CheckIORoomModule module,
      Provider<Application> applicationProvider) {
    return new CheckIORoomModule_RoomFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link CheckIORoomModule#room(Application)}.
   */
  public static CheckIODatabaseService room(CheckIORoomModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.room(application));
  }
}
