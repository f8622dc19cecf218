/*
 * Supplies a LeaveChatViewModel by calling the module's no-argument provider method each time
 * get() runs. The factory keeps only the module, and a null result is rejected with a
 * NullPointerException.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideLeaveChatViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideLeaveChatViewModelFactory implements Factory<LeaveChatViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideLeaveChatViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public LeaveChatViewModel get() {
    return provideLeaveChatViewModel(module);
  }

  /**
   * Returns a new factory on each call, and every factory built from the same module draws its
   * view models from that module.
   */
  public static ChatSettingsModule_ProvideLeaveChatViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideLeaveChatViewModelFactory(module);
  }

  public static LeaveChatViewModel provideLeaveChatViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeaveChatViewModel());
  }
}
