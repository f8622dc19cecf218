/*
 * Builds a ChatSettingsContract.ArchiveChatPresenter by passing a group-data view model, an
 * archive-chat view model and the archive and unarchive use cases to
 * ChatSettingsModuleV2.provideArchiveChatPresenter. The constructor only stores the module and the
 * four providers. Nothing is resolved until get() pulls one value from each provider in field
 * order and passes them to the static provideArchiveChatPresenter, which rejects a null result.
 * create wraps the constructor, and code that already holds the four dependencies can call the
 * static method directly.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.domain.group.settings.archivegroup.ArchiveGroupUseCase;
import com.syvavia.domain.group.settings.archivegroup.UnArchiveGroupUseCase;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChatSettingsModuleV2.provideArchiveChatPresenter, called on one module instance.
 */
public final class ChatSettingsModuleV2_ProvideArchiveChatPresenterFactory implements Factory<ChatSettingsContract.ArchiveChatPresenter> {
  /**
   * The module whose provideArchiveChatPresenter builds the presenter; every get() call uses this
   * same instance.
   */
  private final ChatSettingsModuleV2 module;

  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<ArchiveChatViewModel> archiveChatViewModelProvider;

  private final Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider;

  private final Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider;

  public ChatSettingsModuleV2_ProvideArchiveChatPresenterFactory(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider,
      Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider) {
    this.module = module;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.archiveChatViewModelProvider = archiveChatViewModelProvider;
    this.archiveGroupUseCaseProvider = archiveGroupUseCaseProvider;
    this.unArchiveGroupUseCaseProvider = unArchiveGroupUseCaseProvider;
  }

  /**
   * Each call asks all four providers again, so whether the presenter gets new or shared
   * dependencies depends on how those providers are bound. A null provider field makes this throw
   * NullPointerException.
   */
  @Override
  public ChatSettingsContract.ArchiveChatPresenter get() {
    return provideArchiveChatPresenter(module, groupDataViewModelProvider.get(), archiveChatViewModelProvider.get(), archiveGroupUseCaseProvider.get(), unArchiveGroupUseCaseProvider.get());
  }

  public static ChatSettingsModuleV2_ProvideArchiveChatPresenterFactory create(ChatSettingsModuleV2 module,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider,
      Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider) {
    return new ChatSettingsModuleV2_ProvideArchiveChatPresenterFactory(module, groupDataViewModelProvider, archiveChatViewModelProvider, archiveGroupUseCaseProvider, unArchiveGroupUseCaseProvider);
  }

  public static ChatSettingsContract.ArchiveChatPresenter provideArchiveChatPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel,
      ArchiveChatViewModel archiveChatViewModel,
      ArchiveGroupUseCase archiveGroupUseCase,
      UnArchiveGroupUseCase unArchiveGroupUseCase) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException if the
    // module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveChatPresenter(groupDataViewModel, archiveChatViewModel, archiveGroupUseCase, unArchiveGroupUseCase));
  }
}
