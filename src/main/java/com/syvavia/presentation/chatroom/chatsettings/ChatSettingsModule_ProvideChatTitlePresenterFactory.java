/*
 * Builds a ChatTitlePresenter from a GroupDataViewModel, a ChatTitleViewModel, a
 * ValidateGroupTitleUseCase and an UpdateGroupTitleUseCase. Each is fetched from its Provider and
 * handed to ChatSettingsModule.provideChatTitlePresenter. The constructor and create only store
 * references, so no dependency is resolved until get(). Every get() queries all four providers and
 * the module again and caches nothing. The static provideChatTitlePresenter gives the same null
 * check to callers that already own the four objects.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.updategrouptitle.UpdateGroupTitleUseCase;
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModule.provideChatTitlePresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideChatTitlePresenterFactory implements Factory<ChatSettingsContract.ChatTitlePresenter> {
  private final ChatSettingsModule module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<ChatTitleViewModel> chatTitleViewModelProvider;

  /**
   * Read on each get() alongside the update use case provider, so each presenter receives one
   * validator and one updater from that call.
   */
  private final Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider;

  private final Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider;

  public ChatSettingsModule_ProvideChatTitlePresenterFactory(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider,
      Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.chatTitleViewModelProvider = chatTitleViewModelProvider;
    this.validateGroupTitleUseCaseProvider = validateGroupTitleUseCaseProvider;
    this.updateGroupTitleUseCaseProvider = updateGroupTitleUseCaseProvider;
  }

  @Override
  public ChatSettingsContract.ChatTitlePresenter get() {
    // Argument order fixes the resolution order: group data, title view model, validator, updater,
    // then the module call. An exception from any provider skips the ones after it.
    return provideChatTitlePresenter(module, groupDataViewModelProvider.get(), chatTitleViewModelProvider.get(), validateGroupTitleUseCaseProvider.get(), updateGroupTitleUseCaseProvider.get());
  }

  public static ChatSettingsModule_ProvideChatTitlePresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider,
      Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider) {
    return new ChatSettingsModule_ProvideChatTitlePresenterFactory(module, groupDataViewModelProvider, chatTitleViewModelProvider, validateGroupTitleUseCaseProvider, updateGroupTitleUseCaseProvider);
  }

  public static ChatSettingsContract.ChatTitlePresenter provideChatTitlePresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      ChatTitleViewModel chatTitleViewModel,
      ValidateGroupTitleUseCase validateGroupTitleUseCase,
      UpdateGroupTitleUseCase updateGroupTitleUseCase) {
    // A null from the module becomes a NullPointerException rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideChatTitlePresenter(groupDataViewModel, chatTitleViewModel, validateGroupTitleUseCase, updateGroupTitleUseCase));
  }
}
