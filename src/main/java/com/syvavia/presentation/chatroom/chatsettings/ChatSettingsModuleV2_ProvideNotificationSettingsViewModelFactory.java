/*
 * Supplies a NotificationSettingsViewModel by calling
 * ChatSettingsModuleV2.provideNotificationSettingsViewModel on the held module each time get()
 * runs; the factory stores only the module and never a view model.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideNotificationSettingsViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideNotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideNotificationSettingsViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return provideNotificationSettingsViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideNotificationSettingsViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideNotificationSettingsViewModelFactory(module);
  }

  /**
   * get() and callers with a module in hand share this single path, so both get the same check: a
   * null from the module becomes a NullPointerException.
   */
  public static NotificationSettingsViewModel provideNotificationSettingsViewModel(ChatSettingsModuleV2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsViewModel());
  }
}
