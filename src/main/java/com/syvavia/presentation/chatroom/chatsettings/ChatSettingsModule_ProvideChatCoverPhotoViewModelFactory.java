/*
 * Provides a CoverPhotoViewModel through ChatSettingsModule.provideChatCoverPhotoViewModel,
 * invoking the stored module once per get() and keeping no result.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideChatCoverPhotoViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideChatCoverPhotoViewModelFactory implements Factory<CoverPhotoViewModel> {
  private final ChatSettingsModule module;

  /**
   * Stores the module without calling it; a null module fails only on the first get().
   */
  public ChatSettingsModule_ProvideChatCoverPhotoViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public CoverPhotoViewModel get() {
    return provideChatCoverPhotoViewModel(module);
  }

  public static ChatSettingsModule_ProvideChatCoverPhotoViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideChatCoverPhotoViewModelFactory(module);
  }

  /**
   * A null from the module method raises NullPointerException via checkNotNullFromProvides.
   */
  public static CoverPhotoViewModel provideChatCoverPhotoViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatCoverPhotoViewModel());
  }
}
