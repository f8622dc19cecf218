/*
 * Wraps the module's no-argument event() method as a Dagger Factory for AuthTokenFirestore. It
 * needs no providers, only the module, and each get() call calls event() again.
 */
package com.syvavia.core.model.auth.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthTokenScope_EventFactory implements Factory<AuthTokenFirestore> {
  private final AuthTokenScope module;

  public AuthTokenScope_EventFactory(AuthTokenScope module) {
    this.module = module;
  }

  @Override
  public AuthTokenFirestore get() {
    return event(module);
  }

  public static AuthTokenScope_EventFactory create(AuthTokenScope module) {
    return new AuthTokenScope_EventFactory(module);
  }

  public static AuthTokenFirestore event(AuthTokenScope instance) {
    // Throws a NullPointerException if event() returns null.
    return Preconditions.checkNotNullFromProvides(instance.event());
  }
}
