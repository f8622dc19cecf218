/*
 * Dagger Factory that builds a CheckIORepository from a local CheckIODatabaseStore and a remote
 * CheckIORpcStore. Each get asks both providers in turn and passes the results to newInstance.
 * Whether the stores are shared or rebuilt on each call depends on the providers passed to create.
 */
package com.syvavia.checkin.repository;

import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.remote.api.CheckIORpcStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIORepository_Factory implements Factory<CheckIORepository> {
  private final Provider<CheckIODatabaseStore> dbProvider;

  private final Provider<CheckIORpcStore> remoteProvider;

  public CheckIORepository_Factory(
      Provider<CheckIODatabaseStore> dbProvider,
      Provider<CheckIORpcStore> remoteProvider) {
    this.dbProvider = dbProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CheckIORepository get() {
    // The db provider is asked before the remote provider. Every call builds a new repository.
    return newInstance(dbProvider.get(), remoteProvider.get());
  }

  public static CheckIORepository_Factory create(
      Provider<CheckIODatabaseStore> dbProvider,
      Provider<CheckIORpcStore> remoteProvider) {
    return new CheckIORepository_Factory(dbProvider, remoteProvider);
  }

  /**
   * Static, so a caller that already holds both stores can build a repository without a factory.
   */
  public static CheckIORepository newInstance(CheckIODatabaseStore db, CheckIORpcStore remote) {
    return new CheckIORepository(db, remote);
  }
}
