/*
 * Creates CheckInLogExportUserPickerFragment.Domain objects from two providers, one for
 * CheckIODirectReportUsersOnUpdate and one for CheckInSharingUserSync. get reads both providers
 * and passes the results, in that order, to newInstance, which calls the Domain constructor;
 * create is a static shortcut for the constructor.
 */
package com.syvavia.presentation.checkin.log.export.userpicker;

import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate;
import com.syvavia.checkin.usercases.CheckInSharingUserSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInLogExportUserPickerFragment_Domain_Factory implements Factory<CheckInLogExportUserPickerFragment.Domain> {
  private final Provider<CheckIODirectReportUsersOnUpdate> directReportUsersProvider;

  private final Provider<CheckInSharingUserSync> checkInSharingUserSyncProvider;

  public CheckInLogExportUserPickerFragment_Domain_Factory(
      Provider<CheckIODirectReportUsersOnUpdate> directReportUsersProvider,
      Provider<CheckInSharingUserSync> checkInSharingUserSyncProvider) {
    this.directReportUsersProvider = directReportUsersProvider;
    this.checkInSharingUserSyncProvider = checkInSharingUserSyncProvider;
  }

  @Override
  public CheckInLogExportUserPickerFragment.Domain get() {
    // Both providers are asked on every call, so each get returns a new Domain, with the use cases
    // as fresh or shared as the providers make them.
    return newInstance(directReportUsersProvider.get(), checkInSharingUserSyncProvider.get());
  }

  public static CheckInLogExportUserPickerFragment_Domain_Factory create(
      Provider<CheckIODirectReportUsersOnUpdate> directReportUsersProvider,
      Provider<CheckInSharingUserSync> checkInSharingUserSyncProvider) {
    return new CheckInLogExportUserPickerFragment_Domain_Factory(directReportUsersProvider, checkInSharingUserSyncProvider);
  }

  public static CheckInLogExportUserPickerFragment.Domain newInstance(
      CheckIODirectReportUsersOnUpdate directReportUsers,
      CheckInSharingUserSync checkInSharingUserSync) {
    // Argument order must match the Domain constructor: direct-report users first, sharing sync
    // second.
    return new CheckInLogExportUserPickerFragment.Domain(directReportUsers, checkInSharingUserSync);
  }
}
