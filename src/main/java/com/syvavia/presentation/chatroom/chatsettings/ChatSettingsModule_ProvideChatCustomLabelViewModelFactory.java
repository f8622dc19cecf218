/*
 * Supplies an ArchiveChatViewModel, the type returned by
 * ChatSettingsModule.provideChatCustomLabelViewModel, by calling that method on the stored module
 * at every get(); nothing is cached.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideChatCustomLabelViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideChatCustomLabelViewModelFactory implements Factory<ArchiveChatViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideChatCustomLabelViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public ArchiveChatViewModel get() {
    return provideChatCustomLabelViewModel(module);
  }

  public static ChatSettingsModule_ProvideChatCustomLabelViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideChatCustomLabelViewModelFactory(module);
  }

  /**
   * Used by get() and by direct callers alike. checkNotNullFromProvides throws
   * NullPointerException if the module method yields null, so no null ever leaves this method.
   */
  public static ArchiveChatViewModel provideChatCustomLabelViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatCustomLabelViewModel());
  }
}
