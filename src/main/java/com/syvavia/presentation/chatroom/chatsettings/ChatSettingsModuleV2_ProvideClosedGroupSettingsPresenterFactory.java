/*
 * Builds a ChatSettingsContract.ClosedGroupSettingsPresenter from a GroupDataViewModel, a
 * ClosedGroupSettingsViewModel and an UpdateClosedGroupSettingsUseCase via
 * ChatSettingsModuleV2.provideClosedGroupSettingsPresenter. The module and the three providers are
 * stored once. Each get() resolves the providers in field order and forwards the results, with the
 * module, to the static provide method. That method enforces the non-null rule on the module's
 * result, for both the factory path and any direct caller.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.updateclosedgroupsettings.UpdateClosedGroupSettingsUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideClosedGroupSettingsPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideClosedGroupSettingsPresenterFactory implements Factory<ChatSettingsContract.ClosedGroupSettingsPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider;

  /**
   * The update use case handed to the presenter; it is fetched only when get() runs, never in the
   * constructor.
   */
  private final Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider;

  public ChatSettingsModuleV2_ProvideClosedGroupSettingsPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.closedGroupSettingsViewModelProvider = closedGroupSettingsViewModelProvider;
    this.updateClosedGroupSettingsUseCaseProvider = updateClosedGroupSettingsUseCaseProvider;
  }

  @Override
  public ChatSettingsContract.ClosedGroupSettingsPresenter get() {
    // Three provider lookups per call, group data first. This factory keeps none of the results,
    // so a second get() repeats all of them.
    return provideClosedGroupSettingsPresenter(module, groupDataViewModelProvider.get(), closedGroupSettingsViewModelProvider.get(), updateClosedGroupSettingsUseCaseProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideClosedGroupSettingsPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider) {
    return new ChatSettingsModuleV2_ProvideClosedGroupSettingsPresenterFactory(module, groupDataViewModelProvider, closedGroupSettingsViewModelProvider, updateClosedGroupSettingsUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and all three
   * dependencies.
   */
  public static ChatSettingsContract.ClosedGroupSettingsPresenter provideClosedGroupSettingsPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      ClosedGroupSettingsViewModel closedGroupSettingsViewModel,
      UpdateClosedGroupSettingsUseCase updateClosedGroupSettingsUseCase) {
    // Throws NullPointerException instead of returning a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideClosedGroupSettingsPresenter(groupDataViewModel, closedGroupSettingsViewModel, updateClosedGroupSettingsUseCase));
  }
}
