/*
 * Provides an ArchivedTopicsViewModel by calling ChatSettingsModule.provideArchivedTopicsViewModel
 * on the stored module for each get(), retaining no instance between calls.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideArchivedTopicsViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideArchivedTopicsViewModelFactory implements Factory<ArchivedTopicsViewModel> {
  private final ChatSettingsModule module;

  /**
   * Keeps the module only; it is not called until get().
   */
  public ChatSettingsModule_ProvideArchivedTopicsViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public ArchivedTopicsViewModel get() {
    return provideArchivedTopicsViewModel(module);
  }

  public static ChatSettingsModule_ProvideArchivedTopicsViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideArchivedTopicsViewModelFactory(module);
  }

  /**
   * get() and callers holding a module both take this path. checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static ArchivedTopicsViewModel provideArchivedTopicsViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArchivedTopicsViewModel());
  }
}
