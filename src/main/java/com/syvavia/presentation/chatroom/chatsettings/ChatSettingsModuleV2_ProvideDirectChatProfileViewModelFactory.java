/*
 * Supplies a DirectChatProfileViewModel by calling
 * ChatSettingsModuleV2.provideDirectChatProfileViewModel on the module stored at construction.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideDirectChatProfileViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideDirectChatProfileViewModelFactory implements Factory<DirectChatProfileViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideDirectChatProfileViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public DirectChatProfileViewModel get() {
    // Each call re-runs the module method. This class keeps no result, so sharing one view model
    // across presenters depends on the module or on scoping outside this factory.
    return provideDirectChatProfileViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideDirectChatProfileViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideDirectChatProfileViewModelFactory(module);
  }

  public static DirectChatProfileViewModel provideDirectChatProfileViewModel(ChatSettingsModuleV2 instance) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectChatProfileViewModel());
  }
}
