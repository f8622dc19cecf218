/*
 * Builds a ChatSettingsContract.MediaPresenter from a GroupDataViewModel and a MediaViewModel,
 * fetched from their providers on every get() and handed to the module's provideMediaPresenter. No
 * presenter is stored, so repeated get() calls repeat both provider calls and the module call.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModule.provideMediaPresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideMediaPresenterFactory implements Factory<ChatSettingsContract.MediaPresenter> {
  private final ChatSettingsModule module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  /**
   * Fetched in get(), not at construction, so building the factory does not create a
   * MediaViewModel.
   */
  private final Provider<MediaViewModel> mediaViewModelProvider;

  public ChatSettingsModule_ProvideMediaPresenterFactory(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.mediaViewModelProvider = mediaViewModelProvider;
  }

  @Override
  public ChatSettingsContract.MediaPresenter get() {
    // Group data is fetched before the media model, because Java evaluates arguments left to
    // right.
    return provideMediaPresenter(module, groupDataViewModelProvider.get(), mediaViewModelProvider.get());
  }

  public static ChatSettingsModule_ProvideMediaPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider) {
    return new ChatSettingsModule_ProvideMediaPresenterFactory(module, groupDataViewModelProvider, mediaViewModelProvider);
  }

  public static ChatSettingsContract.MediaPresenter provideMediaPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      MediaViewModel mediaViewModel) {
    // A null from the module becomes a NullPointerException instead of a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPresenter(groupDataViewModel, mediaViewModel));
  }
}
