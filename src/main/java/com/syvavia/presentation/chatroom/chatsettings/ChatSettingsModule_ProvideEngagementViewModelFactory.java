/*
 * Supplies an EngagementViewModel by calling the module's no-argument provider method on every
 * get(). Nothing is cached, and a null result is turned into a NullPointerException.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideEngagementViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideEngagementViewModelFactory implements Factory<EngagementViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideEngagementViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public EngagementViewModel get() {
    return provideEngagementViewModel(module);
  }

  public static ChatSettingsModule_ProvideEngagementViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideEngagementViewModelFactory(module);
  }

  /**
   * Static, so a holder of the module can obtain the view model without a factory instance.
   */
  public static EngagementViewModel provideEngagementViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementViewModel());
  }
}
