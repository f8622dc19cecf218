/*
 * Builds a ChatSettingsContract.EngagementPresenter from a GroupDataViewModel and an
 * EngagementViewModel, taken from their providers on each get() and passed to the module's
 * provideEngagementPresenter. The factory holds only the module and the two providers, so no
 * presenter is kept between calls.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModule.provideEngagementPresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideEngagementPresenterFactory implements Factory<ChatSettingsContract.EngagementPresenter> {
  private final ChatSettingsModule module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  /**
   * Each get() pulls a value from this provider again, and the provider decides whether that is a
   * new view model or a shared one.
   */
  private final Provider<EngagementViewModel> engagementViewModelProvider;

  public ChatSettingsModule_ProvideEngagementPresenterFactory(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.engagementViewModelProvider = engagementViewModelProvider;
  }

  @Override
  public ChatSettingsContract.EngagementPresenter get() {
    // Group data is fetched before the engagement model, because Java evaluates arguments left to
    // right.
    return provideEngagementPresenter(module, groupDataViewModelProvider.get(), engagementViewModelProvider.get());
  }

  public static ChatSettingsModule_ProvideEngagementPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider) {
    return new ChatSettingsModule_ProvideEngagementPresenterFactory(module, groupDataViewModelProvider, engagementViewModelProvider);
  }

  public static ChatSettingsContract.EngagementPresenter provideEngagementPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      EngagementViewModel engagementViewModel) {
    // A null from the module throws a NullPointerException here, so the presenter's callers never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementPresenter(groupDataViewModel, engagementViewModel));
  }
}
