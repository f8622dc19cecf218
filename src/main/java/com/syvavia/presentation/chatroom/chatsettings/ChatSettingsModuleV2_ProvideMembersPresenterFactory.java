/*
 * Builds a MembersPresenter from a GroupDataViewModel and a MembersViewModel, which are fetched
 * from their providers and passed to ChatSettingsModuleV2.provideMembersPresenter. The constructor
 * and create only keep references, so nothing is resolved until get(). Each get() queries both
 * providers and the module again. Whether two presenters see the same view model objects depends
 * on what the providers return.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideMembersPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideMembersPresenterFactory implements Factory<ChatSettingsContract.MembersPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<MembersViewModel> membersViewModelProvider;

  public ChatSettingsModuleV2_ProvideMembersPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MembersViewModel> membersViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.membersViewModelProvider = membersViewModelProvider;
  }

  @Override
  public ChatSettingsContract.MembersPresenter get() {
    // Arguments run left to right: group data first, then members, then the module call. An
    // exception from a provider skips the module call.
    return provideMembersPresenter(module, groupDataViewModelProvider.get(), membersViewModelProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideMembersPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MembersViewModel> membersViewModelProvider) {
    return new ChatSettingsModuleV2_ProvideMembersPresenterFactory(module, groupDataViewModelProvider, membersViewModelProvider);
  }

  public static ChatSettingsContract.MembersPresenter provideMembersPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      MembersViewModel membersViewModel) {
    // A null module result raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMembersPresenter(groupDataViewModel, membersViewModel));
  }
}
