/*
 * Supplies a MediaViewModel by calling the module's no-argument provider on every get(), caching
 * nothing. A null result throws a NullPointerException.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatSettingsModule.provideMediaViewModel, called on one module instance.
 */
public final class ChatSettingsModule_ProvideMediaViewModelFactory implements Factory<MediaViewModel> {
  private final ChatSettingsModule module;

  public ChatSettingsModule_ProvideMediaViewModelFactory(ChatSettingsModule module) {
    this.module = module;
  }

  @Override
  public MediaViewModel get() {
    return provideMediaViewModel(module);
  }

  public static ChatSettingsModule_ProvideMediaViewModelFactory create(ChatSettingsModule module) {
    return new ChatSettingsModule_ProvideMediaViewModelFactory(module);
  }

  /**
   * Static, so a caller holding the module can get the view model with the same null check but no
   * factory.
   */
  public static MediaViewModel provideMediaViewModel(ChatSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaViewModel());
  }
}
