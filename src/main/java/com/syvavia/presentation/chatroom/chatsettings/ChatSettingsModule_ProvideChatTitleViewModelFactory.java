/*
 * Supplies a ChatTitleViewModel by calling ChatSettingsModule.provideChatTitleViewModel on the
 * held module on every get(), with no stored instance.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideChatTitleViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideChatTitleViewModelFactory implements Factory<ChatTitleViewModel> {
  private final ChatSettingsModule module;

  /**
   * The module is not called until get().
   */
  public ChatSettingsModule_ProvideChatTitleViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public ChatTitleViewModel get() {
    return provideChatTitleViewModel(module);
  }

  public static ChatSettingsModule_ProvideChatTitleViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideChatTitleViewModelFactory(module);
  }

  /**
   * Reached from get() and from callers holding a module directly. A null module result raises
   * NullPointerException from checkNotNullFromProvides.
   */
  public static ChatTitleViewModel provideChatTitleViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatTitleViewModel());
  }
}
