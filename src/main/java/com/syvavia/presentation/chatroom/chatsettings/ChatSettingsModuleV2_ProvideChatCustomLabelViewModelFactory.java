/*
 * Supplies an ArchiveChatViewModel, the type ProvideArchiveChatPresenterFactory asks for, by
 * calling ChatSettingsModuleV2.provideChatCustomLabelViewModel on the stored module.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideChatCustomLabelViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideChatCustomLabelViewModelFactory implements Factory<ArchiveChatViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideChatCustomLabelViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public ArchiveChatViewModel get() {
    return provideChatCustomLabelViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideChatCustomLabelViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideChatCustomLabelViewModelFactory(module);
  }

  /**
   * The result type is ArchiveChatViewModel even though the module method's name speaks of a
   * custom label. Callers of this factory receive whatever that method builds, after a null check
   * that throws NullPointerException.
   */
  public static ArchiveChatViewModel provideChatCustomLabelViewModel(ChatSettingsModuleV2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatCustomLabelViewModel());
  }
}
