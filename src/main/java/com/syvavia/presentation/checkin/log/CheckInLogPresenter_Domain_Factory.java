/*
 * Builds CheckInLogPresenter.Domain objects for Dagger from a logs-sync provider and a
 * logs-on-update provider. get resolves both providers on every call and passes the values to the
 * static newInstance, which also accepts values a caller already holds.
 */
package com.syvavia.presentation.checkin.log;

import com.syvavia.checkin.usercases.CheckIOLogsOnUpdate;
import com.syvavia.checkin.usercases.CheckIOLogsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInLogPresenter_Domain_Factory implements Factory<CheckInLogPresenter.Domain> {
  private final Provider<CheckIOLogsSync> logsSyncProvider;

  private final Provider<CheckIOLogsOnUpdate> logsOnUpdateProvider;

  public CheckInLogPresenter_Domain_Factory(Provider<CheckIOLogsSync> logsSyncProvider,
      Provider<CheckIOLogsOnUpdate> logsOnUpdateProvider) {
    this.logsSyncProvider = logsSyncProvider;
    this.logsOnUpdateProvider = logsOnUpdateProvider;
  }

  @Override
  public CheckInLogPresenter.Domain get() {
    // The sync use case goes first and the update use case second, the order the Domain
    // constructor takes them.
    return newInstance(logsSyncProvider.get(), logsOnUpdateProvider.get());
  }

  public static CheckInLogPresenter_Domain_Factory create(
      Provider<CheckIOLogsSync> logsSyncProvider, Provider<CheckIOLogsOnUpdate> logsOnUpdateProvider) {
    return new CheckInLogPresenter_Domain_Factory(logsSyncProvider, logsOnUpdateProvider);
  }

  public static CheckInLogPresenter.Domain newInstance(CheckIOLogsSync logsSync,
      CheckIOLogsOnUpdate logsOnUpdate) {
    return new CheckInLogPresenter.Domain(logsSync, logsOnUpdate);
  }
}
