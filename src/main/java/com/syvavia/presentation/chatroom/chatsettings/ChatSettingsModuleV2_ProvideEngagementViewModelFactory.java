/*
 * Supplies an EngagementViewModel by calling ChatSettingsModuleV2.provideEngagementViewModel on
 * the stored module; it takes no other inputs.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideEngagementViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideEngagementViewModelFactory implements Factory<EngagementViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideEngagementViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public EngagementViewModel get() {
    // Not cached: each call invokes the module method again through the static helper.
    return provideEngagementViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideEngagementViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideEngagementViewModelFactory(module);
  }

  public static EngagementViewModel provideEngagementViewModel(ChatSettingsModuleV2 instance) {
    // Non-null results pass through; a null makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementViewModel());
  }
}
