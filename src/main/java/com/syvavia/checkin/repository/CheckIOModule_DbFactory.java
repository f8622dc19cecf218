package com.syvavia.checkin.repository;

import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CheckIODatabaseStore} objects managed by an
 * {@link CheckIOModule}.
 */
public final class CheckIOModule_DbFactory
    implements Factory<CheckIODatabaseStore> {
  /**
   * Wraps CheckIOModule.db for Dagger.
   */
  private final CheckIOModule module;

  private final Provider<CheckIODatabaseService> databaseProvider;

  public CheckIOModule_DbFactory(CheckIOModule module, Provider<CheckIODatabaseService> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckIODatabaseStore get() {
    // Each get asks the provider for a new service and calls the module method again.
    return db(module, databaseProvider.get());
  }

  /**
   * Create a factory of {@link CheckIODatabaseStore} for an {@link
   * CheckIOModule}.
   */
  public static CheckIOModule_DbFactory create(
      CheckIOModule module, Provider<CheckIODatabaseService> databaseProvider) {
    return new CheckIOModule_DbFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link CheckIOModule#db(CheckIODatabaseService)}.
   *
   * @param instance The instance from {@code CheckIOModule}; it must not be null.
   * @param database A {@code checkIODatabaseService} parameter, which will be injected according to
   *     the same rules as an {@code @Inject} constructor parameter.
   */
  public static CheckIODatabaseStore db(
      CheckIOModule instance, CheckIODatabaseService database) {
    // Throws if the module's @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.db(database));
  }
}
