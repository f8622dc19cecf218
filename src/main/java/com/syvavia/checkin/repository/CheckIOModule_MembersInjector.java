/*
 * Dagger MembersInjector for CheckIOModule. injectMembers takes a database service from the
 * provider, then calls the module's db method with it, followed by its remote method. Only the
 * instance's own methods run here; none of its fields are written in this class.
 */
package com.syvavia.checkin.repository;

import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.remote.api.CheckIORpcStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckIOModule_MembersInjector implements MembersInjector<CheckIOModule> {
  private final Provider<CheckIODatabaseService> databaseProvider;

  public CheckIOModule_MembersInjector(Provider<CheckIODatabaseService> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CheckIOModule> create(
      Provider<CheckIODatabaseService> databaseProvider) {
    return new CheckIOModule_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(CheckIOModule instance) {
    injectDb(instance, databaseProvider.get());
    // This runs after injectDb, so any effect inside db happens before remote is called.
    injectRemote(instance);
  }

  public static CheckIODatabaseStore injectDb(
      CheckIOModule instance, CheckIODatabaseService database) {
    // The returned store is passed back to the caller; injectMembers does not keep it.
    return instance.db( database);
  }

  public static CheckIORpcStore injectRemote(CheckIOModule instance) {
    return instance.remote();
  }
}
