/*
 * Builds a ChatSettingsContract.GroupDataPresenter by passing a GroupDataViewModel and three use
 * cases, for the group, its settings and its permissions, to
 * ChatSettingsModuleV2.provideGroupDataPresenter. Unlike the other presenter factories in this
 * package, it takes no screen-specific view model, only GroupDataViewModel, a type every presenter
 * factory here also requests. Construction stores the module and four providers. get() resolves
 * them in field order and passes the results to the static provide method, which rejects a null
 * presenter.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.getgroup.GetGroupUseCase;
import com.syvavia.domain.group.permission.getgrouppermission.GetGroupPermissionsUseCase;
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideGroupDataPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideGroupDataPresenterFactory implements Factory<ChatSettingsContract.GroupDataPresenter> {
  private final ChatSettingsModuleV2 module;

  /**
   * Supplies the one view model this presenter receives; the other three providers yield use
   * cases.
   */
  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<GetGroupUseCase> getGroupUseCaseProvider;

  private final Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider;

  private final Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider;

  public ChatSettingsModuleV2_ProvideGroupDataPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<GetGroupUseCase> getGroupUseCaseProvider,
      Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider,
      Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.getGroupUseCaseProvider = getGroupUseCaseProvider;
    this.getGroupSettingsUseCaseProvider = getGroupSettingsUseCaseProvider;
    this.getGroupPermissionsUseCaseProvider = getGroupPermissionsUseCaseProvider;
  }

  @Override
  public ChatSettingsContract.GroupDataPresenter get() {
    // Four provider lookups per call, in the order view model, group, settings, permissions. An
    // exception from one skips the lookups after it and the module call.
    return provideGroupDataPresenter(module, groupDataViewModelProvider.get(), getGroupUseCaseProvider.get(), getGroupSettingsUseCaseProvider.get(), getGroupPermissionsUseCaseProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideGroupDataPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<GetGroupUseCase> getGroupUseCaseProvider,
      Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider,
      Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider) {
    return new ChatSettingsModuleV2_ProvideGroupDataPresenterFactory(module, groupDataViewModelProvider, getGroupUseCaseProvider, getGroupSettingsUseCaseProvider, getGroupPermissionsUseCaseProvider);
  }

  /**
   * The static form lets a caller that holds the module and all four dependencies build the
   * presenter without a factory instance.
   */
  public static ChatSettingsContract.GroupDataPresenter provideGroupDataPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      GetGroupUseCase getGroupUseCase,
      GetGroupSettingsUseCase getGroupSettingsUseCase,
      GetGroupPermissionsUseCase getGroupPermissionsUseCase) {
    // Throws NullPointerException if the module method returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDataPresenter(groupDataViewModel, getGroupUseCase, getGroupSettingsUseCase, getGroupPermissionsUseCase));
  }
}
