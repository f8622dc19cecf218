/*
 * Builds a ChatSettingsContract.GroupDataPresenter from a GroupDataViewModel and three use cases:
 * GetGroupUseCase, GetGroupSettingsUseCase and GetGroupPermissionsUseCase. All four are pulled
 * from providers when get() runs and passed to the module's provideGroupDataPresenter. The factory
 * stores only the module and these four providers and caches nothing, so each get() repeats the
 * provider calls and the module call.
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
 * Factory for ChatSettingsModule.provideGroupDataPresenter, called on one module instance.
 */
public final class ChatSettingsModule_ProvideGroupDataPresenterFactory implements Factory<ChatSettingsContract.GroupDataPresenter> {
  private final ChatSettingsModule module;

  /**
   * Every presenter factory in this package takes this provider type, so the presenters built here
   * see one GroupDataViewModel only if the provider returns a shared instance.
   */
  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<GetGroupUseCase> getGroupUseCaseProvider;

  private final Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider;

  private final Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider;

  public ChatSettingsModule_ProvideGroupDataPresenterFactory(ChatSettingsModule module,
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
    // Arguments are evaluated left to right: the view model, then the group, settings and
    // permissions use cases. The module method runs only after all four providers return.
    return provideGroupDataPresenter(module, groupDataViewModelProvider.get(), getGroupUseCaseProvider.get(), getGroupSettingsUseCaseProvider.get(), getGroupPermissionsUseCaseProvider.get());
  }

  public static ChatSettingsModule_ProvideGroupDataPresenterFactory create(ChatSettingsModule module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<GetGroupUseCase> getGroupUseCaseProvider,
      Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider,
      Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider) {
    return new ChatSettingsModule_ProvideGroupDataPresenterFactory(module, groupDataViewModelProvider, getGroupUseCaseProvider, getGroupSettingsUseCaseProvider, getGroupPermissionsUseCaseProvider);
  }

  public static ChatSettingsContract.GroupDataPresenter provideGroupDataPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel,
      GetGroupUseCase getGroupUseCase,
      GetGroupSettingsUseCase getGroupSettingsUseCase,
      GetGroupPermissionsUseCase getGroupPermissionsUseCase) {
    // Throws a NullPointerException if the module returns null, so a missing presenter fails when
    // it is provided rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDataPresenter(groupDataViewModel, getGroupUseCase, getGroupSettingsUseCase, getGroupPermissionsUseCase));
  }
}
