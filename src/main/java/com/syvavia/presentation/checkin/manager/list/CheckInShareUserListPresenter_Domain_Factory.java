/*
 * Builds CheckInShareUserListPresenter.Domain objects, each holding five use cases: manager update
 * and delete, direct-report update and delete, and sharing-user sync. The constructor stores five
 * providers. Each get() takes one value from every provider and passes them to newInstance, which
 * calls the Domain constructor. Through the static create and newInstance methods, a caller can
 * either wrap providers or hand over objects it already has.
 */
package com.syvavia.presentation.checkin.manager.list;

import com.syvavia.checkin.usercases.CheckIODirectReportUserDelete;
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate;
import com.syvavia.checkin.usercases.CheckIOManagerDelete;
import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate;
import com.syvavia.checkin.usercases.CheckInSharingUserSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInShareUserListPresenter_Domain_Factory implements Factory<CheckInShareUserListPresenter.Domain> {
  /**
   * The five fields are kept in the same order as the constructor arguments, and get() reads them
   * in that order.
   */
  private final Provider<CheckIOManagersOnUpdate> managersProvider;

  private final Provider<CheckIOManagerDelete> deleteManagerProvider;

  private final Provider<CheckIODirectReportUsersOnUpdate> directReportUsersProvider;

  private final Provider<CheckIODirectReportUserDelete> deleteDirectReportUserProvider;

  private final Provider<CheckInSharingUserSync> checkInSharingUserSyncProvider;

  public CheckInShareUserListPresenter_Domain_Factory(
      Provider<CheckIOManagersOnUpdate> managersProvider,
      Provider<CheckIOManagerDelete> deleteManagerProvider,
      Provider<CheckIODirectReportUsersOnUpdate> directReportUsersProvider,
      Provider<CheckIODirectReportUserDelete> deleteDirectReportUserProvider,
      Provider<CheckInSharingUserSync> checkInSharingUserSyncProvider) {
    this.managersProvider = managersProvider;
    this.deleteManagerProvider = deleteManagerProvider;
    this.directReportUsersProvider = directReportUsersProvider;
    this.deleteDirectReportUserProvider = deleteDirectReportUserProvider;
    this.checkInSharingUserSyncProvider = checkInSharingUserSyncProvider;
  }

  @Override
  public CheckInShareUserListPresenter.Domain get() {
    // Every call asks all five providers, left to right, so two get() calls produce two Domain
    // objects, each built from its own provider results.
    return newInstance(managersProvider.get(), deleteManagerProvider.get(), directReportUsersProvider.get(), deleteDirectReportUserProvider.get(), checkInSharingUserSyncProvider.get());
  }

  public static CheckInShareUserListPresenter_Domain_Factory create(
      Provider<CheckIOManagersOnUpdate> managersProvider,
      Provider<CheckIOManagerDelete> deleteManagerProvider,
      Provider<CheckIODirectReportUsersOnUpdate> directReportUsersProvider,
      Provider<CheckIODirectReportUserDelete> deleteDirectReportUserProvider,
      Provider<CheckInSharingUserSync> checkInSharingUserSyncProvider) {
    return new CheckInShareUserListPresenter_Domain_Factory(managersProvider, deleteManagerProvider, directReportUsersProvider, deleteDirectReportUserProvider, checkInSharingUserSyncProvider);
  }

  /**
   * The parameter types are all different, so passing arguments out of order fails to compile
   * instead of mixing up use cases.
   */
  public static CheckInShareUserListPresenter.Domain newInstance(CheckIOManagersOnUpdate managers,
      CheckIOManagerDelete deleteManager, CheckIODirectReportUsersOnUpdate directReportUsers,
      CheckIODirectReportUserDelete deleteDirectReportUser,
      CheckInSharingUserSync checkInSharingUserSync) {
    // The argument order here must match the Domain constructor: managers, deleteManager,
    // directReportUsers, deleteDirectReportUser, then checkInSharingUserSync.
    return new CheckInShareUserListPresenter.Domain(managers, deleteManager, directReportUsers, deleteDirectReportUser, checkInSharingUserSync);
  }
}
