/*
 * Builds a LeaveChatPresenter by fetching a GroupDataViewModel, a LeaveChatViewModel and a
 * LeaveGroupUseCase from their providers and passing them to
 * ChatSettingsModuleV2.provideLeaveChatPresenter. Construction only stores references. Each get()
 * resolves all three again and calls the module again. The static method gives the same null check
 * to callers that already hold the three objects.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.leavegroup.LeaveGroupUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideLeaveChatPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideLeaveChatPresenterFactory implements Factory<ChatSettingsContract.LeaveChatPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<LeaveChatViewModel> leaveChatViewModelProvider;

  private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  /**
   * Only stores references, so nothing is resolved until get().
   */
  public ChatSettingsModuleV2_ProvideLeaveChatPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<LeaveChatViewModel> leaveChatViewModelProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.leaveChatViewModelProvider = leaveChatViewModelProvider;
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
  }

  @Override
  public ChatSettingsContract.LeaveChatPresenter get() {
    // Java evaluates arguments left to right, so the group data, leave-chat and use-case providers
    // are queried in that order before the module method runs. An exception from one of them skips
    // the rest.
    return provideLeaveChatPresenter(module, groupDataViewModelProvider.get(), leaveChatViewModelProvider.get(), leaveGroupUseCaseProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideLeaveChatPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<LeaveChatViewModel> leaveChatViewModelProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    return new ChatSettingsModuleV2_ProvideLeaveChatPresenterFactory(module, groupDataViewModelProvider, leaveChatViewModelProvider, leaveGroupUseCaseProvider);
  }

  public static ChatSettingsContract.LeaveChatPresenter provideLeaveChatPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      LeaveChatViewModel leaveChatViewModel,
      LeaveGroupUseCase leaveGroupUseCase) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaveChatPresenter(groupDataViewModel, leaveChatViewModel, leaveGroupUseCase));
  }
}
