/*
 * Builds a ChatSettingsContract.LeaveChatPresenter from a GroupDataViewModel, a LeaveChatViewModel
 * and a LeaveGroupUseCase. Each is pulled from its provider when get() runs and passed to the
 * module's provideLeaveChatPresenter. The factory keeps the module and the three providers but no
 * built presenter, so every get() runs the providers and the module method again.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.leavegroup.LeaveGroupUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModule.provideLeaveChatPresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideLeaveChatPresenterFactory implements Factory<ChatSettingsContract.LeaveChatPresenter> {
  private final ChatSettingsModule module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<LeaveChatViewModel> leaveChatViewModelProvider;

  /**
   * Read only inside get(), so the use case is obtained each time a presenter is built, not when
   * the factory is created.
   */
  private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  public ChatSettingsModule_ProvideLeaveChatPresenterFactory(ChatSettingsModule module,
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
    // Providers run left to right: group data, leave chat, then the use case. If any of them
    // fails, the module method is never called.
    return provideLeaveChatPresenter(module, groupDataViewModelProvider.get(), leaveChatViewModelProvider.get(), leaveGroupUseCaseProvider.get());
  }

  public static ChatSettingsModule_ProvideLeaveChatPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<LeaveChatViewModel> leaveChatViewModelProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    return new ChatSettingsModule_ProvideLeaveChatPresenterFactory(module, groupDataViewModelProvider, leaveChatViewModelProvider, leaveGroupUseCaseProvider);
  }

  public static ChatSettingsContract.LeaveChatPresenter provideLeaveChatPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      LeaveChatViewModel leaveChatViewModel,
      LeaveGroupUseCase leaveGroupUseCase) {
    // A null presenter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaveChatPresenter(groupDataViewModel, leaveChatViewModel, leaveGroupUseCase));
  }
}
