package com.syvavia.feature.authorized.more.fragment;

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of MoreFragmentV2; each provider is asked for a fresh value on
 * every injectMembers call.
 */
public final class MoreFragmentV2_MembersInjector implements MembersInjector<MoreFragmentV2> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider;

  public MoreFragmentV2_MembersInjector(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.checkIOHasUnreadProvider = checkIOHasUnreadProvider;
  }

  public static MembersInjector<MoreFragmentV2> create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckIONotificationsHasUnread> checkIOHasUnreadProvider) {
    return new MoreFragmentV2_MembersInjector(getUserUseCaseProvider, checkIOHasUnreadProvider);
  }

  /**
   * Fields are set in a fixed order, the use case first and then the unread check; neither is
   * ready before this call, so code that runs earlier must not use them.
   */
  @Override
  public void injectMembers(MoreFragmentV2 instance) {
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectCheckIOHasUnread(instance, checkIOHasUnreadProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectGetUserUseCase(MoreFragmentV2 instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectCheckIOHasUnread(MoreFragmentV2 instance,
      CheckIONotificationsHasUnread checkIOHasUnread) {
    instance.checkIOHasUnread = checkIOHasUnread;
  }
}
