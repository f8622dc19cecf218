/*
 * Supplies CheckInLogExportActivity.Domain objects for Dagger: get pulls a
 * CheckIODirectReportsExport from the stored provider and hands it to newInstance, which calls the
 * Domain constructor directly.
 */
package com.syvavia.presentation.checkin.log.export;

import com.syvavia.checkin.usercases.CheckIODirectReportsExport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInLogExportActivity_Domain_Factory implements Factory<CheckInLogExportActivity.Domain> {
  private final Provider<CheckIODirectReportsExport> exportReportsProvider;

  public CheckInLogExportActivity_Domain_Factory(
      Provider<CheckIODirectReportsExport> exportReportsProvider) {
    this.exportReportsProvider = exportReportsProvider;
  }

  @Override
  public CheckInLogExportActivity.Domain get() {
    // Asks the provider on every call, so each get builds a new Domain; whether the export object
    // is shared depends on that provider.
    return newInstance(exportReportsProvider.get());
  }

  public static CheckInLogExportActivity_Domain_Factory create(
      Provider<CheckIODirectReportsExport> exportReportsProvider) {
    return new CheckInLogExportActivity_Domain_Factory(exportReportsProvider);
  }

  public static CheckInLogExportActivity.Domain newInstance(
      CheckIODirectReportsExport exportReports) {
    return new CheckInLogExportActivity.Domain(exportReports);
  }
}
