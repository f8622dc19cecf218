/*
 * Builds a ChatSettingsContract.ArchivedTopicsPresenter from a GroupDataViewModel and an
 * ArchivedTopicsViewModel through ChatSettingsModuleV2.provideArchivedTopicsPresenter. The
 * providers are stored at construction and read only in get(). get() resolves the group-data
 * provider before the archived-topics one, then passes both, with the module, to the static
 * provide method.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideArchivedTopicsPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideArchivedTopicsPresenterFactory implements Factory<ChatSettingsContract.ArchivedTopicsPresenter> {
  /**
   * Held for the factory's lifetime and reused by every get() call.
   */
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider;

  public ChatSettingsModuleV2_ProvideArchivedTopicsPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.archivedTopicsViewModelProvider = archivedTopicsViewModelProvider;
  }

  @Override
  public ChatSettingsContract.ArchivedTopicsPresenter get() {
    // Java evaluates the arguments left to right, so if groupDataViewModelProvider throws, the
    // archived-topics provider is never asked.
    return provideArchivedTopicsPresenter(module, groupDataViewModelProvider.get(), archivedTopicsViewModelProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideArchivedTopicsPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider) {
    return new ChatSettingsModuleV2_ProvideArchivedTopicsPresenterFactory(module, groupDataViewModelProvider, archivedTopicsViewModelProvider);
  }

  public static ChatSettingsContract.ArchivedTopicsPresenter provideArchivedTopicsPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      ArchivedTopicsViewModel archivedTopicsViewModel) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideArchivedTopicsPresenter(groupDataViewModel, archivedTopicsViewModel));
  }
}
