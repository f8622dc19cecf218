/*
 * Supplies a SocketPreferenceStore by passing the Application from appProvider to the SocketScope
 * module's preferences method. get resolves the Application on every call and delegates to the
 * static helper.
 */
package com.syvavia.core.model.socket;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketScope_PreferencesFactory implements Factory<SocketPreferenceStore> {
  private final SocketScope module;

  private final Provider<Application> appProvider;

  public SocketScope_PreferencesFactory(SocketScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SocketPreferenceStore get() {
    return preferences(module, appProvider.get());
  }

  public static SocketScope_PreferencesFactory create(SocketScope module,
      Provider<Application> appProvider) {
    return new SocketScope_PreferencesFactory(module, appProvider);
  }

  /**
   * A null from preferences(app) causes a NullPointerException here instead of becoming a null
   * binding.
   */
  public static SocketPreferenceStore preferences(SocketScope instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.preferences(app));
  }
}
