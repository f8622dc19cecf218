/*
 * Wires the chat settings screen for one group into Dagger. View models are fetched from the
 * fragment's ViewModelStore, and presenters are built from those view models, the fragment, its
 * view lifecycle owner and use cases that Dagger resolves from the graph. Because
 * ViewModelProviders keeps one instance per class for each fragment, every presenter that takes
 * GroupDataViewModel gets the same object, and that object is where groupId is stored. The
 * presenter providers read fragment.viewLifecycleOwner, so they can only run once the fragment's
 * view exists.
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
 * Including these modules adds their bindings to any component that installs this one, so the
 * use-case parameters of the presenter providers can be satisfied without being declared here.
 */
@Module(
    includes = [
        GroupDataModule::class,
        UserDataModule::class
    ]
)
/**
 * The module is built by hand with the fragment it serves and the id of the group whose settings
 * are shown. Every provider reads these two fields instead of taking them as parameters, so
 * reusing one instance for another fragment would hand out view models scoped to the old fragment.
 */
class ChatSettingsModule(
    val fragment: ChatSettingsFragment,
    val groupId: String
) {
    /**
     * Dagger does not scope this, yet repeated calls still return the same instance, because
     * ViewModelProviders caches it per class in the fragment's ViewModelStore. The instance
     * survives configuration changes until the fragment is finally destroyed, and
     * ViewModelProviders.of throws if the fragment is detached.
     */
    @Provides
    fun provideGroupDataViewModel(): GroupDataViewModel =
        ViewModelProviders.of(fragment).get(GroupDataViewModel::class.java)

    @Provides
    fun provideChatCoverPhotoViewModel(): CoverPhotoViewModel =
        ViewModelProviders.of(fragment).get(CoverPhotoViewModel::class.java)

    @Provides
    fun provideChatTitleViewModel(): ChatTitleViewModel =
        ViewModelProviders.of(fragment).get(ChatTitleViewModel::class.java)

    @Provides
    fun provideDirectChatProfileViewModel(): DirectChatProfileViewModel =
        ViewModelProviders.of(fragment).get(DirectChatProfileViewModel::class.java)

    @Provides
    fun provideMediaViewModel(): MediaViewModel =
        ViewModelProviders.of(fragment).get(MediaViewModel::class.java)

    @Provides
    fun provideMembersViewModel(): MembersViewModel =
        ViewModelProviders.of(fragment).get(MembersViewModel::class.java)

    @Provides
    fun provideEngagementViewModel(): EngagementViewModel =
        ViewModelProviders.of(fragment).get(EngagementViewModel::class.java)

    @Provides
    fun provideNotificationSettingsViewModel(): NotificationSettingsViewModel =
        ViewModelProviders.of(fragment).get(NotificationSettingsViewModel::class.java)

    @Provides
    fun provideArchivedTopicsViewModel(): ArchivedTopicsViewModel =
        ViewModelProviders.of(fragment).get(ArchivedTopicsViewModel::class.java)

    @Provides
    fun provideClosedGroupSettingsViewModel(): ClosedGroupSettingsViewModel =
        ViewModelProviders.of(fragment).get(ClosedGroupSettingsViewModel::class.java)

    /**
     * Dagger binds by return type, so despite its name this method is the only source of
     * ArchiveChatViewModel, which provideArchiveChatPresenter consumes.
     */
    @Provides
    fun provideChatCustomLabelViewModel(): ArchiveChatViewModel =
        ViewModelProviders.of(fragment).get(ArchiveChatViewModel::class.java)

    @Provides
    fun provideLeaveChatViewModel(): LeaveChatViewModel =
        ViewModelProviders.of(fragment).get(LeaveChatViewModel::class.java)

    /**
     * This presenter takes the three group-loading use cases, and its provider is the only method
     * here that touches groupId.
     */
    @Provides
    @Inject
    fun provideGroupDataPresenter(
        groupDataViewModel: GroupDataViewModel,
        getGroupUseCase: GetGroupUseCase,
        getGroupSettingsUseCase: GetGroupSettingsUseCase,
        getGroupPermissionsUseCase: GetGroupPermissionsUseCase
    ): ChatSettingsContract.GroupDataPresenter {
        // The id is set on the shared view model before the presenter is built, so this presenter
        // and every other holder of the same GroupDataViewModel see it from the start. If
        // GroupDataPresenter is never requested, this module never puts groupId on the shared view
        // model.
        groupDataViewModel.groupId = groupId
        // fragment.viewLifecycleOwner throws IllegalStateException when the fragment has no view,
        // so this provider and each presenter provider below must run between onCreateView and
        // onDestroyView. Anything a presenter ties to this owner ends with the view, not with the
        // fragment.
        return GroupDataPresenter(
            fragment, fragment.viewLifecycleOwner,
            groupDataViewModel, getGroupUseCase, getGroupSettingsUseCase, getGroupPermissionsUseCase
        )
    }

    /**
     * Only the shared view model comes from Dagger. Resources are read straight from the fragment,
     * and that read also needs the fragment to be attached.
     */
    @Provides
    @Inject
    fun provideToolbarPresenter(
        groupDataViewModel: GroupDataViewModel
    ): ChatSettingsContract.ToolbarPresenter = ToolbarPresenter(
        fragment, fragment.viewLifecycleOwner,
        fragment.resources, groupDataViewModel
    )

    /**
     * Each feature presenter gets the shared GroupDataViewModel, which is the same instance for
     * all of them, plus one view model of its own. Here that is CoverPhotoViewModel, together with
     * the cover-photo update use case.
     */
    @Provides
    @Inject
    fun provideCoverPhotoPresenter(
        groupDataViewModel: GroupDataViewModel,
        coverPhotoViewModel: CoverPhotoViewModel,
        updateGroupCoverPhotoUseCase: UpdateGroupCoverPhotoUseCase
    ): ChatSettingsContract.CoverPhotoPresenter = CoverPhotoPresenter(
        fragment, fragment.viewLifecycleOwner,
        groupDataViewModel, coverPhotoViewModel, updateGroupCoverPhotoUseCase
    )

    @Provides
    @Inject
    fun provideChatTitlePresenter(
        groupDataViewModel: GroupDataViewModel,
        chatTitleViewModel: ChatTitleViewModel,
        validateGroupTitleUseCase: ValidateGroupTitleUseCase,
        updateGroupTitleUseCase: UpdateGroupTitleUseCase
    ): ChatSettingsContract.ChatTitlePresenter = ChatTitlePresenter(
        fragment, fragment.viewLifecycleOwner,
        groupDataViewModel, chatTitleViewModel, validateGroupTitleUseCase, updateGroupTitleUseCase
    )

    @Provides
    @Inject
    fun provideDirectChatPresenter(
        groupDataViewModel: GroupDataViewModel,
        directChatProfileViewModel: DirectChatProfileViewModel,
        getDirectChatUserUseCase: GetDirectChatUserUseCase
    ): ChatSettingsContract.DirectChatPresenter = DirectChatPresenter(
        fragment, fragment.viewLifecycleOwner,
        groupDataViewModel, directChatProfileViewModel, getDirectChatUserUseCase
    )

    /**
     * The media, members, engagement and archived-topics presenters take no use case here. They
     * get only the fragment, its view lifecycle owner and the two view models.
     */
    @Provides
    @Inject
    fun provideMediaPresenter(
        groupDataViewModel: GroupDataViewModel,
        mediaViewModel: MediaViewModel
    ): ChatSettingsContract.MediaPresenter = MediaPresenter(
        fragment, fragment.viewLifecycleOwner,
        groupDataViewModel, mediaViewModel
    )

    @Provides
    @Inject
    fun provideMembersPresenter(
        groupDataViewModel: GroupDataViewModel,
        membersViewModel: MembersViewModel
    ): ChatSettingsContract.MembersPresenter = MembersPresenter(
        fragment, fragment.viewLifecycleOwner,
        groupDataViewModel, membersViewModel
    )

    @Provides
    @Inject
    fun provideEngagementPresenter(
        groupDataViewModel: GroupDataViewModel,
        engagementViewModel: EngagementViewModel
    ): ChatSettingsContract.EngagementPresenter = EngagementPresenter(
        fragment, fragment.viewLifecycleOwner,
        groupDataViewModel, engagementViewModel
    )

    /**
     * Like the toolbar and archive-chat presenters, this one also receives fragment.resources, so
     * it has the same attachment requirement.
     */
    @Provides
    @Inject
    fun provideNotificationSettingsPresenter(
        groupDataViewModel: GroupDataViewModel,
        notificationSettingsViewModel: NotificationSettingsViewModel,
        updateNotificationSettingsUseCase: UpdateNotificationSettingsUseCase
    ): ChatSettingsContract.NotificationSettingsPresenter = NotificationSettingsPresenter(
        fragment, fragment.viewLifecycleOwner, fragment.resources,
        groupDataViewModel, notificationSettingsViewModel, updateNotificationSettingsUseCase
    )

    @Provides
    @Inject
    fun provideArchivedTopicsPresenter(
        groupDataViewModel: GroupDataViewModel,
        archivedTopicsViewModel: ArchivedTopicsViewModel
    ): ChatSettingsContract.ArchivedTopicsPresenter = ArchivedTopicsPresenter(
        fragment, fragment.viewLifecycleOwner,
        groupDataViewModel, archivedTopicsViewModel
    )

    /**
     * The binding is to the ClosedGroupSettingsPresenter contract although the class is
     * ClosedGroupPresenter. Callers request the contract type, so Dagger resolves it through this
     * method.
     */
    @Provides
    @Inject
    fun provideClosedGroupSettingsPresenter(
        groupDataViewModel: GroupDataViewModel,
        closedGroupSettingsViewModel: ClosedGroupSettingsViewModel,
        updateClosedGroupSettingsUseCase: UpdateClosedGroupSettingsUseCase
    ): ChatSettingsContract.ClosedGroupSettingsPresenter = ClosedGroupPresenter(
        fragment, fragment.viewLifecycleOwner, groupDataViewModel,
        closedGroupSettingsViewModel, updateClosedGroupSettingsUseCase
    )

    /**
     * The archive and unarchive use cases are passed in together, which leaves the choice between
     * them to the presenter.
     */
    @Provides
    @Inject
    fun provideArchiveChatPresenter(
        groupDataViewModel: GroupDataViewModel,
        archiveChatViewModel: ArchiveChatViewModel,
        archiveGroupUseCase: ArchiveGroupUseCase,
        unArchiveGroupUseCase: UnArchiveGroupUseCase
    ): ChatSettingsContract.ArchiveChatPresenter = ArchiveChatPresenter(
        fragment, fragment.viewLifecycleOwner, fragment.resources,
        groupDataViewModel, archiveChatViewModel, archiveGroupUseCase, unArchiveGroupUseCase
    )

    /**
     * The third argument comes from fragment.getProvider() rather than the Dagger graph, so it is
     * read at the moment this provider runs.
     */
    @Provides
    @Inject
    fun provideLeaveChatPresenter(
        groupDataViewModel: GroupDataViewModel,
        leaveChatViewModel: LeaveChatViewModel,
        leaveGroupUseCase: LeaveGroupUseCase
    ): ChatSettingsContract.LeaveChatPresenter = LeaveChatPresenter(
        fragment, fragment.viewLifecycleOwner, fragment.getProvider(),
        groupDataViewModel, leaveChatViewModel, leaveGroupUseCase
    )

}
