/*
 * Hands out a MembersViewModel by calling ChatSettingsModuleV2.provideMembersViewModel on the
 * stored module for each get(); no value is kept between calls.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideMembersViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideMembersViewModelFactory implements Factory<MembersViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideMembersViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public MembersViewModel get() {
    return provideMembersViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideMembersViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideMembersViewModelFactory(module);
  }

  /**
   * Used by get() and also callable without a factory instance. A null from the module raises
   * NullPointerException via checkNotNullFromProvides.
   */
  public static MembersViewModel provideMembersViewModel(ChatSettingsModuleV2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMembersViewModel());
  }
}
