/*
 * Supplies a MembersViewModel by calling the module's no-argument provider on every get(). Only
 * the module is stored, and a null result throws a NullPointerException.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideMembersViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideMembersViewModelFactory implements Factory<MembersViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideMembersViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public MembersViewModel get() {
    return provideMembersViewModel(module);
  }

  /**
   * Each call wraps the given module in a new factory, and the module is stored as passed.
   */
  public static ChatSettingsModule_ProvideMembersViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideMembersViewModelFactory(module);
  }

  public static MembersViewModel provideMembersViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMembersViewModel());
  }
}
