/*
 * Builds CheckInParentPresenter.Domain around the use case that reports unread notifications. The
 * use case is taken from a provider on each get or passed straight to newInstance.
 */
package com.syvavia.presentation.checkin.parent;

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInParentPresenter_Domain_Factory implements Factory<CheckInParentPresenter.Domain> {
  private final Provider<CheckIONotificationsHasUnread> hasUnreadNotificationProvider;

  public CheckInParentPresenter_Domain_Factory(
      Provider<CheckIONotificationsHasUnread> hasUnreadNotificationProvider) {
    this.hasUnreadNotificationProvider = hasUnreadNotificationProvider;
  }

  @Override
  public CheckInParentPresenter.Domain get() {
    // Returns a new Domain on each call, holding whatever the provider returns at that moment.
    return newInstance(hasUnreadNotificationProvider.get());
  }

  public static CheckInParentPresenter_Domain_Factory create(
      Provider<CheckIONotificationsHasUnread> hasUnreadNotificationProvider) {
    return new CheckInParentPresenter_Domain_Factory(hasUnreadNotificationProvider);
  }

  public static CheckInParentPresenter.Domain newInstance(
      CheckIONotificationsHasUnread hasUnreadNotification) {
    return new CheckInParentPresenter.Domain(hasUnreadNotification);
  }
}
