/*
 * Builds a NotificationSettingsPresenter from a GroupDataViewModel, a
 * NotificationSettingsViewModel and an UpdateNotificationSettingsUseCase. Each is fetched from its
 * Provider and handed to ChatSettingsModuleV2.provideNotificationSettingsPresenter. Nothing is
 * resolved at construction. Each get() queries all three providers again, calls the module again
 * and keeps no result. The static provideNotificationSettingsPresenter gives a caller that already
 * holds the three objects the same null check.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.updatenotificationsettings.UpdateNotificationSettingsUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideNotificationSettingsPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideNotificationSettingsPresenterFactory implements Factory<ChatSettingsContract.NotificationSettingsPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  /**
   * Resolved on every get() together with the two view models, not once per factory.
   */
  private final Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider;

  /**
   * Only stores the references; a null module or provider is noticed only when get() dereferences
   * it.
   */
  public ChatSettingsModuleV2_ProvideNotificationSettingsPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.notificationSettingsViewModelProvider = notificationSettingsViewModelProvider;
    this.updateNotificationSettingsUseCaseProvider = updateNotificationSettingsUseCaseProvider;
  }

  @Override
  public ChatSettingsContract.NotificationSettingsPresenter get() {
    // The providers are queried left to right, group data, then notification settings, then the
    // use case, before the module method is called.
    return provideNotificationSettingsPresenter(module, groupDataViewModelProvider.get(), notificationSettingsViewModelProvider.get(), updateNotificationSettingsUseCaseProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideNotificationSettingsPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider) {
    return new ChatSettingsModuleV2_ProvideNotificationSettingsPresenterFactory(module, groupDataViewModelProvider, notificationSettingsViewModelProvider, updateNotificationSettingsUseCaseProvider);
  }

  public static ChatSettingsContract.NotificationSettingsPresenter provideNotificationSettingsPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      NotificationSettingsViewModel notificationSettingsViewModel,
      UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsPresenter(groupDataViewModel, notificationSettingsViewModel, updateNotificationSettingsUseCase));
  }
}
