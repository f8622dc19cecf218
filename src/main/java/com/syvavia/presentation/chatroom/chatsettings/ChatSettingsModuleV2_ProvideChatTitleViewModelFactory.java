/*
 * Supplies a ChatTitleViewModel by calling ChatSettingsModuleV2.provideChatTitleViewModel on the
 * module given to the constructor.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideChatTitleViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideChatTitleViewModelFactory implements Factory<ChatTitleViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideChatTitleViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public ChatTitleViewModel get() {
    // Delegates to the static method, so the factory path and direct static calls share one null
    // check and one module call per request.
    return provideChatTitleViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideChatTitleViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideChatTitleViewModelFactory(module);
  }

  public static ChatTitleViewModel provideChatTitleViewModel(ChatSettingsModuleV2 instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatTitleViewModel());
  }
}
