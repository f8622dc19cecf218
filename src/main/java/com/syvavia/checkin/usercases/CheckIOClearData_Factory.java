/*
 * Supplies CheckIOClearData objects to Dagger. The factory stores a provider of
 * CheckIODatabaseService, and each get() resolves it and hands the service to the CheckIOClearData
 * constructor through newInstance.
 */
package com.syvavia.checkin.usercases;

import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIOClearData_Factory implements Factory<CheckIOClearData> {
  private final Provider<CheckIODatabaseService> dbServiceProvider;

  public CheckIOClearData_Factory(Provider<CheckIODatabaseService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public CheckIOClearData get() {
    // Nothing is cached, so every call builds a new object around whatever service the provider
    // returns at that moment.
    return newInstance(dbServiceProvider.get());
  }

  public static CheckIOClearData_Factory create(
      Provider<CheckIODatabaseService> dbServiceProvider) {
    return new CheckIOClearData_Factory(dbServiceProvider);
  }

  /**
   * Lets a caller that already holds a database service skip the provider.
   */
  public static CheckIOClearData newInstance(CheckIODatabaseService dbService) {
    return new CheckIOClearData(dbService);
  }
}
