/*
 * Supplies a ChatSettingsContract.ToolbarPresenter from
 * ChatSettingsModule.provideToolbarPresenter, whose only input is a GroupDataViewModel. get()
 * reads that view model from its Provider on each call. The static provideToolbarPresenter instead
 * accepts one already built, as DaggerChatSettingsComponent does.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSettingsModule_ProvideToolbarPresenterFactory implements Factory<ChatSettingsContract.ToolbarPresenter> {
  private final ChatSettingsModule module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  public ChatSettingsModule_ProvideToolbarPresenterFactory(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
  }

  @Override
  public ChatSettingsContract.ToolbarPresenter get() {
    // No presenter is cached here. Every get() fetches the view model and calls the module again.
    return provideToolbarPresenter(module, groupDataViewModelProvider.get());
  }

  public static ChatSettingsModule_ProvideToolbarPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider) {
    return new ChatSettingsModule_ProvideToolbarPresenterFactory(module, groupDataViewModelProvider);
  }

  public static ChatSettingsContract.ToolbarPresenter provideToolbarPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel) {
    // A null presenter from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarPresenter(groupDataViewModel));
  }
}
