package com.syvavia.feature.authorized.more.fragment;

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single injected field of MoreFragment; injectDependencies triggers this through the
 * fragment's component.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider;

  public MoreFragment_MembersInjector(
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider) {
    this.checkIOHasUnreadProvider = checkIOHasUnreadProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider) {
    return new MoreFragment_MembersInjector(checkIOHasUnreadProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectCheckIOHasUnread(instance, checkIOHasUnreadProvider.get());
  }

  /**
   * Static so the component can inject an instance it already has without building this injector.
   */
  public static void injectCheckIOHasUnread(MoreFragment instance,
      CheckIONotificationsHasUnread checkIOHasUnread) {
    instance.checkIOHasUnread = checkIOHasUnread;
  }
}
