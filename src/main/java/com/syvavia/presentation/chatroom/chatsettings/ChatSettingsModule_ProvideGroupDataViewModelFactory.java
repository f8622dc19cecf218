/*
 * Supplies a GroupDataViewModel, the type that every presenter factory in this package takes as
 * input. It calls the module's no-argument provider on each get() with no caching, and a null
 * return throws a NullPointerException.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideGroupDataViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideGroupDataViewModelFactory implements Factory<GroupDataViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideGroupDataViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public GroupDataViewModel get() {
    return provideGroupDataViewModel(module);
  }

  public static ChatSettingsModule_ProvideGroupDataViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideGroupDataViewModelFactory(module);
  }

  /**
   * Static entry point that skips building a factory when the module is already at hand.
   */
  public static GroupDataViewModel provideGroupDataViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDataViewModel());
  }
}
