/*
 * Adapts the AuthAmitySCTokenScope module's database(app) method to Dagger's Factory interface:
 * get() resolves the Application provider, then hands it to the module to build the
 * AuthAmitySCTokenDatabase.
 */
package com.syvavia.core.model.auth.amitysctoken;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AuthAmitySCTokenScope.database(app) as a Factory bound to one module instance.
 */
public final class AuthAmitySCTokenScope_DatabaseFactory implements Factory<AuthAmitySCTokenDatabase> {
  private final AuthAmitySCTokenScope module;

  /**
   * Resolved on every get() rather than once at construction.
   */
  private final Provider<Application> appProvider;

  public AuthAmitySCTokenScope_DatabaseFactory(AuthAmitySCTokenScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthAmitySCTokenDatabase get() {
    return database(module, appProvider.get());
  }

  public static AuthAmitySCTokenScope_DatabaseFactory create(AuthAmitySCTokenScope module, Provider<Application> appProvider) {
    return new AuthAmitySCTokenScope_DatabaseFactory(module, appProvider);
  }

  /**
   * Throws if the module returns null, so callers never receive a null database.
   */
  public static AuthAmitySCTokenDatabase database(AuthAmitySCTokenScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
