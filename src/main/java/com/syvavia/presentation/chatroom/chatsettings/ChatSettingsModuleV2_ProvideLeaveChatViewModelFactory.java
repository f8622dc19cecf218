/*
 * Produces a LeaveChatViewModel by calling ChatSettingsModuleV2.provideLeaveChatViewModel on the
 * stored module each time get() runs; the factory holds no instance of its own.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideLeaveChatViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideLeaveChatViewModelFactory implements Factory<LeaveChatViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideLeaveChatViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public LeaveChatViewModel get() {
    return provideLeaveChatViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideLeaveChatViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideLeaveChatViewModelFactory(module);
  }

  /**
   * Both get() and direct callers go through here, so a null from the module always ends in a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static LeaveChatViewModel provideLeaveChatViewModel(ChatSettingsModuleV2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeaveChatViewModel());
  }
}
