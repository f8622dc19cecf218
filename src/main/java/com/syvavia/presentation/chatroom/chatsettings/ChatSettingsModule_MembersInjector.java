/*
 * Drives a ChatSettingsModule through its thirteen provide…Presenter methods, giving each one
 * values taken from javax.inject providers. The injector holds thirty-six providers, received once
 * through the constructor or the static create factory, and reads from them only when
 * injectMembers runs. injectMembers runs a fixed sequence of thirteen steps. Each step pulls a
 * GroupDataViewModel plus that feature's own view model and use cases, then hands them to a public
 * static helper. The helper forwards them unchanged to the matching provide method on the module.
 * The helpers can also be called directly with values the caller already has, which bypasses the
 * providers.
 */
package com.syvavia.presentation.chatroom.chatsettings;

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
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for ChatSettingsModule. Its only state is the final
 * provider references, so one injector can be applied to any number of module instances, and each
 * call reads from the providers again.
 */
public final class ChatSettingsModule_MembersInjector
    implements MembersInjector<ChatSettingsModule> {
  /**
   * Serves the GroupDataPresenter step along with the three use-case providers declared right
   * after it. Each of the twelve other GroupDataViewModel providers serves exactly one later step.
   */
  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<GetGroupUseCase> getGroupUseCaseProvider;

  private final Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider;

  private final Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider;

  /**
   * The toolbar step uses only this view model; no use case goes with it.
   */
  private final Provider<GroupDataViewModel> toolbarGroupDataViewModelProvider;

  /**
   * From here on, each feature's providers are grouped in the order its provide step takes them:
   * the GroupDataViewModel first, then the feature's own view model, then any use cases.
   */
  private final Provider<GroupDataViewModel> coverPhotoGroupDataViewModelProvider;

  private final Provider<CoverPhotoViewModel> coverPhotoViewModelProvider;

  private final Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider;

  private final Provider<GroupDataViewModel> chatTitleGroupDataViewModelProvider;

  private final Provider<ChatTitleViewModel> chatTitleViewModelProvider;

  private final Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider;

  private final Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider;

  private final Provider<GroupDataViewModel> directChatGroupDataViewModelProvider;

  /**
   * Paired with the direct-chat GroupDataViewModel above and the GetDirectChatUserUseCase below;
   * all three go into a single provide call.
   */
  private final Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider;

  private final Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider;

  private final Provider<GroupDataViewModel> mediaGroupDataViewModelProvider;

  /**
   * The media, members and engagement groups each have two providers and no use case.
   */
  private final Provider<MediaViewModel> mediaViewModelProvider;

  private final Provider<GroupDataViewModel> membersGroupDataViewModelProvider;

  private final Provider<MembersViewModel> membersViewModelProvider;

  private final Provider<GroupDataViewModel> engagementGroupDataViewModelProvider;

  private final Provider<EngagementViewModel> engagementViewModelProvider;

  private final Provider<GroupDataViewModel> notificationSettingsGroupDataViewModelProvider;

  private final Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  /**
   * The notification-settings step is the only one that receives this update use case.
   */
  private final Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider;

  private final Provider<GroupDataViewModel> archivedTopicsGroupDataViewModelProvider;

  private final Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider;

  private final Provider<GroupDataViewModel> closedGroupSettingsGroupDataViewModelProvider;

  private final Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider;

  private final Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider;

  /**
   * The archive-chat group is the largest after the first step: four providers, two of them use
   * cases.
   */
  private final Provider<GroupDataViewModel> archiveChatGroupDataViewModelProvider;

  private final Provider<ArchiveChatViewModel> archiveChatViewModelProvider;

  private final Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider;

  private final Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider;

  private final Provider<GroupDataViewModel> leaveChatGroupDataViewModelProvider;

  private final Provider<LeaveChatViewModel> leaveChatViewModelProvider;

  /**
   * Last provider, read only by the final step of injectMembers.
   */
  private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider shows up only
   * as a NullPointerException when injectMembers reaches its get() call, after the earlier steps
   * have already run. Arguments are matched by position. Thirteen of them share the type
   * Provider<GroupDataViewModel>, so swapping two of those still compiles but sends the wrong view
   * model to a step.
   */
  public ChatSettingsModule_MembersInjector(
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<GetGroupUseCase> getGroupUseCaseProvider,
      Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider,
      Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider,
      Provider<GroupDataViewModel> toolbarGroupDataViewModelProvider,
      Provider<GroupDataViewModel> coverPhotoGroupDataViewModelProvider,
      Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider,
      Provider<GroupDataViewModel> chatTitleGroupDataViewModelProvider,
      Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider,
      Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider,
      Provider<GroupDataViewModel> directChatGroupDataViewModelProvider,
      Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider,
      Provider<GroupDataViewModel> mediaGroupDataViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider,
      Provider<GroupDataViewModel> membersGroupDataViewModelProvider,
      Provider<MembersViewModel> membersViewModelProvider,
      Provider<GroupDataViewModel> engagementGroupDataViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider,
      Provider<GroupDataViewModel> notificationSettingsGroupDataViewModelProvider,
      Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider,
      Provider<GroupDataViewModel> archivedTopicsGroupDataViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider,
      Provider<GroupDataViewModel> closedGroupSettingsGroupDataViewModelProvider,
      Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider,
      Provider<GroupDataViewModel> archiveChatGroupDataViewModelProvider,
      Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider,
      Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider,
      Provider<GroupDataViewModel> leaveChatGroupDataViewModelProvider,
      Provider<LeaveChatViewModel> leaveChatViewModelProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    // The fields are final, so these assignments are the only writes; they copy references, and a
    // later change in a provider's behaviour is seen at injection time.
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.getGroupUseCaseProvider = getGroupUseCaseProvider;
    this.getGroupSettingsUseCaseProvider = getGroupSettingsUseCaseProvider;
    this.getGroupPermissionsUseCaseProvider = getGroupPermissionsUseCaseProvider;
    this.toolbarGroupDataViewModelProvider = toolbarGroupDataViewModelProvider;
    this.coverPhotoGroupDataViewModelProvider = coverPhotoGroupDataViewModelProvider;
    this.coverPhotoViewModelProvider = coverPhotoViewModelProvider;
    this.updateGroupCoverPhotoUseCaseProvider = updateGroupCoverPhotoUseCaseProvider;
    this.chatTitleGroupDataViewModelProvider = chatTitleGroupDataViewModelProvider;
    this.chatTitleViewModelProvider = chatTitleViewModelProvider;
    this.validateGroupTitleUseCaseProvider = validateGroupTitleUseCaseProvider;
    this.updateGroupTitleUseCaseProvider = updateGroupTitleUseCaseProvider;
    this.directChatGroupDataViewModelProvider = directChatGroupDataViewModelProvider;
    this.directChatProfileViewModelProvider = directChatProfileViewModelProvider;
    this.getDirectChatUserUseCaseProvider = getDirectChatUserUseCaseProvider;
    this.mediaGroupDataViewModelProvider = mediaGroupDataViewModelProvider;
    this.mediaViewModelProvider = mediaViewModelProvider;
    this.membersGroupDataViewModelProvider = membersGroupDataViewModelProvider;
    this.membersViewModelProvider = membersViewModelProvider;
    this.engagementGroupDataViewModelProvider = engagementGroupDataViewModelProvider;
    this.engagementViewModelProvider = engagementViewModelProvider;
    this.notificationSettingsGroupDataViewModelProvider = notificationSettingsGroupDataViewModelProvider;
    this.notificationSettingsViewModelProvider = notificationSettingsViewModelProvider;
    this.updateNotificationSettingsUseCaseProvider = updateNotificationSettingsUseCaseProvider;
    this.archivedTopicsGroupDataViewModelProvider = archivedTopicsGroupDataViewModelProvider;
    this.archivedTopicsViewModelProvider = archivedTopicsViewModelProvider;
    this.closedGroupSettingsGroupDataViewModelProvider = closedGroupSettingsGroupDataViewModelProvider;
    this.closedGroupSettingsViewModelProvider = closedGroupSettingsViewModelProvider;
    this.updateClosedGroupSettingsUseCaseProvider = updateClosedGroupSettingsUseCaseProvider;
    this.archiveChatGroupDataViewModelProvider = archiveChatGroupDataViewModelProvider;
    this.archiveChatViewModelProvider = archiveChatViewModelProvider;
    this.archiveGroupUseCaseProvider = archiveGroupUseCaseProvider;
    this.unArchiveGroupUseCaseProvider = unArchiveGroupUseCaseProvider;
    this.leaveChatGroupDataViewModelProvider = leaveChatGroupDataViewModelProvider;
    this.leaveChatViewModelProvider = leaveChatViewModelProvider;
    // After this line every field is set, and the injector never changes again.
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It adds no
   * checks of its own, so the constructor's positional, null-unchecked rules apply unchanged.
   */
  public static MembersInjector<ChatSettingsModule> create(
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<GetGroupUseCase> getGroupUseCaseProvider,
      Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider,
      Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider,
      Provider<GroupDataViewModel> toolbarGroupDataViewModelProvider,
      Provider<GroupDataViewModel> coverPhotoGroupDataViewModelProvider,
      Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider,
      Provider<GroupDataViewModel> chatTitleGroupDataViewModelProvider,
      Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider,
      Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider,
      Provider<GroupDataViewModel> directChatGroupDataViewModelProvider,
      Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider,
      Provider<GroupDataViewModel> mediaGroupDataViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider,
      Provider<GroupDataViewModel> membersGroupDataViewModelProvider,
      Provider<MembersViewModel> membersViewModelProvider,
      Provider<GroupDataViewModel> engagementGroupDataViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider,
      Provider<GroupDataViewModel> notificationSettingsGroupDataViewModelProvider,
      Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider,
      Provider<GroupDataViewModel> archivedTopicsGroupDataViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider,
      Provider<GroupDataViewModel> closedGroupSettingsGroupDataViewModelProvider,
      Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider,
      Provider<GroupDataViewModel> archiveChatGroupDataViewModelProvider,
      Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider,
      Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider,
      Provider<GroupDataViewModel> leaveChatGroupDataViewModelProvider,
      Provider<LeaveChatViewModel> leaveChatViewModelProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    // Arguments pass through in exactly the declared order. This list, the constructor's
    // parameters and the fields must stay aligned whenever a provider is added or removed.
    return new ChatSettingsModule_MembersInjector(
        groupDataViewModelProvider,
        getGroupUseCaseProvider,
        getGroupSettingsUseCaseProvider,
        getGroupPermissionsUseCaseProvider,
        toolbarGroupDataViewModelProvider,
        coverPhotoGroupDataViewModelProvider,
        coverPhotoViewModelProvider,
        updateGroupCoverPhotoUseCaseProvider,
        chatTitleGroupDataViewModelProvider,
        chatTitleViewModelProvider,
        validateGroupTitleUseCaseProvider,
        updateGroupTitleUseCaseProvider,
        directChatGroupDataViewModelProvider,
        directChatProfileViewModelProvider,
        getDirectChatUserUseCaseProvider,
        mediaGroupDataViewModelProvider,
        mediaViewModelProvider,
        membersGroupDataViewModelProvider,
        membersViewModelProvider,
        engagementGroupDataViewModelProvider,
        engagementViewModelProvider,
        notificationSettingsGroupDataViewModelProvider,
        notificationSettingsViewModelProvider,
        updateNotificationSettingsUseCaseProvider,
        archivedTopicsGroupDataViewModelProvider,
        archivedTopicsViewModelProvider,
        closedGroupSettingsGroupDataViewModelProvider,
        closedGroupSettingsViewModelProvider,
        updateClosedGroupSettingsUseCaseProvider,
        archiveChatGroupDataViewModelProvider,
        archiveChatViewModelProvider,
        archiveGroupUseCaseProvider,
        unArchiveGroupUseCaseProvider,
        leaveChatGroupDataViewModelProvider,
        leaveChatViewModelProvider,
        leaveGroupUseCaseProvider);
  }

  /**
   * Calls get() on each provider at this moment, not at construction, so the values reflect the
   * bindings as they stand when injection happens. Within a step, Java evaluates the get() calls
   * left to right before the helper runs. If any get() or provide method throws, the exception
   * propagates and no later step's provide method is called. The presenter each helper returns is
   * not stored here.
   */
  @Override
  public void injectMembers(ChatSettingsModule instance) {
    // Runs first and is the only step with three use cases besides its view model. No later step
    // receives its result, so its position matters only for which provide methods have already run
    // if a later step throws.
    injectProvideGroupDataPresenter(instance, groupDataViewModelProvider.get(), getGroupUseCaseProvider.get(), getGroupSettingsUseCaseProvider.get(), getGroupPermissionsUseCaseProvider.get());
    // Example: if toolbarGroupDataViewModelProvider.get() yields view model V, this line amounts
    // to instance.provideToolbarPresenter(V).
    injectProvideToolbarPresenter(instance, toolbarGroupDataViewModelProvider.get());
    // Three values are fetched here: view model, cover-photo view model, then the update use case.
    // The helper keeps that order.
    injectProvideCoverPhotoPresenter(instance, coverPhotoGroupDataViewModelProvider.get(), coverPhotoViewModelProvider.get(), updateGroupCoverPhotoUseCaseProvider.get());
    // Four values go into one provide call, fetched in the order GroupDataViewModel,
    // ChatTitleViewModel, validate use case, update use case. Swapping the last two parameters in
    // the helper would not compile, because their types differ.
    injectProvideChatTitlePresenter(instance, chatTitleGroupDataViewModelProvider.get(), chatTitleViewModelProvider.get(), validateGroupTitleUseCaseProvider.get(), updateGroupTitleUseCaseProvider.get());
    // Fetches the direct-chat user use case on every injection; nothing in this class checks what
    // kind of chat the module is being set up for.
    injectProvideDirectChatPresenter(instance, directChatGroupDataViewModelProvider.get(), directChatProfileViewModelProvider.get(), getDirectChatUserUseCaseProvider.get());
    // The media, members and engagement steps each take just two values and call their provider
    // pairs in the same view-model-first order.
    injectProvideMediaPresenter(instance, mediaGroupDataViewModelProvider.get(), mediaViewModelProvider.get());
    injectProvideMembersPresenter(instance, membersGroupDataViewModelProvider.get(), membersViewModelProvider.get());
    injectProvideEngagementPresenter(instance, engagementGroupDataViewModelProvider.get(), engagementViewModelProvider.get());
    // The notification-settings update use case is read from its provider only here, after the
    // view models for this step.
    injectProvideNotificationSettingsPresenter(instance, notificationSettingsGroupDataViewModelProvider.get(), notificationSettingsViewModelProvider.get(), updateNotificationSettingsUseCaseProvider.get());
    injectProvideArchivedTopicsPresenter(instance, archivedTopicsGroupDataViewModelProvider.get(), archivedTopicsViewModelProvider.get());
    // Closed-group settings follow the same three-value shape as cover photo and notification
    // settings: view model, feature view model, update use case.
    injectProvideClosedGroupSettingsPresenter(instance, closedGroupSettingsGroupDataViewModelProvider.get(), closedGroupSettingsViewModelProvider.get(), updateClosedGroupSettingsUseCaseProvider.get());
    // Both ArchiveGroupUseCase and UnArchiveGroupUseCase are requested from their providers on
    // every injection and passed together to one provide call.
    injectProvideArchiveChatPresenter(instance, archiveChatGroupDataViewModelProvider.get(), archiveChatViewModelProvider.get(), archiveGroupUseCaseProvider.get(), unArchiveGroupUseCaseProvider.get());
    // Final step; it runs only if all twelve steps before it completed without throwing.
    injectProvideLeaveChatPresenter(instance, leaveChatGroupDataViewModelProvider.get(), leaveChatViewModelProvider.get(), leaveGroupUseCaseProvider.get());
  }

  /**
   * Forwards its arguments to provideGroupDataPresenter in the same order and returns that
   * method's result. It checks nothing, so a null instance throws NullPointerException, and null
   * arguments reach the module as they are.
   */
  public static ChatSettingsContract.GroupDataPresenter injectProvideGroupDataPresenter(
      ChatSettingsModule instance, GroupDataViewModel groupDataViewModel,
      GetGroupUseCase getGroupUseCase, GetGroupSettingsUseCase getGroupSettingsUseCase,
      GetGroupPermissionsUseCase getGroupPermissionsUseCase) {
    return instance.provideGroupDataPresenter(groupDataViewModel, getGroupUseCase, getGroupSettingsUseCase, getGroupPermissionsUseCase);
  }

  /**
   * Being public and static, it lets a caller invoke the module's toolbar provide method with a
   * chosen view model without building the injector and its thirty-six providers.
   */
  public static ChatSettingsContract.ToolbarPresenter injectProvideToolbarPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel) {
    return instance.provideToolbarPresenter(groupDataViewModel);
  }

  /**
   * Passes the three values straight through and returns the cover-photo presenter the module
   * produces; it adds no caching.
   */
  public static ChatSettingsContract.CoverPhotoPresenter injectProvideCoverPhotoPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, CoverPhotoViewModel coverPhotoViewModel,
      UpdateGroupCoverPhotoUseCase updateGroupCoverPhotoUseCase) {
    return instance.provideCoverPhotoPresenter(groupDataViewModel, coverPhotoViewModel, updateGroupCoverPhotoUseCase);
  }

  /**
   * The two use cases are passed in the order validate then update, matching
   * provideChatTitlePresenter's parameter order.
   */
  public static ChatSettingsContract.ChatTitlePresenter injectProvideChatTitlePresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, ChatTitleViewModel chatTitleViewModel,
      ValidateGroupTitleUseCase validateGroupTitleUseCase,
      UpdateGroupTitleUseCase updateGroupTitleUseCase) {
    return instance.provideChatTitlePresenter(groupDataViewModel, chatTitleViewModel, validateGroupTitleUseCase, updateGroupTitleUseCase);
  }

  /**
   * Returns whatever provideDirectChatPresenter returns for these three values; no conversion or
   * wrapping happens here.
   */
  public static ChatSettingsContract.DirectChatPresenter injectProvideDirectChatPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, DirectChatProfileViewModel directChatProfileViewModel,
      GetDirectChatUserUseCase getDirectChatUserUseCase) {
    return instance.provideDirectChatPresenter(groupDataViewModel, directChatProfileViewModel, getDirectChatUserUseCase);
  }

  /**
   * Two-argument forward, used by injectMembers with the media-specific view model provider's
   * value.
   */
  public static ChatSettingsContract.MediaPresenter injectProvideMediaPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, MediaViewModel mediaViewModel) {
    return instance.provideMediaPresenter(groupDataViewModel, mediaViewModel);
  }

  /**
   * Same two-argument shape as the media helper, bound to the members provide method.
   */
  public static ChatSettingsContract.MembersPresenter injectProvideMembersPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, MembersViewModel membersViewModel) {
    return instance.provideMembersPresenter(groupDataViewModel, membersViewModel);
  }

  /**
   * Forwards to provideEngagementPresenter; like every helper here, it is stateless and can be
   * called any number of times, each time calling the module again.
   */
  public static ChatSettingsContract.EngagementPresenter injectProvideEngagementPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, EngagementViewModel engagementViewModel) {
    return instance.provideEngagementPresenter(groupDataViewModel, engagementViewModel);
  }

  /**
   * Three-value forward whose result type is the notification-settings presenter contract.
   */
  public static ChatSettingsContract.NotificationSettingsPresenter injectProvideNotificationSettingsPresenter(
      ChatSettingsModule instance, GroupDataViewModel groupDataViewModel,
      NotificationSettingsViewModel notificationSettingsViewModel,
      UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase) {
    return instance.provideNotificationSettingsPresenter(groupDataViewModel, notificationSettingsViewModel, updateNotificationSettingsUseCase);
  }

  /**
   * Two-value forward for archived topics; no use case is involved at this step.
   */
  public static ChatSettingsContract.ArchivedTopicsPresenter injectProvideArchivedTopicsPresenter(
      ChatSettingsModule instance, GroupDataViewModel groupDataViewModel,
      ArchivedTopicsViewModel archivedTopicsViewModel) {
    return instance.provideArchivedTopicsPresenter(groupDataViewModel, archivedTopicsViewModel);
  }

  /**
   * Forwards view model, closed-group view model and update use case in that order and returns the
   * module's result.
   */
  public static ChatSettingsContract.ClosedGroupSettingsPresenter injectProvideClosedGroupSettingsPresenter(
      ChatSettingsModule instance, GroupDataViewModel groupDataViewModel,
      ClosedGroupSettingsViewModel closedGroupSettingsViewModel,
      UpdateClosedGroupSettingsUseCase updateClosedGroupSettingsUseCase) {
    return instance.provideClosedGroupSettingsPresenter(groupDataViewModel, closedGroupSettingsViewModel, updateClosedGroupSettingsUseCase);
  }

  /**
   * The only helper besides the group-data one with four values; archive precedes unarchive, as in
   * provideArchiveChatPresenter.
   */
  public static ChatSettingsContract.ArchiveChatPresenter injectProvideArchiveChatPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, ArchiveChatViewModel archiveChatViewModel,
      ArchiveGroupUseCase archiveGroupUseCase,
      UnArchiveGroupUseCase unArchiveGroupUseCase) {
    return instance.provideArchiveChatPresenter(groupDataViewModel, archiveChatViewModel, archiveGroupUseCase, unArchiveGroupUseCase);
  }

  /**
   * Last helper; it forwards the leave-chat values and returns the module's presenter, which
   * injectMembers does not keep.
   */
  public static ChatSettingsContract.LeaveChatPresenter injectProvideLeaveChatPresenter(ChatSettingsModule instance,
      GroupDataViewModel groupDataViewModel, LeaveChatViewModel leaveChatViewModel,
      LeaveGroupUseCase leaveGroupUseCase) {
    return instance.provideLeaveChatPresenter(groupDataViewModel, leaveChatViewModel, leaveGroupUseCase);
  }
}
