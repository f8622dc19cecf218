/*
 * Builds a ChatSettingsContract.DirectChatPresenter from a GroupDataViewModel, a
 * DirectChatProfileViewModel and a GetDirectChatUserUseCase. Each is pulled from its provider when
 * get() runs and passed to the module's provideDirectChatPresenter. Nothing is cached here, so
 * each get() repeats the three provider calls and the module call. Whether the view models are
 * shared with the other settings presenters depends on those providers.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.getdirectchatuser.GetDirectChatUserUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModule.provideDirectChatPresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideDirectChatPresenterFactory implements Factory<ChatSettingsContract.DirectChatPresenter> {
  private final ChatSettingsModule module;

  /**
   * This is the same provider type that the cover photo, engagement, group data, leave chat, media
   * and members presenter factories take, so these presenters read one group data model only when
   * the provider returns the same object.
   */
  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider;

  private final Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider;

  public ChatSettingsModule_ProvideDirectChatPresenterFactory(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.directChatProfileViewModelProvider = directChatProfileViewModelProvider;
    this.getDirectChatUserUseCaseProvider = getDirectChatUserUseCaseProvider;
  }

  @Override
  public ChatSettingsContract.DirectChatPresenter get() {
    // Providers are called left to right, group data first, before the module method. If a
    // provider throws, the build stops before the module is reached.
    return provideDirectChatPresenter(module, groupDataViewModelProvider.get(), directChatProfileViewModelProvider.get(), getDirectChatUserUseCaseProvider.get());
  }

  public static ChatSettingsModule_ProvideDirectChatPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider) {
    return new ChatSettingsModule_ProvideDirectChatPresenterFactory(module, groupDataViewModelProvider, directChatProfileViewModelProvider, getDirectChatUserUseCaseProvider);
  }

  public static ChatSettingsContract.DirectChatPresenter provideDirectChatPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      DirectChatProfileViewModel directChatProfileViewModel,
      GetDirectChatUserUseCase getDirectChatUserUseCase) {
    // Rejects a null presenter from the module with a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectChatPresenter(groupDataViewModel, directChatProfileViewModel, getDirectChatUserUseCase));
  }
}
