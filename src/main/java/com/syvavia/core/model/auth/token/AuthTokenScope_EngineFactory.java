/*
 * Exposes the module's engine(Application) method as a Dagger Factory for RoomAuthProduct. get()
 * resolves the Application lazily on every call, then defers to the static engine helper. That
 * helper both invokes the module and enforces a non-null result.
 */
package com.syvavia.core.model.auth.token;

import android.app.Application;

import com.syvavia.core.service.room.auth.RoomAuthProduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTokenScope_EngineFactory implements Factory<RoomAuthProduct> {
  private final AuthTokenScope module;

  private final Provider<Application> appProvider;

  public AuthTokenScope_EngineFactory(AuthTokenScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RoomAuthProduct get() {
    return engine(module, appProvider.get());
  }

  public static AuthTokenScope_EngineFactory create(
      AuthTokenScope module, Provider<Application> appProvider) {
    return new AuthTokenScope_EngineFactory(module, appProvider);
  }

  public static RoomAuthProduct engine(AuthTokenScope instance, Application app) {
    // A null RoomAuthProduct from the module surfaces here as a NullPointerException at injection
    // time, not later inside AuthTokenRepository.
    return Preconditions.checkNotNullFromProvides(instance.engine(app));
  }
}
