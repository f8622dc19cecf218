/*
 * Builds an ArchivedTopicsPresenter from a GroupDataViewModel and an ArchivedTopicsViewModel,
 * which are taken from their providers and passed to
 * ChatSettingsModule.provideArchivedTopicsPresenter. Construction stores references only, so both
 * providers are first read inside get(). Each get() reads them again, calls the module again and
 * keeps nothing. The static method offers the same null check to callers that already have both
 * view models.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModule.provideArchivedTopicsPresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideArchivedTopicsPresenterFactory implements Factory<ChatSettingsContract.ArchivedTopicsPresenter> {
  private final ChatSettingsModule module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider;

  /**
   * Null arguments are not checked here; they fail later, when get() dereferences them.
   */
  public ChatSettingsModule_ProvideArchivedTopicsPresenterFactory(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.archivedTopicsViewModelProvider = archivedTopicsViewModelProvider;
  }

  @Override
  public ChatSettingsContract.ArchivedTopicsPresenter get() {
    // Group data is resolved first, then the archived topics view model, because Java evaluates
    // arguments left to right.
    return provideArchivedTopicsPresenter(module, groupDataViewModelProvider.get(), archivedTopicsViewModelProvider.get());
  }

  public static ChatSettingsModule_ProvideArchivedTopicsPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider) {
    return new ChatSettingsModule_ProvideArchivedTopicsPresenterFactory(module, groupDataViewModelProvider, archivedTopicsViewModelProvider);
  }

  public static ChatSettingsContract.ArchivedTopicsPresenter provideArchivedTopicsPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      ArchivedTopicsViewModel archivedTopicsViewModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArchivedTopicsPresenter(groupDataViewModel, archivedTopicsViewModel));
  }
}
