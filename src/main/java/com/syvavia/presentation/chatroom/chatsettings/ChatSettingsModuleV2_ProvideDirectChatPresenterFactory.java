/*
 * Builds a ChatSettingsContract.DirectChatPresenter from a GroupDataViewModel, a
 * DirectChatProfileViewModel and a GetDirectChatUserUseCase through
 * ChatSettingsModuleV2.provideDirectChatPresenter. The three providers stay unresolved until
 * get(), which reads them in field order on every call and forwards the values with the module to
 * the static provide method. That static method holds the only null check, so the factory path and
 * direct calls fail the same way on a null presenter.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.getdirectchatuser.GetDirectChatUserUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideDirectChatPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideDirectChatPresenterFactory implements Factory<ChatSettingsContract.DirectChatPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  /**
   * The view model type that ProvideDirectChatProfileViewModelFactory also supplies.
   */
  private final Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider;

  private final Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider;

  public ChatSettingsModuleV2_ProvideDirectChatPresenterFactory(ChatSettingsModuleV2 module,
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
    // No instance is cached here, so each call invokes the module once.
    return provideDirectChatPresenter(module, groupDataViewModelProvider.get(), directChatProfileViewModelProvider.get(), getDirectChatUserUseCaseProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideDirectChatPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider) {
    return new ChatSettingsModuleV2_ProvideDirectChatPresenterFactory(module, groupDataViewModelProvider, directChatProfileViewModelProvider, getDirectChatUserUseCaseProvider);
  }

  /**
   * Parameter order matches the module method: group data, then the profile view model, then the
   * user use case.
   */
  public static ChatSettingsContract.DirectChatPresenter provideDirectChatPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      DirectChatProfileViewModel directChatProfileViewModel,
      GetDirectChatUserUseCase getDirectChatUserUseCase) {
    // Throws NullPointerException on a null module result; a non-null presenter is returned
    // untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectChatPresenter(groupDataViewModel, directChatProfileViewModel, getDirectChatUserUseCase));
  }
}
