/*
 * Supplies a ClosedGroupSettingsViewModel by calling the module's no-argument provider method on
 * the ChatSettingsModule given at construction. Nothing is cached, so each get() asks the module
 * again, and a null from the module is rejected with a NullPointerException before it reaches the
 * injection site.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideClosedGroupSettingsViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideClosedGroupSettingsViewModelFactory implements Factory<ClosedGroupSettingsViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideClosedGroupSettingsViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public ClosedGroupSettingsViewModel get() {
    return provideClosedGroupSettingsViewModel(module);
  }

  public static ChatSettingsModule_ProvideClosedGroupSettingsViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideClosedGroupSettingsViewModelFactory(module);
  }

  /**
   * Static, so a caller that already holds the module can get the view model, with the same null
   * check, without building a factory.
   */
  public static ClosedGroupSettingsViewModel provideClosedGroupSettingsViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClosedGroupSettingsViewModel());
  }
}
