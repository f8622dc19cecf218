/*
 * Adapts the module's database method to Dagger's Factory interface: each get() asks the provider
 * for the Application, then passes it with the stored module instance to the static database
 * helper, which checks the result before returning it.
 */
package com.syvavia.core.model.external.phone;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes ExternalPhoneScope.database(app) as a Factory bound to one module instance.
 */
public final class ExternalPhoneScope_DatabaseFactory implements Factory<ExternalPhoneDatabase> {
  private final ExternalPhoneScope module;

  private final Provider<Application> appProvider;

  public ExternalPhoneScope_DatabaseFactory(ExternalPhoneScope module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ExternalPhoneDatabase get() {
    return database(module, appProvider.get());
  }

  public static ExternalPhoneScope_DatabaseFactory create(ExternalPhoneScope module, Provider<Application> appProvider) {
    return new ExternalPhoneScope_DatabaseFactory(module, appProvider);
  }

  public static ExternalPhoneDatabase database(ExternalPhoneScope instance, Application app) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null database.
    return Preconditions.checkNotNullFromProvides(instance.database(app));
  }
}
