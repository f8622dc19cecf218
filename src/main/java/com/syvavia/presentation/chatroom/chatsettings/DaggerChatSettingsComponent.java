/*
 * Wires every presenter and view model of ChatSettingsFragment by calling ChatSettingsModule and
 * GroupDataModule provider methods directly, with no Provider objects and no caching of its own. A
 * Builder collects the two modules, build() creates the component, and inject() then fills the
 * fragment's fields in one pass. Each private method below builds its object anew on every call.
 * Use cases are made with new around a repository from groupRepository(), and presenters come from
 * the module's provide methods along with their view models and use cases. So whether objects are
 * shared between the fragment and its presenters depends only on what the module methods return.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.data.group.di.GroupDataModule;
import com.syvavia.data.group.di.GroupDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRepositoryFactory;
import com.syvavia.data.group.repository.GroupRepository;
import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.domain.group.getgroup.GetGroupUseCase;
import com.syvavia.domain.group.permission.getgrouppermission.GetGroupPermissionsUseCase;
import com.syvavia.domain.group.settings.archivegroup.ArchiveGroupUseCase;
import com.syvavia.domain.group.settings.archivegroup.UnArchiveGroupUseCase;
import com.syvavia.domain.group.settings.getdirectchatuser.GetDirectChatUserUseCase;
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCase;
import com.syvavia.domain.group.settings.leavegroup.LeaveGroupUseCase;
import com.syvavia.domain.group.settings.updateclosedgroupsettings.UpdateClosedGroupSettingsUseCase;
import com.syvavia.domain.group.settings.updategroupcoverphoto.UpdateGroupCoverPhotoUseCase;
import com.syvavia.domain.group.settings.updategrouptitle.UpdateGroupTitleUseCase;
import com.syvavia.domain.group.settings.updatenotificationsettings.UpdateNotificationSettingsUseCase;
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCase;

import dagger.internal.Preconditions;

public final class DaggerChatSettingsComponent implements ChatSettingsComponent {
  /**
   * Source of the repository and of its local and remote data stores. If the builder was given
   * none, a new GroupDataModule is used.
   */
  private final GroupDataModule groupDataModule;

  /**
   * Required module. Every presenter and view model in this component comes from its methods.
   */
  private final ChatSettingsModule chatSettingsModule;

  private final DaggerChatSettingsComponent chatSettingsComponent = this;

  /**
   * Private, so instances come only through Builder.build(), which has already checked
   * chatSettingsModule and defaulted groupDataModule.
   */
  private DaggerChatSettingsComponent(ChatSettingsModule chatSettingsModuleParam,
      GroupDataModule groupDataModuleParam) {
    this.chatSettingsModule = chatSettingsModuleParam;
    this.groupDataModule = groupDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a repository from a local and a remote data store, both taken from groupDataModule on
   * every call. Every use case below calls this again. As a result, updateGroupTitleUseCase
   * receives one repository directly and another through validateGroupTitleUseCase, unless
   * GroupDataModule hands back the same object.
   */
  private GroupRepository groupRepository() {
    return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
  }

  private GetGroupUseCase getGroupUseCase() {
    return new GetGroupUseCase(groupRepository());
  }

  private GetGroupSettingsUseCase getGroupSettingsUseCase() {
    return new GetGroupSettingsUseCase(groupRepository());
  }

  private GetGroupPermissionsUseCase getGroupPermissionsUseCase() {
    // Permissions are reached through a GetGroupSettingsUseCase rather than straight from the
    // repository. This path therefore builds its own settings use case and repository, separate
    // from the one groupDataPresenter also receives.
    return new GetGroupPermissionsUseCase(getGroupSettingsUseCase());
  }

  private ChatSettingsContract.GroupDataPresenter groupDataPresenter() {
    // The group data presenter takes three use cases, each with its own repository call, plus a
    // GroupDataViewModel from the module. The same provideGroupDataViewModel call recurs in every
    // presenter method and in the fragment injection. These share one view model only if the
    // module returns the same instance each time.
    return ChatSettingsModule_ProvideGroupDataPresenterFactory.provideGroupDataPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), getGroupUseCase(), getGroupSettingsUseCase(), getGroupPermissionsUseCase());
  }

  private ChatSettingsContract.ToolbarPresenter toolbarPresenter() {
    // The toolbar presenter needs nothing but the group view model, so no use case or repository
    // is built for it.
    return ChatSettingsModule_ProvideToolbarPresenterFactory.provideToolbarPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule));
  }

  private UpdateGroupCoverPhotoUseCase updateGroupCoverPhotoUseCase() {
    return new UpdateGroupCoverPhotoUseCase(groupRepository());
  }

  private ChatSettingsContract.CoverPhotoPresenter coverPhotoPresenter() {
    return ChatSettingsModule_ProvideCoverPhotoPresenterFactory.provideCoverPhotoPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideChatCoverPhotoViewModelFactory.provideChatCoverPhotoViewModel(chatSettingsModule), updateGroupCoverPhotoUseCase());
  }

  private ValidateGroupTitleUseCase validateGroupTitleUseCase() {
    return new ValidateGroupTitleUseCase(groupRepository());
  }

  private UpdateGroupTitleUseCase updateGroupTitleUseCase() {
    // The title-update use case gets its own validator, separate from the one chatTitlePresenter
    // passes in next to it.
    return new UpdateGroupTitleUseCase(groupRepository(), validateGroupTitleUseCase());
  }

  private ChatSettingsContract.ChatTitlePresenter chatTitlePresenter() {
    // Receives both validateGroupTitleUseCase and updateGroupTitleUseCase, so this presenter ends
    // up with two validators, each over its own repository call.
    return ChatSettingsModule_ProvideChatTitlePresenterFactory.provideChatTitlePresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideChatTitleViewModelFactory.provideChatTitleViewModel(chatSettingsModule), validateGroupTitleUseCase(), updateGroupTitleUseCase());
  }

  private GetDirectChatUserUseCase getDirectChatUserUseCase() {
    return new GetDirectChatUserUseCase(groupRepository());
  }

  private ChatSettingsContract.DirectChatPresenter directChatPresenter() {
    return ChatSettingsModule_ProvideDirectChatPresenterFactory.provideDirectChatPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideDirectChatProfileViewModelFactory.provideDirectChatProfileViewModel(chatSettingsModule), getDirectChatUserUseCase());
  }

  private ChatSettingsContract.MediaPresenter mediaPresenter() {
    // The media, members, engagement and archived-topics presenters need only the group view model
    // and their own view model, so no use case or repository is built for them.
    return ChatSettingsModule_ProvideMediaPresenterFactory.provideMediaPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideMediaViewModelFactory.provideMediaViewModel(chatSettingsModule));
  }

  private ChatSettingsContract.MembersPresenter membersPresenter() {
    return ChatSettingsModule_ProvideMembersPresenterFactory.provideMembersPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideMembersViewModelFactory.provideMembersViewModel(chatSettingsModule));
  }

  private ChatSettingsContract.EngagementPresenter engagementPresenter() {
    return ChatSettingsModule_ProvideEngagementPresenterFactory.provideEngagementPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideEngagementViewModelFactory.provideEngagementViewModel(chatSettingsModule));
  }

  private UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase() {
    return new UpdateNotificationSettingsUseCase(groupRepository());
  }

  private ChatSettingsContract.NotificationSettingsPresenter notificationSettingsPresenter() {
    // Same wiring as ChatSettingsModule_ProvideNotificationSettingsPresenterFactory.get(), but the
    // arguments are built inline here rather than pulled from providers.
    return ChatSettingsModule_ProvideNotificationSettingsPresenterFactory.provideNotificationSettingsPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideNotificationSettingsViewModelFactory.provideNotificationSettingsViewModel(chatSettingsModule), updateNotificationSettingsUseCase());
  }

  private ChatSettingsContract.ArchivedTopicsPresenter archivedTopicsPresenter() {
    return ChatSettingsModule_ProvideArchivedTopicsPresenterFactory.provideArchivedTopicsPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideArchivedTopicsViewModelFactory.provideArchivedTopicsViewModel(chatSettingsModule));
  }

  private UpdateClosedGroupSettingsUseCase updateClosedGroupSettingsUseCase() {
    return new UpdateClosedGroupSettingsUseCase(groupRepository());
  }

  private ChatSettingsContract.ClosedGroupSettingsPresenter closedGroupSettingsPresenter() {
    return ChatSettingsModule_ProvideClosedGroupSettingsPresenterFactory.provideClosedGroupSettingsPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideClosedGroupSettingsViewModelFactory.provideClosedGroupSettingsViewModel(chatSettingsModule), updateClosedGroupSettingsUseCase());
  }

  private ArchiveGroupUseCase archiveGroupUseCase() {
    return new ArchiveGroupUseCase(groupRepository());
  }

  private UnArchiveGroupUseCase unArchiveGroupUseCase() {
    return new UnArchiveGroupUseCase(groupRepository());
  }

  private ChatSettingsContract.ArchiveChatPresenter archiveChatPresenter() {
    // Archive and unarchive are separate use cases, each with its own repository, and both go to
    // one presenter. Its view model comes from provideChatCustomLabelViewModel, not from a method
    // named after archiving.
    return ChatSettingsModule_ProvideArchiveChatPresenterFactory.provideArchiveChatPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideChatCustomLabelViewModelFactory.provideChatCustomLabelViewModel(chatSettingsModule), archiveGroupUseCase(), unArchiveGroupUseCase());
  }

  private LeaveGroupUseCase leaveGroupUseCase() {
    return new LeaveGroupUseCase(groupRepository());
  }

  private ChatSettingsContract.LeaveChatPresenter leaveChatPresenter() {
    return ChatSettingsModule_ProvideLeaveChatPresenterFactory.provideLeaveChatPresenter(chatSettingsModule, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule), ChatSettingsModule_ProvideLeaveChatViewModelFactory.provideLeaveChatViewModel(chatSettingsModule), leaveGroupUseCase());
  }

  @Override
  public void inject(ChatSettingsFragment fragment) {
    // The only public way to fill a ChatSettingsFragment. The instance the helper returns is not
    // needed here.
    injectChatSettingsFragment(fragment);
  }

  /**
   * Thirteen presenter fields are set first, then twelve view model fields. Each view model set
   * here comes from its own module call, separate from the calls whose results went into the
   * presenters above. So the fragment and a presenter see the same view model only when the module
   * returns a shared instance.
   */
  private ChatSettingsFragment injectChatSettingsFragment(ChatSettingsFragment instance) {
    ChatSettingsFragment_MembersInjector.injectGroupDataPresenter(instance, groupDataPresenter());
    ChatSettingsFragment_MembersInjector.injectToolbarPresenter(instance, toolbarPresenter());
    ChatSettingsFragment_MembersInjector.injectCoverPhotoPresenter(instance, coverPhotoPresenter());
    ChatSettingsFragment_MembersInjector.injectChatTitlePresenter(instance, chatTitlePresenter());
    ChatSettingsFragment_MembersInjector.injectDirectChatPresenter(instance, directChatPresenter());
    ChatSettingsFragment_MembersInjector.injectMediaPresenter(instance, mediaPresenter());
    ChatSettingsFragment_MembersInjector.injectMembersPresenter(instance, membersPresenter());
    ChatSettingsFragment_MembersInjector.injectEngagementPresenter(instance, engagementPresenter());
    ChatSettingsFragment_MembersInjector.injectNotificationSettingsPresenter(instance, notificationSettingsPresenter());
    ChatSettingsFragment_MembersInjector.injectArchivedTopicsPresenter(instance, archivedTopicsPresenter());
    ChatSettingsFragment_MembersInjector.injectClosedGroupPresenter(instance, closedGroupSettingsPresenter());
    ChatSettingsFragment_MembersInjector.injectArchiveChatPresenter(instance, archiveChatPresenter());
    ChatSettingsFragment_MembersInjector.injectLeaveChatPresenter(instance, leaveChatPresenter());
    ChatSettingsFragment_MembersInjector.injectGroupDataViewModel(instance, ChatSettingsModule_ProvideGroupDataViewModelFactory.provideGroupDataViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectCoverPhotoViewModel(instance, ChatSettingsModule_ProvideChatCoverPhotoViewModelFactory.provideChatCoverPhotoViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectChatTitleViewModel(instance, ChatSettingsModule_ProvideChatTitleViewModelFactory.provideChatTitleViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectDirectChatProfileViewModel(instance, ChatSettingsModule_ProvideDirectChatProfileViewModelFactory.provideDirectChatProfileViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectMediaViewModel(instance, ChatSettingsModule_ProvideMediaViewModelFactory.provideMediaViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectMemberViewModel(instance, ChatSettingsModule_ProvideMembersViewModelFactory.provideMembersViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectEngagementViewModel(instance, ChatSettingsModule_ProvideEngagementViewModelFactory.provideEngagementViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectNotificationSettingsViewModel(instance, ChatSettingsModule_ProvideNotificationSettingsViewModelFactory.provideNotificationSettingsViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectArchivedTopicsViewModel(instance, ChatSettingsModule_ProvideArchivedTopicsViewModelFactory.provideArchivedTopicsViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectClosedGroupSettingsViewModel(instance, ChatSettingsModule_ProvideClosedGroupSettingsViewModelFactory.provideClosedGroupSettingsViewModel(chatSettingsModule));
    // Filled from provideChatCustomLabelViewModel, the same module method that supplied
    // archiveChatPresenter's view model.
    ChatSettingsFragment_MembersInjector.injectArchiveChatViewModel(instance, ChatSettingsModule_ProvideChatCustomLabelViewModelFactory.provideChatCustomLabelViewModel(chatSettingsModule));
    ChatSettingsFragment_MembersInjector.injectLeaveChatViewModel(instance, ChatSettingsModule_ProvideLeaveChatViewModelFactory.provideLeaveChatViewModel(chatSettingsModule));
    return instance;
  }

  /**
   * Collects the modules before construction. Setters return the builder for chaining and may be
   * called in any order; a later call replaces an earlier one.
   */
  public static final class Builder {
    private ChatSettingsModule chatSettingsModule;

    private GroupDataModule groupDataModule;

    private Builder() {
    }

    public Builder chatSettingsModule(ChatSettingsModule chatSettingsModule) {
      // Null is refused at once with a NullPointerException rather than being left for build() to
      // catch.
      this.chatSettingsModule = Preconditions.checkNotNull(chatSettingsModule);
      return this;
    }

    public Builder groupDataModule(GroupDataModule groupDataModule) {
      // Passing null throws here. To get the default GroupDataModule, skip this setter instead.
      this.groupDataModule = Preconditions.checkNotNull(groupDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder userDataModule(UserDataModule userDataModule) {
      Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public ChatSettingsComponent build() {
      // Throws IllegalStateException when chatSettingsModule was never set, because build() does
      // not default it the way it defaults groupDataModule.
      Preconditions.checkBuilderRequirement(chatSettingsModule, ChatSettingsModule.class);
      // When absent, GroupDataModule is built with its no-argument constructor, so callers supply
      // it only to override that default.
      if (groupDataModule == null) {
        this.groupDataModule = new GroupDataModule();
      }
      return new DaggerChatSettingsComponent(chatSettingsModule, groupDataModule);
    }
  }
}
