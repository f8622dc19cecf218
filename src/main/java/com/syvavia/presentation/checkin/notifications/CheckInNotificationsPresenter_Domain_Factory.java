/*
 * Builds CheckInNotificationsPresenter.Domain from three use-case objects: update listener, sync
 * and mark-read. On each get call, every stored provider is asked for an instance in constructor
 * order and the results go to newInstance, so the Domain holds whatever those providers return at
 * that moment. create wraps the providers for later use, while newInstance lets a caller with
 * ready objects build a Domain without any provider.
 */
package com.syvavia.presentation.checkin.notifications;

import com.syvavia.checkin.usercases.CheckIONotificationsMarkRead;
import com.syvavia.checkin.usercases.CheckIONotificationsOnUpdate;
import com.syvavia.checkin.usercases.CheckIONotificationsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInNotificationsPresenter_Domain_Factory implements Factory<CheckInNotificationsPresenter.Domain> {
  private final Provider<CheckIONotificationsOnUpdate> notificationsOnUpdateProvider;

  private final Provider<CheckIONotificationsSync> notificationsSyncProvider;

  private final Provider<CheckIONotificationsMarkRead> notificationsMarkAsReadProvider;

  public CheckInNotificationsPresenter_Domain_Factory(
      Provider<CheckIONotificationsOnUpdate> notificationsOnUpdateProvider, Provider<CheckIONotificationsSync> notificationsSyncProvider,
      Provider<CheckIONotificationsMarkRead> notificationsMarkAsReadProvider) {
    this.notificationsOnUpdateProvider = notificationsOnUpdateProvider;
    this.notificationsSyncProvider = notificationsSyncProvider;
    this.notificationsMarkAsReadProvider = notificationsMarkAsReadProvider;
  }

  @Override
  public CheckInNotificationsPresenter.Domain get() {
    // A new Domain is made on every call, so two calls give two distinct objects; any sharing of
    // the use cases depends on the providers, not on this class.
    return newInstance(notificationsOnUpdateProvider.get(), notificationsSyncProvider.get(), notificationsMarkAsReadProvider.get());
  }

  public static CheckInNotificationsPresenter_Domain_Factory create(
      Provider<CheckIONotificationsOnUpdate> notificationsOnUpdateProvider,
      Provider<CheckIONotificationsSync> notificationsSyncProvider,
      Provider<CheckIONotificationsMarkRead> notificationsMarkAsReadProvider) {
    return new CheckInNotificationsPresenter_Domain_Factory(notificationsOnUpdateProvider, notificationsSyncProvider, notificationsMarkAsReadProvider);
  }

  public static CheckInNotificationsPresenter.Domain newInstance(
      CheckIONotificationsOnUpdate notificationsOnUpdate, CheckIONotificationsSync notificationsSync,
      CheckIONotificationsMarkRead notificationsMarkAsRead) {
    // Arguments are forwarded positionally as update listener, sync, then mark-read, matching the
    // Domain constructor.
    return new CheckInNotificationsPresenter.Domain(notificationsOnUpdate, notificationsSync, notificationsMarkAsRead);
  }
}
