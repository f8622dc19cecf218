/*
 * Supplies a ClosedGroupSettingsViewModel by calling
 * ChatSettingsModuleV2.provideClosedGroupSettingsViewModel on the stored module; it holds no
 * providers of its own.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideClosedGroupSettingsViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideClosedGroupSettingsViewModelFactory implements Factory<ClosedGroupSettingsViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideClosedGroupSettingsViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public ClosedGroupSettingsViewModel get() {
    // Runs the module method on each call. A null module field makes this throw
    // NullPointerException before the method is reached.
    return provideClosedGroupSettingsViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideClosedGroupSettingsViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideClosedGroupSettingsViewModelFactory(module);
  }

  public static ClosedGroupSettingsViewModel provideClosedGroupSettingsViewModel(ChatSettingsModuleV2 instance) {
    // A null view model from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClosedGroupSettingsViewModel());
  }
}
