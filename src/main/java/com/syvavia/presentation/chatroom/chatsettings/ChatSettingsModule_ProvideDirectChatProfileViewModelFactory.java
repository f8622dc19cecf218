/*
 * Supplies a DirectChatProfileViewModel from the module's no-argument provider method. Each get()
 * calls that method again because the factory stores only the module, and a null result throws a
 * NullPointerException.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideDirectChatProfileViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideDirectChatProfileViewModelFactory implements Factory<DirectChatProfileViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideDirectChatProfileViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public DirectChatProfileViewModel get() {
    return provideDirectChatProfileViewModel(module);
  }

  public static ChatSettingsModule_ProvideDirectChatProfileViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideDirectChatProfileViewModelFactory(module);
  }

  /**
   * Static, so code that already holds the module can get the view model without creating a
   * factory.
   */
  public static DirectChatProfileViewModel provideDirectChatProfileViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectChatProfileViewModel());
  }
}
