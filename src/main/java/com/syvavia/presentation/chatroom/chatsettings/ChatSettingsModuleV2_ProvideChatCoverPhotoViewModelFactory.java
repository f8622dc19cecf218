/*
 * Supplies a CoverPhotoViewModel by calling ChatSettingsModuleV2.provideChatCoverPhotoViewModel on
 * the module passed in at construction.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideChatCoverPhotoViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideChatCoverPhotoViewModelFactory implements Factory<CoverPhotoViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideChatCoverPhotoViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public CoverPhotoViewModel get() {
    // No caching: each get() runs the module method again, so any reuse of one instance must come
    // from the module or from whatever wraps this factory.
    return provideChatCoverPhotoViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideChatCoverPhotoViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideChatCoverPhotoViewModelFactory(module);
  }

  public static CoverPhotoViewModel provideChatCoverPhotoViewModel(ChatSettingsModuleV2 instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatCoverPhotoViewModel());
  }
}
