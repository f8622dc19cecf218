/*
 * Obtains a MediaViewModel from ChatSettingsModuleV2.provideMediaViewModel on every get() without
 * caching, so instance sharing is decided by the module or the surrounding scope.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModuleV2.provideMediaViewModel, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideMediaViewModelFactory implements Factory<MediaViewModel> {
  private final ChatSettingsModuleV2 module;

  public ChatSettingsModuleV2_ProvideMediaViewModelFactory(ChatSettingsModuleV2 module) {
    this.module = module;
  }

  @Override
  public MediaViewModel get() {
    return provideMediaViewModel(module);
  }

  public static ChatSettingsModuleV2_ProvideMediaViewModelFactory create(ChatSettingsModuleV2 module) {
    return new ChatSettingsModuleV2_ProvideMediaViewModelFactory(module);
  }

  /**
   * Entry point for get() and for direct callers; checkNotNullFromProvides turns a null module
   * result into a NullPointerException.
   */
  public static MediaViewModel provideMediaViewModel(ChatSettingsModuleV2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaViewModel());
  }
}
