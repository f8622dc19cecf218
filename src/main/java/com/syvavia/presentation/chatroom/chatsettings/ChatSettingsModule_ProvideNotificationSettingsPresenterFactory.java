/*
 * Builds a ChatSettingsContract.NotificationSettingsPresenter by passing
 * ChatSettingsModule.provideNotificationSettingsPresenter three inputs: a GroupDataViewModel, a
 * NotificationSettingsViewModel and an UpdateNotificationSettingsUseCase. There are two ways in.
 * The instance path pulls each input from its own Provider whenever get() is called. The static
 * provideNotificationSettingsPresenter takes objects that are already built, which is how
 * DaggerChatSettingsComponent uses it. On both paths the module's result is null-checked before it
 * is returned.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.updatenotificationsettings.UpdateNotificationSettingsUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSettingsModule_ProvideNotificationSettingsPresenterFactory implements Factory<ChatSettingsContract.NotificationSettingsPresenter> {
  /**
   * Module whose method does the actual construction. The same module is used on every get() call.
   */
  private final ChatSettingsModule module;

  /**
   * Sources for the three presenter inputs. They are read only inside get(), never at
   * construction.
   */
  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private final Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider;

  public ChatSettingsModule_ProvideNotificationSettingsPresenterFactory(
      ChatSettingsModule module,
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
    // Each call asks all three providers again and keeps nothing. Whether repeated calls share
    // view models or use cases therefore depends entirely on what those providers hand back.
    return provideNotificationSettingsPresenter(module, groupDataViewModelProvider.get(), notificationSettingsViewModelProvider.get(), updateNotificationSettingsUseCaseProvider.get());
  }

  public static ChatSettingsModule_ProvideNotificationSettingsPresenterFactory create(
      ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider) {
    // Static equivalent of the constructor. It stores the module and providers without calling any
    // of them.
    return new ChatSettingsModule_ProvideNotificationSettingsPresenterFactory(module, groupDataViewModelProvider, notificationSettingsViewModelProvider, updateNotificationSettingsUseCaseProvider);
  }

  public static ChatSettingsContract.NotificationSettingsPresenter provideNotificationSettingsPresenter(
      ChatSettingsModule instance, GroupDataViewModel groupDataViewModel,
      NotificationSettingsViewModel notificationSettingsViewModel,
      UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsPresenter(groupDataViewModel, notificationSettingsViewModel, updateNotificationSettingsUseCase));
  }
}
