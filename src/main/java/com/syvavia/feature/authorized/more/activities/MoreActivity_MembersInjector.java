/*
 * Assigns MoreActivity's unread-checker field, either from a Provider through injectMembers or
 * directly through the static injectCheckIOHasUnread, which the component calls.
 */
package com.syvavia.feature.authorized.more.activities;

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider;

  public MoreActivity_MembersInjector(
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider) {
    this.checkIOHasUnreadProvider = checkIOHasUnreadProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider) {
    return new MoreActivity_MembersInjector(checkIOHasUnreadProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Reads the provider on every call and keeps no copy of its value.
    injectCheckIOHasUnread(instance, checkIOHasUnreadProvider.get());
  }

  public static void injectCheckIOHasUnread(MoreActivity instance,
      CheckIONotificationsHasUnread checkIOHasUnread) {
    // Writes the field directly, so the field must stay non-private and in this package.
    instance.checkIOHasUnread = checkIOHasUnread;
  }
}
