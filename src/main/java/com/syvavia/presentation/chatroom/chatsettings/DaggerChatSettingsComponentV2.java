/*
 * Builds the chat settings screen's presenters, view models and group use cases, then hands them
 * to a ChatSettingsFragmentV2 through its members injector. A caller sets up a Builder with a
 * required ChatSettingsModuleV2 and an optional GroupDataModule, calls build(), then calls
 * inject() on the fragment. Every presenter is made from module provide methods, usually with the
 * group data view model plus a screen-specific view model and one or more use cases. The use cases
 * each wrap a GroupRepository taken from GroupDataModule. The component stores no built objects,
 * so each inject() asks the modules for everything again.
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

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerChatSettingsComponentV2 implements ChatSettingsComponentV2 {
    // Source of the group repository and its local and remote data stores; build() puts a default
    // module here when none was given, so it is never null.
    private final GroupDataModule groupDataModule;

    // Required module that supplies every presenter and view model; build() refuses to create the
    // component without it.
    private final ChatSettingsModuleV2 chatSettingsModuleV2;

    private final DaggerChatSettingsComponentV2 chatSettingsComponentV2 = this;

    // Reached only through Builder.build(), which has already checked or defaulted both modules.
    private DaggerChatSettingsComponentV2(ChatSettingsModuleV2 chatSettingsModuleV2,
            GroupDataModule groupDataModuleParam) {
        this.chatSettingsModuleV2 = chatSettingsModuleV2;
        this.groupDataModule = groupDataModuleParam;


    }

    public static Builder builder() {
        return new Builder();
    }

    // Calls the local and remote data store providers and then the repository provider on every
    // call. Nothing is kept here, so every use case gets its own call chain; whether the instances
    // really differ depends on GroupDataModule. One inject() runs this method 13 times: 3 for
    // groupDataPresenter, 1 for cover photo, 3 for chat title, 1 for direct chat, 1 for
    // notifications, 1 for closed group, 2 for archive and 1 for leave.
    private GroupRepository groupRepository() {
        return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory
                .provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
    }

    private GetGroupUseCase getGroupUseCase() {
        return new GetGroupUseCase(groupRepository());
    }

    private GetGroupSettingsUseCase getGroupSettingsUseCase() {
        return new GetGroupSettingsUseCase(groupRepository());
    }

    // Wraps its own GetGroupSettingsUseCase, a different call from the one passed straight to
    // groupDataPresenter, so building this presenter reaches the repository three times.
    private GetGroupPermissionsUseCase getGroupPermissionsUseCase() {
        return new GetGroupPermissionsUseCase(getGroupSettingsUseCase());
    }

    // Like every presenter below, it gets the group data view model from a fresh
    // provideGroupDataViewModel call. The presenters and the fragment only share one view model if
    // the module's provide method returns the same object each time.
    private ChatSettingsContract.GroupDataPresenter groupDataPresenter() {
        return ChatSettingsModuleV2_ProvideGroupDataPresenterFactory.provideGroupDataPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), getGroupUseCase(), getGroupSettingsUseCase(), getGroupPermissionsUseCase());
    }

    private ChatSettingsContract.ToolbarPresenter toolbarPresenter() {
        return ChatSettingsModuleV2_ProvideToolbarPresenterFactory.provideToolbarPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2));
    }

    private UpdateGroupCoverPhotoUseCase updateGroupCoverPhotoUseCase() {
        return new UpdateGroupCoverPhotoUseCase(groupRepository());
    }

    // Gets the cover photo view model by its own provider call, separate from the one the fragment
    // receives in injectChatSettingsFragmentV2.
    private ChatSettingsContract.CoverPhotoPresenter coverPhotoPresenter() {
        return ChatSettingsModuleV2_ProvideCoverPhotoPresenterFactory.provideCoverPhotoPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                        .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideChatCoverPhotoViewModelFactory
                        .provideChatCoverPhotoViewModel(chatSettingsModuleV2), updateGroupCoverPhotoUseCase());
    }

    private ValidateGroupTitleUseCase validateGroupTitleUseCase() {
        return new ValidateGroupTitleUseCase(groupRepository());
    }

    // Builds a second ValidateGroupTitleUseCase inside the update use case, separate from the one
    // chatTitlePresenter receives directly. Each of them makes its own repository call.
    private UpdateGroupTitleUseCase updateGroupTitleUseCase() {
        return new UpdateGroupTitleUseCase(groupRepository(), validateGroupTitleUseCase());
    }

    // Both the validate and update use cases are passed in, so the presenter can check a title on
    // its own as well as through the update. Together they cost three repository calls.
    private ChatSettingsContract.ChatTitlePresenter chatTitlePresenter() {
        return ChatSettingsModuleV2_ProvideChatTitlePresenterFactory.provideChatTitlePresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideChatTitleViewModelFactory
                .provideChatTitleViewModel(chatSettingsModuleV2), validateGroupTitleUseCase(), updateGroupTitleUseCase());
    }

    private GetDirectChatUserUseCase getDirectChatUserUseCase() {
        return new GetDirectChatUserUseCase(groupRepository());
    }

    private ChatSettingsContract.DirectChatPresenter directChatPresenter() {
        return ChatSettingsModuleV2_ProvideDirectChatPresenterFactory.provideDirectChatPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideDirectChatProfileViewModelFactory
                .provideDirectChatProfileViewModel(chatSettingsModuleV2), getDirectChatUserUseCase());
    }

    // Needs no use case, only the group data view model and the media view model.
    private ChatSettingsContract.MediaPresenter mediaPresenter() {
        return ChatSettingsModuleV2_ProvideMediaPresenterFactory.provideMediaPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideMediaViewModelFactory
                .provideMediaViewModel(chatSettingsModuleV2));
    }

    private ChatSettingsContract.MembersPresenter membersPresenter() {
        return ChatSettingsModuleV2_ProvideMembersPresenterFactory.provideMembersPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideMembersViewModelFactory
                .provideMembersViewModel(chatSettingsModuleV2));
    }

    private ChatSettingsContract.EngagementPresenter engagementPresenter() {
        return ChatSettingsModuleV2_ProvideEngagementPresenterFactory.provideEngagementPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideEngagementViewModelFactory
                .provideEngagementViewModel(chatSettingsModuleV2));
    }

    // Repository-backed use case given only to the notification settings presenter.
    private UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase() {
        return new UpdateNotificationSettingsUseCase(groupRepository());
    }

    private ChatSettingsContract.NotificationSettingsPresenter notificationSettingsPresenter() {
        return ChatSettingsModuleV2_ProvideNotificationSettingsPresenterFactory.provideNotificationSettingsPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideNotificationSettingsViewModelFactory
                .provideNotificationSettingsViewModel(chatSettingsModuleV2), updateNotificationSettingsUseCase());
    }

    private ChatSettingsContract.ArchivedTopicsPresenter archivedTopicsPresenter() {
        return ChatSettingsModuleV2_ProvideArchivedTopicsPresenterFactory.provideArchivedTopicsPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideArchivedTopicsViewModelFactory
                .provideArchivedTopicsViewModel(chatSettingsModuleV2));
    }

    private UpdateClosedGroupSettingsUseCase updateClosedGroupSettingsUseCase() {
        return new UpdateClosedGroupSettingsUseCase(groupRepository());
    }

    // The closed group settings presenter pairs its view model with a use case that writes those
    // settings through the repository.
    private ChatSettingsContract.ClosedGroupSettingsPresenter closedGroupSettingsPresenter() {
        return ChatSettingsModuleV2_ProvideClosedGroupSettingsPresenterFactory.provideClosedGroupSettingsPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideClosedGroupSettingsViewModelFactory
                .provideClosedGroupSettingsViewModel(chatSettingsModuleV2), updateClosedGroupSettingsUseCase());
    }

    private ArchiveGroupUseCase archiveGroupUseCase() {
        return new ArchiveGroupUseCase(groupRepository());
    }

    private UnArchiveGroupUseCase unArchiveGroupUseCase() {
        return new UnArchiveGroupUseCase(groupRepository());
    }

    // The archive presenter takes both archive and unarchive use cases, two repository calls in
    // all. Its screen view model comes from provideChatCustomLabelViewModel, and the fragment's
    // injectArchiveChatViewModel gets one from the same provider.
    private ChatSettingsContract.ArchiveChatPresenter archiveChatPresenter() {
        return ChatSettingsModuleV2_ProvideArchiveChatPresenterFactory.provideArchiveChatPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideChatCustomLabelViewModelFactory
                .provideChatCustomLabelViewModel(chatSettingsModuleV2), archiveGroupUseCase(), unArchiveGroupUseCase());
    }

    private LeaveGroupUseCase leaveGroupUseCase() {
        return new LeaveGroupUseCase(groupRepository());
    }

    // The leave presenter gets its own LeaveChatViewModel and a LeaveGroupUseCase built on a fresh
    // repository call.
    private ChatSettingsContract.LeaveChatPresenter leaveChatPresenter() {
        return ChatSettingsModuleV2_ProvideLeaveChatPresenterFactory.provideLeaveChatPresenter(chatSettingsModuleV2, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2), ChatSettingsModuleV2_ProvideLeaveChatViewModelFactory
                .provideLeaveChatViewModel(chatSettingsModuleV2), leaveGroupUseCase());
    }

    // Public entry point of the component; every call builds a full new set of presenters, view
    // models and use cases for the given fragment.
    @Override
    public void inject(ChatSettingsFragmentV2 fragment) {
        injectChatSettingsFragmentV2(fragment);

    }

    // Sets all thirteen presenters first and then all twelve view models, each through its own
    // members injector method. provideGroupDataViewModel is called 14 times per inject: 13 times
    // while building presenters and once more for the fragment's own field.
    private ChatSettingsFragmentV2 injectChatSettingsFragmentV2(ChatSettingsFragmentV2 instance) {
        ChatSettingsFragmentV2_MembersInjector.injectGroupDataPresenter(instance, groupDataPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectToolbarPresenter(instance, toolbarPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectCoverPhotoPresenter(instance, coverPhotoPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectChatTitlePresenter(instance, chatTitlePresenter());
        ChatSettingsFragmentV2_MembersInjector.injectDirectChatPresenter(instance, directChatPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectMediaPresenter(instance, mediaPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectMembersPresenter(instance, membersPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectEngagementPresenter(instance, engagementPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectNotificationSettingsPresenter(instance, notificationSettingsPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectArchivedTopicsPresenter(instance, archivedTopicsPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectClosedGroupPresenter(instance, closedGroupSettingsPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectArchiveChatPresenter(instance, archiveChatPresenter());
        ChatSettingsFragmentV2_MembersInjector.injectLeaveChatPresenter(instance, leaveChatPresenter());
        // From here on the fragment's view model fields are filled by fresh provider calls,
        // separate from those made while building the presenters above.
        ChatSettingsFragmentV2_MembersInjector.injectGroupDataViewModel(instance, ChatSettingsModuleV2_ProvideGroupDataViewModelFactory
                .provideGroupDataViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectCoverPhotoViewModel(instance, ChatSettingsModuleV2_ProvideChatCoverPhotoViewModelFactory
                .provideChatCoverPhotoViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectChatTitleViewModel(instance, ChatSettingsModuleV2_ProvideChatTitleViewModelFactory
                .provideChatTitleViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectDirectChatProfileViewModel(instance, ChatSettingsModuleV2_ProvideDirectChatProfileViewModelFactory
                .provideDirectChatProfileViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectMediaViewModel(instance, ChatSettingsModuleV2_ProvideMediaViewModelFactory
                .provideMediaViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectMemberViewModel(instance, ChatSettingsModuleV2_ProvideMembersViewModelFactory
                .provideMembersViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectEngagementViewModel(instance, ChatSettingsModuleV2_ProvideEngagementViewModelFactory
                .provideEngagementViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectNotificationSettingsViewModel(instance, ChatSettingsModuleV2_ProvideNotificationSettingsViewModelFactory
                .provideNotificationSettingsViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectArchivedTopicsViewModel(instance, ChatSettingsModuleV2_ProvideArchivedTopicsViewModelFactory
                .provideArchivedTopicsViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectClosedGroupSettingsViewModel(instance, ChatSettingsModuleV2_ProvideClosedGroupSettingsViewModelFactory
                .provideClosedGroupSettingsViewModel(chatSettingsModuleV2));
        // The archive chat field takes the custom label view model, the same provider
        // archiveChatPresenter uses.
        ChatSettingsFragmentV2_MembersInjector.injectArchiveChatViewModel(instance, ChatSettingsModuleV2_ProvideChatCustomLabelViewModelFactory
                .provideChatCustomLabelViewModel(chatSettingsModuleV2));
        ChatSettingsFragmentV2_MembersInjector.injectLeaveChatViewModel(instance, ChatSettingsModuleV2_ProvideLeaveChatViewModelFactory
                .provideLeaveChatViewModel(chatSettingsModuleV2));
        // Returns the same fragment it was given, now with its fields set.
        return instance;
    }

    // Collects modules before the component is built; it can be made only through builder(), and
    // any setter called twice keeps the last value.
    public static final class Builder {
        private ChatSettingsModuleV2 chatSettingsModuleV2;

        private GroupDataModule groupDataModule;

        private Builder() {
        }

        /**
         * Rejects null at once through checkNotNull rather than failing later in build().
         */
        public Builder chatSettingsModuleV2(ChatSettingsModuleV2 chatSettingsModuleV2) {
            this.chatSettingsModuleV2 = Preconditions.checkNotNull(chatSettingsModuleV2);
            return this;
        }

        /**
         * Optional; a non-null module given here replaces the default that build() would otherwise
         * create.
         */
        public Builder groupDataModule(GroupDataModule groupDataModule) {
            this.groupDataModule = Preconditions.checkNotNull(groupDataModule);
            return this;
        }

        /**
         * Accepts a UserDataModule only so existing callers still compile. It is checked for null
         * and then dropped, since no binding here reads it.
         */
        @Deprecated
        public Builder userDataModule(UserDataModule userDataModule) {
            Preconditions.checkNotNull(userDataModule);
            return this;
        }

        /**
         * Each call returns a new component built from the modules held at that moment.
         */
        public ChatSettingsComponentV2 build() {
            // Throws if chatSettingsModuleV2 was never set, since it has no default and every
            // presenter needs it.
            Preconditions.checkBuilderRequirement(chatSettingsModuleV2, ChatSettingsModuleV2.class);
            // GroupDataModule has a no-argument constructor, so a missing one is filled in here
            // instead of being an error.
            if (groupDataModule == null) {
                this.groupDataModule = new GroupDataModule();
            }
            return new DaggerChatSettingsComponentV2(chatSettingsModuleV2, groupDataModule);
        }
    }
}
