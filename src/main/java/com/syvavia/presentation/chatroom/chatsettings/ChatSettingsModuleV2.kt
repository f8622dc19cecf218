/*
 * Builds the view models and presenters for one group's chat settings screen. Each view model
 * comes from the fragment's ViewModelProvider, and each presenter is built from the fragment, its
 * view lifecycle owner, the shared GroupDataViewModel, a section view model and the use cases
 * Dagger injects. ViewModelProviders.of(fragment).get returns the instance already stored for that
 * fragment and class, so every presenter that takes GroupDataViewModel gets the same object. The
 * group id passed to the constructor reaches that shared object only through
 * provideGroupDataPresenter. Presenter providers read viewLifecycleOwner, so they must run while
 * the fragment has a view.
 */
package com.syvavia.presentation.chatroom.chatsettings

import androidx.lifecycle.ViewModelProviders
import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.group.getgroup.GetGroupUseCase
import com.syvavia.domain.group.permission.getgrouppermission.GetGroupPermissionsUseCase
import com.syvavia.domain.group.settings.archivegroup.ArchiveGroupUseCase
import com.syvavia.domain.group.settings.archivegroup.UnArchiveGroupUseCase
import com.syvavia.domain.group.settings.getdirectchatuser.GetDirectChatUserUseCase
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCase
import com.syvavia.domain.group.settings.leavegroup.LeaveGroupUseCase
import com.syvavia.domain.group.settings.updateclosedgroupsettings.UpdateClosedGroupSettingsUseCase
import com.syvavia.domain.group.settings.updategroupcoverphoto.UpdateGroupCoverPhotoUseCase
import com.syvavia.domain.group.settings.updategrouptitle.UpdateGroupTitleUseCase
import com.syvavia.domain.group.settings.updatenotificationsettings.UpdateNotificationSettingsUseCase
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCase
import com.syvavia.presentation.chatroom.chatsettings.presenter.ArchiveChatPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.ArchivedTopicsPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.ChatTitlePresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.ClosedGroupPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.CoverPhotoPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.DirectChatPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.EngagementPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.GroupDataPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.LeaveChatPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.MediaPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.MembersPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.NotificationSettingsPresenter
import com.syvavia.presentation.chatroom.chatsettings.presenter.ToolbarPresenter
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Inject

/**
 * Any component that installs this module also installs GroupDataModule and UserDataModule. The
 * module has constructor arguments (fragment and groupId), so Dagger cannot create it itself and
 * the caller must pass an instance when it builds the component.
 */
@Module(includes = [GroupDataModule::class, UserDataModule::class])
class ChatSettingsModuleV2(val fragment: ChatSettingsFragmentV2,
        val groupId: String) {

  /**
   * These provider methods carry no scope, so Dagger calls them again on each request. One
   * instance per fragment comes from the fragment's ViewModelStore, not from Dagger. The stored
   * view model outlives configuration changes while that store lives, so it can outlast the
   * presenters built around it.
   */
  @Provides
  fun provideGroupDataViewModel(): GroupDataViewModel {
    return ViewModelProviders.of(fragment).get(GroupDataViewModel::class.java)
  }

  @Provides
  fun provideChatCoverPhotoViewModel(): CoverPhotoViewModel {
    return ViewModelProviders.of(fragment).get(CoverPhotoViewModel::class.java)
  }

  @Provides
  fun provideChatTitleViewModel(): ChatTitleViewModel {
    return ViewModelProviders.of(fragment).get(ChatTitleViewModel::class.java)
  }

  @Provides
  fun provideDirectChatProfileViewModel(): DirectChatProfileViewModel {
    return ViewModelProviders.of(fragment).get(DirectChatProfileViewModel::class.java)
  }

  @Provides
  fun provideMediaViewModel(): MediaViewModel {
    return ViewModelProviders.of(fragment).get(MediaViewModel::class.java)
  }

  @Provides
  fun provideMembersViewModel(): MembersViewModel {
    return ViewModelProviders.of(fragment).get(MembersViewModel::class.java)
  }

  @Provides
  fun provideEngagementViewModel(): EngagementViewModel {
    return ViewModelProviders.of(fragment).get(EngagementViewModel::class.java)
  }

  @Provides
  fun provideNotificationSettingsViewModel(): NotificationSettingsViewModel {
    return ViewModelProviders.of(fragment).get(NotificationSettingsViewModel::class.java)
  }

  @Provides
  fun provideArchivedTopicsViewModel(): ArchivedTopicsViewModel {
    return ViewModelProviders.of(fragment).get(ArchivedTopicsViewModel::class.java)
  }

  @Provides
  fun provideClosedGroupSettingsViewModel(): ClosedGroupSettingsViewModel {
    return ViewModelProviders.of(fragment).get(ClosedGroupSettingsViewModel::class.java)
  }

  /**
   * Dagger binds by return type, so this method supplies the ArchiveChatViewModel injected into
   * provideArchiveChatPresenter. The method name plays no part in the binding.
   */
  @Provides
  fun provideChatCustomLabelViewModel(): ArchiveChatViewModel {
    return ViewModelProviders.of(fragment).get(ArchiveChatViewModel::class.java)
  }

  @Provides
  fun provideLeaveChatViewModel(): LeaveChatViewModel {
    return ViewModelProviders.of(fragment).get(LeaveChatViewModel::class.java)
  }

  /**
   * Each presenter provider returns a ChatSettingsContract interface, so injection sites ask for
   * the contract type and the concrete class is chosen only in this module.
   */
  @Provides
  @Inject
  fun provideGroupDataPresenter(groupDataViewModel: GroupDataViewModel,
      getGroupUseCase: GetGroupUseCase, getGroupSettingsUseCase: GetGroupSettingsUseCase,
      getGroupPermissionsUseCase: GetGroupPermissionsUseCase): ChatSettingsContract.GroupDataPresenter {
    // groupId is written to the shared view model here and nowhere else in this module. Because
    // every other presenter receives the same instance, they see this id only after Dagger has run
    // this provider. If the fragment is recreated, the retained view model gets the constructor id
    // written again.
    groupDataViewModel.groupId = groupId

    // On an AndroidX Fragment, reading viewLifecycleOwner while the fragment has no view throws
    // IllegalStateException. This call therefore has to happen between the view's creation and its
    // destruction, and the same holds for every presenter provider below.
    return GroupDataPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        getGroupUseCase, getGroupSettingsUseCase, getGroupPermissionsUseCase)
  }

  @Provides
  @Inject
  fun provideToolbarPresenter(groupDataViewModel: GroupDataViewModel): ChatSettingsContract.ToolbarPresenter {
    // fragment.resources goes through the fragment's context, so the fragment must also be
    // attached when this runs. The toolbar presenter takes only the shared GroupDataViewModel,
    // with no section view model of its own.
    return ToolbarPresenter(fragment, fragment.viewLifecycleOwner, fragment.resources,
        groupDataViewModel)
  }

  @Provides
  @Inject
  fun provideCoverPhotoPresenter(groupDataViewModel: GroupDataViewModel,
      coverPhotoViewModel: CoverPhotoViewModel,
      updateGroupCoverPhotoUseCase: UpdateGroupCoverPhotoUseCase): ChatSettingsContract.CoverPhotoPresenter {
    // The cover photo presenter takes the shared group view model and its own CoverPhotoViewModel,
    // plus the use case that updates the group cover photo.
    return CoverPhotoPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        coverPhotoViewModel,
        updateGroupCoverPhotoUseCase)
  }

  @Provides
  @Inject
  fun provideChatTitlePresenter(groupDataViewModel: GroupDataViewModel,
      chatTitleViewModel: ChatTitleViewModel, validateGroupTitleUseCase: ValidateGroupTitleUseCase,
      updateGroupTitleUseCase: UpdateGroupTitleUseCase): ChatSettingsContract.ChatTitlePresenter {
    // Both the title validation use case and the title update use case are handed to the
    // presenter. How and in what order they are called is decided inside ChatTitlePresenter.
    return ChatTitlePresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        chatTitleViewModel,
        validateGroupTitleUseCase, updateGroupTitleUseCase)
  }

  @Provides
  @Inject
  fun provideDirectChatPresenter(groupDataViewModel: GroupDataViewModel,
      directChatProfileViewModel: DirectChatProfileViewModel,
      getDirectChatUserUseCase: GetDirectChatUserUseCase): ChatSettingsContract.DirectChatPresenter {
    // The direct chat presenter gets GetDirectChatUserUseCase alongside its
    // DirectChatProfileViewModel and the shared group view model.
    return DirectChatPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        directChatProfileViewModel, getDirectChatUserUseCase)
  }

  @Provides
  @Inject
  fun provideMediaPresenter(groupDataViewModel: GroupDataViewModel,
      mediaViewModel: MediaViewModel): ChatSettingsContract.MediaPresenter {
    // MediaPresenter, MembersPresenter, EngagementPresenter and ArchivedTopicsPresenter take no
    // use case here. They get only the fragment, its view lifecycle owner, the shared group view
    // model and their section view model.
    return MediaPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel, mediaViewModel)
  }

  @Provides
  @Inject
  fun provideMembersPresenter(groupDataViewModel: GroupDataViewModel,
      membersViewModel: MembersViewModel): ChatSettingsContract.MembersPresenter {
    return MembersPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        membersViewModel)
  }

  @Provides
  @Inject
  fun provideEngagementPresenter(groupDataViewModel: GroupDataViewModel,
      engagementViewModel: EngagementViewModel): ChatSettingsContract.EngagementPresenter {
    return EngagementPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        engagementViewModel)
  }

  @Provides
  @Inject
  fun provideNotificationSettingsPresenter(groupDataViewModel: GroupDataViewModel,
      notificationSettingsViewModel: NotificationSettingsViewModel,
      updateNotificationSettingsUseCase: UpdateNotificationSettingsUseCase): ChatSettingsContract.NotificationSettingsPresenter {
    // Like the toolbar and archive presenters, this one also takes fragment.resources, so it
    // carries the same attached-fragment precondition.
    return NotificationSettingsPresenter(fragment, fragment.viewLifecycleOwner, fragment.resources,
        groupDataViewModel, notificationSettingsViewModel, updateNotificationSettingsUseCase)
  }

  @Provides
  @Inject
  fun provideArchivedTopicsPresenter(groupDataViewModel: GroupDataViewModel,
      archivedTopicsViewModel: ArchivedTopicsViewModel): ChatSettingsContract.ArchivedTopicsPresenter {
    return ArchivedTopicsPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        archivedTopicsViewModel)
  }

  @Provides
  @Inject
  fun provideClosedGroupSettingsPresenter(groupDataViewModel: GroupDataViewModel,
      closedGroupSettingsViewModel: ClosedGroupSettingsViewModel,
      updateClosedGroupSettingsUseCase: UpdateClosedGroupSettingsUseCase): ChatSettingsContract.ClosedGroupSettingsPresenter {
    // The concrete ClosedGroupPresenter is bound to
    // ChatSettingsContract.ClosedGroupSettingsPresenter, so consumers never refer to the class
    // name directly.
    return ClosedGroupPresenter(fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        closedGroupSettingsViewModel, updateClosedGroupSettingsUseCase)
  }

  @Provides
  @Inject
  fun provideArchiveChatPresenter(groupDataViewModel: GroupDataViewModel,
      archiveChatViewModel: ArchiveChatViewModel, archiveGroupUseCase: ArchiveGroupUseCase,
      unArchiveGroupUseCase: UnArchiveGroupUseCase): ChatSettingsContract.ArchiveChatPresenter {
    // The archive presenter receives both the archive and unarchive use cases, plus resources and
    // the ArchiveChatViewModel supplied by provideChatCustomLabelViewModel.
    return ArchiveChatPresenter(fragment, fragment.viewLifecycleOwner,
        fragment.resources, groupDataViewModel, archiveChatViewModel, archiveGroupUseCase,
        unArchiveGroupUseCase)
  }

  @Provides
  @Inject
  fun provideLeaveChatPresenter(groupDataViewModel: GroupDataViewModel,
      leaveChatViewModel: LeaveChatViewModel, leaveGroupUseCase: LeaveGroupUseCase): ChatSettingsContract.LeaveChatPresenter {
    // Apart from the shared inputs, this presenter also takes the value of fragment.getProvider().
    // That value is read once, when Dagger builds the presenter.
    return LeaveChatPresenter(fragment, fragment.viewLifecycleOwner, fragment.getProvider(), groupDataViewModel,
        leaveChatViewModel, leaveGroupUseCase)
  }
}
