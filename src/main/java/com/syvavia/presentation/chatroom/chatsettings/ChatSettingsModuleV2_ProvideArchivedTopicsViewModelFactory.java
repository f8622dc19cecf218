/*
 * Supplies an ArchivedTopicsViewModel by calling
 * ChatSettingsModuleV2.provideArchivedTopicsViewModel on the stored module; it needs no other
 * dependencies.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideArchivedTopicsViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideArchivedTopicsViewModelFactory implements Factory<ArchivedTopicsViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideArchivedTopicsViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public ArchivedTopicsViewModel get() {
    // Calls the module method on every request. Whether the result is a new view model each time
    // is decided by the module, not here.
    return provideArchivedTopicsViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideArchivedTopicsViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideArchivedTopicsViewModelFactory(module);
  }

  public static ArchivedTopicsViewModel provideArchivedTopicsViewModel(ChatSettingsModuleV2 instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArchivedTopicsViewModel());
  }
}
