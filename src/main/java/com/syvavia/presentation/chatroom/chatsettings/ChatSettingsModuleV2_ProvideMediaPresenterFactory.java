/*
 * Builds a MediaPresenter from a GroupDataViewModel and a MediaViewModel, which are fetched from
 * their providers and handed to ChatSettingsModuleV2.provideMediaPresenter. The providers are
 * stored at construction and read only inside get(). Each get() therefore resolves both inputs
 * afresh and calls the module again. The static method applies the same null check when the caller
 * already has both view models.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideMediaPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideMediaPresenterFactory implements Factory<ChatSettingsContract.MediaPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<MediaViewModel> mediaViewModelProvider;

  public ChatSettingsModuleV2_ProvideMediaPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.mediaViewModelProvider = mediaViewModelProvider;
  }

  @Override
  public ChatSettingsContract.MediaPresenter get() {
    // The group data provider is queried before the media provider because arguments are evaluated
    // left to right.
    return provideMediaPresenter(module, groupDataViewModelProvider.get(), mediaViewModelProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideMediaPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider) {
    return new ChatSettingsModuleV2_ProvideMediaPresenterFactory(module, groupDataViewModelProvider, mediaViewModelProvider);
  }

  public static ChatSettingsContract.MediaPresenter provideMediaPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      MediaViewModel mediaViewModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPresenter(groupDataViewModel, mediaViewModel));
  }
}
