/*
 * Builds a ChatSettingsContract.MembersPresenter from a GroupDataViewModel and a MembersViewModel,
 * drawn from their providers on each get() and passed to the module's provideMembersPresenter. The
 * factory holds only the module and the two providers, so each get() asks them and the module
 * again.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModule.provideMembersPresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideMembersPresenterFactory implements Factory<ChatSettingsContract.MembersPresenter> {
  private final ChatSettingsModule module;

  /**
   * Whether this presenter shares its GroupDataViewModel with the other settings presenters
   * depends on what this provider returns across calls.
   */
  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<MembersViewModel> membersViewModelProvider;

  public ChatSettingsModule_ProvideMembersPresenterFactory(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MembersViewModel> membersViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.membersViewModelProvider = membersViewModelProvider;
  }

  @Override
  public ChatSettingsContract.MembersPresenter get() {
    // Providers are called group data first, then members, before the module method runs.
    return provideMembersPresenter(module, groupDataViewModelProvider.get(), membersViewModelProvider.get());
  }

  public static ChatSettingsModule_ProvideMembersPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<MembersViewModel> membersViewModelProvider) {
    return new ChatSettingsModule_ProvideMembersPresenterFactory(module, groupDataViewModelProvider, membersViewModelProvider);
  }

  public static ChatSettingsContract.MembersPresenter provideMembersPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      MembersViewModel membersViewModel) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMembersPresenter(groupDataViewModel, membersViewModel));
  }
}
