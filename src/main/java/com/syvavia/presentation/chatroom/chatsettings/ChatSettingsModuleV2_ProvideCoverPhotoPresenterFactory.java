/*
 * Builds a ChatSettingsContract.CoverPhotoPresenter from a GroupDataViewModel, a
 * CoverPhotoViewModel and an UpdateGroupCoverPhotoUseCase by calling
 * ChatSettingsModuleV2.provideCoverPhotoPresenter. Construction only stores the module and the
 * providers. get() pulls one value from each provider in the order group data, cover photo, use
 * case, and passes them to the static provide method, which refuses a null presenter.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.updategroupcoverphoto.UpdateGroupCoverPhotoUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideCoverPhotoPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideCoverPhotoPresenterFactory implements Factory<ChatSettingsContract.CoverPhotoPresenter> {
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  /**
   * Provider of the CoverPhotoViewModel type, the same type ProvideChatCoverPhotoViewModelFactory
   * supplies.
   */
  private final Provider<CoverPhotoViewModel> coverPhotoViewModelProvider;

  private final Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider;

  public ChatSettingsModuleV2_ProvideCoverPhotoPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.coverPhotoViewModelProvider = coverPhotoViewModelProvider;
    this.updateGroupCoverPhotoUseCaseProvider = updateGroupCoverPhotoUseCaseProvider;
  }

  @Override
  public ChatSettingsContract.CoverPhotoPresenter get() {
    // If any provider throws, the module method is never called and no presenter is built; each
    // successful call resolves all three providers again.
    return provideCoverPhotoPresenter(module, groupDataViewModelProvider.get(), coverPhotoViewModelProvider.get(), updateGroupCoverPhotoUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor with these four arguments.
   */
  public static ChatSettingsModuleV2_ProvideCoverPhotoPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider) {
    return new ChatSettingsModuleV2_ProvideCoverPhotoPresenterFactory(module, groupDataViewModelProvider, coverPhotoViewModelProvider, updateGroupCoverPhotoUseCaseProvider);
  }

  public static ChatSettingsContract.CoverPhotoPresenter provideCoverPhotoPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      CoverPhotoViewModel coverPhotoViewModel,
      UpdateGroupCoverPhotoUseCase updateGroupCoverPhotoUseCase) {
    // checkNotNullFromProvides throws NullPointerException if provideCoverPhotoPresenter returns
    // null; otherwise it returns the result as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCoverPhotoPresenter(groupDataViewModel, coverPhotoViewModel, updateGroupCoverPhotoUseCase));
  }
}
