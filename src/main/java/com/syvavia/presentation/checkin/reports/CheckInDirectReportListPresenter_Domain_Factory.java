/*
 * Builds CheckInDirectReportListPresenter.Domain from three use cases: one for updates to the
 * direct-report users, one for syncing and one for deleting a user. get pulls one instance of each
 * from its providers and hands them to newInstance, which passes them to the Domain constructor in
 * that same order. Callers that already hold the three use cases can call the static newInstance
 * themselves and skip the providers.
 */
package com.syvavia.presentation.checkin.reports;

import com.syvavia.checkin.usercases.CheckIODirectReportSync;
import com.syvavia.checkin.usercases.CheckIODirectReportUserDelete;
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInDirectReportListPresenter_Domain_Factory implements Factory<CheckInDirectReportListPresenter.Domain> {
  private final Provider<CheckIODirectReportUsersOnUpdate> reportUsersOnUpdateProvider;

  private final Provider<CheckIODirectReportSync> reportUsersSyncProvider;

  private final Provider<CheckIODirectReportUserDelete> reportUserDeleteProvider;

  public CheckInDirectReportListPresenter_Domain_Factory(
      Provider<CheckIODirectReportUsersOnUpdate> reportUsersOnUpdateProvider,
      Provider<CheckIODirectReportSync> reportUsersSyncProvider,
      Provider<CheckIODirectReportUserDelete> reportUserDeleteProvider) {
    this.reportUsersOnUpdateProvider = reportUsersOnUpdateProvider;
    this.reportUsersSyncProvider = reportUsersSyncProvider;
    this.reportUserDeleteProvider = reportUserDeleteProvider;
  }

  @Override
  public CheckInDirectReportListPresenter.Domain get() {
    // Java evaluates arguments left to right, so the providers run in the order updates, sync,
    // delete, which matters only if a provider has side effects.
    return newInstance(reportUsersOnUpdateProvider.get(), reportUsersSyncProvider.get(), reportUserDeleteProvider.get());
  }

  public static CheckInDirectReportListPresenter_Domain_Factory create(
      Provider<CheckIODirectReportUsersOnUpdate> reportUsersOnUpdateProvider,
      Provider<CheckIODirectReportSync> reportUsersSyncProvider,
      Provider<CheckIODirectReportUserDelete> reportUserDeleteProvider) {
    return new CheckInDirectReportListPresenter_Domain_Factory(reportUsersOnUpdateProvider, reportUsersSyncProvider, reportUserDeleteProvider);
  }

  public static CheckInDirectReportListPresenter.Domain newInstance(CheckIODirectReportUsersOnUpdate reportUsersOnUpdate,
      CheckIODirectReportSync reportUsersSync, CheckIODirectReportUserDelete reportUserDelete) {
    // A new Domain is made on every call, so repeated get calls never share one.
    return new CheckInDirectReportListPresenter.Domain(reportUsersOnUpdate, reportUsersSync, reportUserDelete);
  }
}
