/*
 * Supplies the NotificationSettingsViewModel by delegating to
 * ChatSettingsModule.provideNotificationSettingsViewModel, which takes no other inputs. get() and
 * the static provideNotificationSettingsViewModel share that single path, and a null result is
 * rejected.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatSettingsModule_ProvideNotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideNotificationSettingsViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return provideNotificationSettingsViewModel(module);
  }

  public static ChatSettingsModule_ProvideNotificationSettingsViewModelFactory create(
      ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideNotificationSettingsViewModelFactory(module);
  }

  public static NotificationSettingsViewModel provideNotificationSettingsViewModel(
      ChatSettingsModule instance) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsViewModel());
  }
}
