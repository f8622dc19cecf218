/*
 * Builds a ChatSettingsContract.EngagementPresenter from a GroupDataViewModel and an
 * EngagementViewModel through ChatSettingsModuleV2.provideEngagementPresenter. get() resolves the
 * two stored providers, group data first, then hands them with the module to the static provide
 * method, which enforces a non-null result.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideEngagementPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideEngagementPresenterFactory implements Factory<ChatSettingsContract.EngagementPresenter> {
  /**
   * Reused for every get(); the module's provideEngagementPresenter picks the presenter
   * implementation.
   */
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<EngagementViewModel> engagementViewModelProvider;

  public ChatSettingsModuleV2_ProvideEngagementPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.engagementViewModelProvider = engagementViewModelProvider;
  }

  @Override
  public ChatSettingsContract.EngagementPresenter get() {
    // Both providers are asked again on each call, so the presenter receives whatever instances
    // they return at that moment.
    return provideEngagementPresenter(module, groupDataViewModelProvider.get(), engagementViewModelProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideEngagementPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider) {
    return new ChatSettingsModuleV2_ProvideEngagementPresenterFactory(module, groupDataViewModelProvider, engagementViewModelProvider);
  }

  public static ChatSettingsContract.EngagementPresenter provideEngagementPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      EngagementViewModel engagementViewModel) {
    // A null presenter from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementPresenter(groupDataViewModel, engagementViewModel));
  }
}
