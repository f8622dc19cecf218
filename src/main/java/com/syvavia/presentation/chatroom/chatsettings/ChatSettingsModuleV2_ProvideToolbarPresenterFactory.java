/*
 * Builds a ToolbarPresenter by fetching a GroupDataViewModel from its provider and passing it to
 * ChatSettingsModuleV2.provideToolbarPresenter. The provider is read only inside get(), so each
 * call resolves the view model afresh and calls the module again.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideToolbarPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideToolbarPresenterFactory implements Factory<ChatSettingsContract.ToolbarPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  public ChatSettingsModuleV2_ProvideToolbarPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
  }

  @Override
  public ChatSettingsContract.ToolbarPresenter get() {
    // The provider is queried before the module method runs, and an exception from it skips the
    // module call.
    return provideToolbarPresenter(module, groupDataViewModelProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideToolbarPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider) {
    return new ChatSettingsModuleV2_ProvideToolbarPresenterFactory(module, groupDataViewModelProvider);
  }

  public static ChatSettingsContract.ToolbarPresenter provideToolbarPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarPresenter(groupDataViewModel));
  }
}
