/*
 * Wires a ChatSettingsModuleV2 by handing objects from 36 javax.inject.Provider instances to its
 * thirteen presenter-building methods, following Dagger's MembersInjector contract. The providers
 * are fixed when the injector is built, either through the constructor or the static create
 * factory, and afterwards they are only read through get(). Each injectMembers call asks every
 * provider for one object and groups the results by presenter. It passes each group to a static
 * inject helper, which forwards the objects to the matching provide method on the module and
 * returns that method's presenter. The helpers run in a fixed order, starting with the group data
 * presenter. injectMembers discards every returned presenter, so each call counts only for what
 * the provide method itself does on the module.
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

/**
 * Holds one provider for each argument of the module's provide methods. Thirteen of these
 * providers share the type GroupDataViewModel and differ only by name, one per presenter. The
 * compiler therefore cannot tell them apart, and which view model a presenter receives is set
 * purely by its position in the constructor and create argument lists.
 */
public final class ChatSettingsModuleV2_MembersInjector implements MembersInjector<ChatSettingsModuleV2> {
  /**
   * Feeds the group data presenter, which injectMembers builds first. This provider is separate
   * from the twelve per-presenter GroupDataViewModel providers below. Whether they all yield one
   * shared object depends on the bindings behind them, not on this class.
   */
  private final javax.inject.Provider<GroupDataViewModel> groupDataViewModelProvider;

  /**
   * This provider and the next two feed only the group data presenter. That presenter is the only
   * one that gets the fetch-group, fetch-settings and fetch-permissions use cases, making it the
   * widest reader of group state here.
   */
  private final javax.inject.Provider<GetGroupUseCase> getGroupUseCaseProvider;

  private final javax.inject.Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider;

  private final javax.inject.Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider;

  /**
   * Sole provider for the toolbar presenter. That presenter is the only one here built from a
   * GroupDataViewModel alone, with no extra view model or use case.
   */
  private final javax.inject.Provider<GroupDataViewModel> toolbarGroupDataViewModelProvider;

  private final javax.inject.Provider<GroupDataViewModel> coverPhotoGroupDataViewModelProvider;

  private final javax.inject.Provider<CoverPhotoViewModel> coverPhotoViewModelProvider;

  /**
   * Used only by the cover photo presenter, as the third of its three arguments.
   */
  private final javax.inject.Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider;

  private final javax.inject.Provider<GroupDataViewModel> chatTitleGroupDataViewModelProvider;

  private final javax.inject.Provider<ChatTitleViewModel> chatTitleViewModelProvider;

  /**
   * Both title use cases, validate and update, go to the chat title presenter. That makes it one
   * of three presenters that take four arguments, alongside the group data and archive chat
   * presenters.
   */
  private final javax.inject.Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider;

  private final javax.inject.Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider;

  private final javax.inject.Provider<GroupDataViewModel> directChatGroupDataViewModelProvider;

  private final javax.inject.Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider;

  /**
   * Read only for the direct chat presenter, together with the direct chat group data and profile
   * view model providers.
   */
  private final javax.inject.Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider;

  private final javax.inject.Provider<GroupDataViewModel> mediaGroupDataViewModelProvider;

  private final javax.inject.Provider<MediaViewModel> mediaViewModelProvider;

  private final javax.inject.Provider<GroupDataViewModel> membersGroupDataViewModelProvider;

  private final javax.inject.Provider<MembersViewModel> membersViewModelProvider;

  private final javax.inject.Provider<GroupDataViewModel> engagementGroupDataViewModelProvider;

  private final javax.inject.Provider<EngagementViewModel> engagementViewModelProvider;

  private final javax.inject.Provider<GroupDataViewModel> notificationSettingsGroupDataViewModelProvider;

  private final javax.inject.Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  /**
   * The only use case passed to the notification settings presenter. It goes in third, after that
   * presenter's two view models.
   */
  private final javax.inject.Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider;

  private final javax.inject.Provider<GroupDataViewModel> archivedTopicsGroupDataViewModelProvider;

  private final javax.inject.Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider;

  private final javax.inject.Provider<GroupDataViewModel> closedGroupSettingsGroupDataViewModelProvider;

  private final javax.inject.Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider;

  /**
   * The only use case passed to the closed group settings presenter, in the last argument
   * position.
   */
  private final javax.inject.Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider;

  private final javax.inject.Provider<GroupDataViewModel> archiveChatGroupDataViewModelProvider;

  private final javax.inject.Provider<ArchiveChatViewModel> archiveChatViewModelProvider;

  /**
   * This provider and the unarchive one after it both go to the archive chat presenter. That
   * presenter receives both directions of the change as separate use cases.
   */
  private final javax.inject.Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider;

  private final javax.inject.Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider;

  private final javax.inject.Provider<GroupDataViewModel> leaveChatGroupDataViewModelProvider;

  private final javax.inject.Provider<LeaveChatViewModel> leaveChatViewModelProvider;

  /**
   * Last of the 36 providers. It goes only to the leave chat presenter, which is also the last
   * presenter built in injectMembers.
   */
  private final javax.inject.Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  /**
   * Stores each provider without calling it, so nothing is requested from any binding until
   * injectMembers runs. The shown code does no null checks. A null provider is accepted here and
   * surfaces only later, as a NullPointerException when its get() is called.
   */
  public ChatSettingsModuleV2_MembersInjector(
      javax.inject.Provider<GroupDataViewModel> groupDataViewModelProvider,
      javax.inject.Provider<GetGroupUseCase> getGroupUseCaseProvider,
      javax.inject.Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider,
      javax.inject.Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> toolbarGroupDataViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> coverPhotoGroupDataViewModelProvider,
      javax.inject.Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      javax.inject.Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> chatTitleGroupDataViewModelProvider,
      javax.inject.Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      javax.inject.Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider,
      javax.inject.Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> directChatGroupDataViewModelProvider,
      javax.inject.Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      javax.inject.Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> mediaGroupDataViewModelProvider,
      javax.inject.Provider<MediaViewModel> mediaViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> membersGroupDataViewModelProvider,
      javax.inject.Provider<MembersViewModel> membersViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> engagementGroupDataViewModelProvider,
      javax.inject.Provider<EngagementViewModel> engagementViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> notificationSettingsGroupDataViewModelProvider,
      javax.inject.Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      javax.inject.Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> archivedTopicsGroupDataViewModelProvider,
      javax.inject.Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> closedGroupSettingsGroupDataViewModelProvider,
      javax.inject.Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      javax.inject.Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> archiveChatGroupDataViewModelProvider,
      javax.inject.Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      javax.inject.Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider,
      javax.inject.Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> leaveChatGroupDataViewModelProvider,
      javax.inject.Provider<LeaveChatViewModel> leaveChatViewModelProvider,
      javax.inject.Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    // Assignments follow the parameter order one to one. Many parameters share a type, so a
    // swapped pair in this list would still compile but would hand a presenter the wrong provider.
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
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
  }

  /**
   * Static factory that takes the same 36 providers in the same order as the constructor. It
   * returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ChatSettingsModuleV2> create(
      javax.inject.Provider<GroupDataViewModel> groupDataViewModelProvider,
      javax.inject.Provider<GetGroupUseCase> getGroupUseCaseProvider,
      javax.inject.Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider,
      javax.inject.Provider<GetGroupPermissionsUseCase> getGroupPermissionsUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> toolbarGroupDataViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> coverPhotoGroupDataViewModelProvider,
      javax.inject.Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      javax.inject.Provider<UpdateGroupCoverPhotoUseCase> updateGroupCoverPhotoUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> chatTitleGroupDataViewModelProvider,
      javax.inject.Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      javax.inject.Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider,
      javax.inject.Provider<UpdateGroupTitleUseCase> updateGroupTitleUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> directChatGroupDataViewModelProvider,
      javax.inject.Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      javax.inject.Provider<GetDirectChatUserUseCase> getDirectChatUserUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> mediaGroupDataViewModelProvider,
      javax.inject.Provider<MediaViewModel> mediaViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> membersGroupDataViewModelProvider,
      javax.inject.Provider<MembersViewModel> membersViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> engagementGroupDataViewModelProvider,
      javax.inject.Provider<EngagementViewModel> engagementViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> notificationSettingsGroupDataViewModelProvider,
      javax.inject.Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      javax.inject.Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> archivedTopicsGroupDataViewModelProvider,
      javax.inject.Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider,
      javax.inject.Provider<GroupDataViewModel> closedGroupSettingsGroupDataViewModelProvider,
      javax.inject.Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      javax.inject.Provider<UpdateClosedGroupSettingsUseCase> updateClosedGroupSettingsUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> archiveChatGroupDataViewModelProvider,
      javax.inject.Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      javax.inject.Provider<ArchiveGroupUseCase> archiveGroupUseCaseProvider,
      javax.inject.Provider<UnArchiveGroupUseCase> unArchiveGroupUseCaseProvider,
      javax.inject.Provider<GroupDataViewModel> leaveChatGroupDataViewModelProvider,
      javax.inject.Provider<LeaveChatViewModel> leaveChatViewModelProvider,
      javax.inject.Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    // Passes every argument straight through by position. This list must stay in exactly the
    // constructor's order, because the thirteen GroupDataViewModel parameters can be swapped
    // without a type error.
    return new ChatSettingsModuleV2_MembersInjector(groupDataViewModelProvider, getGroupUseCaseProvider, getGroupSettingsUseCaseProvider, getGroupPermissionsUseCaseProvider, toolbarGroupDataViewModelProvider, coverPhotoGroupDataViewModelProvider, coverPhotoViewModelProvider, updateGroupCoverPhotoUseCaseProvider, chatTitleGroupDataViewModelProvider, chatTitleViewModelProvider, validateGroupTitleUseCaseProvider, updateGroupTitleUseCaseProvider, directChatGroupDataViewModelProvider, directChatProfileViewModelProvider, getDirectChatUserUseCaseProvider, mediaGroupDataViewModelProvider, mediaViewModelProvider, membersGroupDataViewModelProvider, membersViewModelProvider, engagementGroupDataViewModelProvider, engagementViewModelProvider, notificationSettingsGroupDataViewModelProvider, notificationSettingsViewModelProvider, updateNotificationSettingsUseCaseProvider, archivedTopicsGroupDataViewModelProvider, archivedTopicsViewModelProvider, closedGroupSettingsGroupDataViewModelProvider, closedGroupSettingsViewModelProvider, updateClosedGroupSettingsUseCaseProvider, archiveChatGroupDataViewModelProvider, archiveChatViewModelProvider, archiveGroupUseCaseProvider, unArchiveGroupUseCaseProvider, leaveChatGroupDataViewModelProvider, leaveChatViewModelProvider, leaveGroupUseCaseProvider);
  }

  /**
   * Reads each of the 36 providers exactly once per call. Calling it twice on the same module asks
   * every provider again, and whether that yields new or repeated objects depends on each
   * provider's binding. The per-helper argument counts are 4, 1, 3, 4, 3, 2, 2, 2, 3, 2, 3, 4 and
   * 3, which add up to 36.
   */
  @Override
  public void injectMembers(ChatSettingsModuleV2 instance) {
    // Java evaluates these get() calls left to right before the helper runs. Here the group data
    // view model is requested first, then the three use cases. If any get() or any provide method
    // throws, the lines below do not run and the later presenters are never built for this module.
    injectProvideGroupDataPresenter(instance, groupDataViewModelProvider.get(), getGroupUseCaseProvider.get(), getGroupSettingsUseCaseProvider.get(), getGroupPermissionsUseCaseProvider.get());
    // The toolbar presenter reads only its own GroupDataViewModel provider, the fifth constructor
    // argument.
    injectProvideToolbarPresenter(instance, toolbarGroupDataViewModelProvider.get());
    injectProvideCoverPhotoPresenter(instance, coverPhotoGroupDataViewModelProvider.get(), coverPhotoViewModelProvider.get(), updateGroupCoverPhotoUseCaseProvider.get());
    // Four providers are read here, constructor positions 9 through 12: the view models at 9 and
    // 10, then validate at 11 and update at 12.
    injectProvideChatTitlePresenter(instance, chatTitleGroupDataViewModelProvider.get(), chatTitleViewModelProvider.get(), validateGroupTitleUseCaseProvider.get(), updateGroupTitleUseCaseProvider.get());
    injectProvideDirectChatPresenter(instance, directChatGroupDataViewModelProvider.get(), directChatProfileViewModelProvider.get(), getDirectChatUserUseCaseProvider.get());
    // From here through the archived topics line, several presenters take only a
    // GroupDataViewModel and their own view model, with no use case.
    injectProvideMediaPresenter(instance, mediaGroupDataViewModelProvider.get(), mediaViewModelProvider.get());
    injectProvideMembersPresenter(instance, membersGroupDataViewModelProvider.get(), membersViewModelProvider.get());
    injectProvideEngagementPresenter(instance, engagementGroupDataViewModelProvider.get(), engagementViewModelProvider.get());
    injectProvideNotificationSettingsPresenter(instance, notificationSettingsGroupDataViewModelProvider.get(), notificationSettingsViewModelProvider.get(), updateNotificationSettingsUseCaseProvider.get());
    injectProvideArchivedTopicsPresenter(instance, archivedTopicsGroupDataViewModelProvider.get(), archivedTopicsViewModelProvider.get());
    injectProvideClosedGroupSettingsPresenter(instance, closedGroupSettingsGroupDataViewModelProvider.get(), closedGroupSettingsViewModelProvider.get(), updateClosedGroupSettingsUseCaseProvider.get());
    // The only line that passes two use cases of opposite effect. Archive comes before unarchive,
    // matching the helper's parameter order.
    injectProvideArchiveChatPresenter(instance, archiveChatGroupDataViewModelProvider.get(), archiveChatViewModelProvider.get(), archiveGroupUseCaseProvider.get(), unArchiveGroupUseCaseProvider.get());
    // Last step. No result from any helper is kept, so every presenter returned during this call
    // is dropped here.
    injectProvideLeaveChatPresenter(instance, leaveChatGroupDataViewModelProvider.get(), leaveChatViewModelProvider.get(), leaveGroupUseCaseProvider.get());
  }

  /**
   * Like each static helper below, this one takes ready-made objects instead of providers, so it
   * can be called without an injector, for example with hand-built objects. It only forwards its
   * arguments, in order, to the module's provide method and returns that method's presenter
   * unchanged.
   */
  public static ChatSettingsContract.GroupDataPresenter injectProvideGroupDataPresenter(
      ChatSettingsModuleV2 instance, GroupDataViewModel groupDataViewModel,
      GetGroupUseCase getGroupUseCase, GetGroupSettingsUseCase getGroupSettingsUseCase,
      GetGroupPermissionsUseCase getGroupPermissionsUseCase) {
    return instance.provideGroupDataPresenter(groupDataViewModel, getGroupUseCase, getGroupSettingsUseCase, getGroupPermissionsUseCase);
  }

  /**
   * Forwards the single view model. The returned toolbar presenter is whatever the module's method
   * returns, including null if that method returns null.
   */
  public static ChatSettingsContract.ToolbarPresenter injectProvideToolbarPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel) {
    return instance.provideToolbarPresenter(groupDataViewModel);
  }

  /**
   * Argument order is group data view model, cover photo view model, then the update use case, and
   * it is kept exactly in the forwarded call.
   */
  public static ChatSettingsContract.CoverPhotoPresenter injectProvideCoverPhotoPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel, CoverPhotoViewModel coverPhotoViewModel,
      UpdateGroupCoverPhotoUseCase updateGroupCoverPhotoUseCase) {
    return instance.provideCoverPhotoPresenter(groupDataViewModel, coverPhotoViewModel, updateGroupCoverPhotoUseCase);
  }

  /**
   * Forwards two view models and two use cases. The validate use case precedes the update use case
   * in both this helper and the module call.
   */
  public static ChatSettingsContract.ChatTitlePresenter injectProvideChatTitlePresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel, ChatTitleViewModel chatTitleViewModel,
      ValidateGroupTitleUseCase validateGroupTitleUseCase,
      UpdateGroupTitleUseCase updateGroupTitleUseCase) {
    return instance.provideChatTitlePresenter(groupDataViewModel, chatTitleViewModel, validateGroupTitleUseCase, updateGroupTitleUseCase);
  }

  /**
   * Passes the direct chat user use case last, after the shared group data view model and the
   * profile view model.
   */
  public static ChatSettingsContract.DirectChatPresenter injectProvideDirectChatPresenter(
      ChatSettingsModuleV2 instance, GroupDataViewModel groupDataViewModel,
      DirectChatProfileViewModel directChatProfileViewModel,
      GetDirectChatUserUseCase getDirectChatUserUseCase) {
    return instance.provideDirectChatPresenter(groupDataViewModel, directChatProfileViewModel, getDirectChatUserUseCase);
  }

  /**
   * Two-argument helper with no use case. The media presenter is built only from the group data
   * and media view models.
   */
  public static ChatSettingsContract.MediaPresenter injectProvideMediaPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel, MediaViewModel mediaViewModel) {
    return instance.provideMediaPresenter(groupDataViewModel, mediaViewModel);
  }

  /**
   * Same two-argument shape as the media helper, but with the members view model in second
   * position.
   */
  public static ChatSettingsContract.MembersPresenter injectProvideMembersPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel, MembersViewModel membersViewModel) {
    return instance.provideMembersPresenter(groupDataViewModel, membersViewModel);
  }

  /**
   * Two-argument helper. The engagement presenter receives its view model after the group data
   * view model, with no use case.
   */
  public static ChatSettingsContract.EngagementPresenter injectProvideEngagementPresenter(
      ChatSettingsModuleV2 instance, GroupDataViewModel groupDataViewModel,
      EngagementViewModel engagementViewModel) {
    return instance.provideEngagementPresenter(groupDataViewModel, engagementViewModel);
  }

  /**
   * Forwards three arguments. The update use case is the only dependency here beyond the two view
   * models, and it goes last.
   */
  public static ChatSettingsContract.NotificationSettingsPresenter injectProvideNotificationSettingsPresenter(
      ChatSettingsModuleV2 instance, GroupDataViewModel groupDataViewModel,
      NotificationSettingsViewModel notificationSettingsViewModel,
      UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase) {
    return instance.provideNotificationSettingsPresenter(groupDataViewModel, notificationSettingsViewModel, updateNotificationSettingsUseCase);
  }

  /**
   * Two-argument helper, the last of that shape in injectMembers' call order.
   */
  public static ChatSettingsContract.ArchivedTopicsPresenter injectProvideArchivedTopicsPresenter(
      ChatSettingsModuleV2 instance, GroupDataViewModel groupDataViewModel,
      ArchivedTopicsViewModel archivedTopicsViewModel) {
    return instance.provideArchivedTopicsPresenter(groupDataViewModel, archivedTopicsViewModel);
  }

  /**
   * Three-argument helper in the same pattern as the notification settings one: group data view
   * model, specific view model, update use case.
   */
  public static ChatSettingsContract.ClosedGroupSettingsPresenter injectProvideClosedGroupSettingsPresenter(
      ChatSettingsModuleV2 instance, GroupDataViewModel groupDataViewModel,
      ClosedGroupSettingsViewModel closedGroupSettingsViewModel,
      UpdateClosedGroupSettingsUseCase updateClosedGroupSettingsUseCase) {
    return instance.provideClosedGroupSettingsPresenter(groupDataViewModel, closedGroupSettingsViewModel, updateClosedGroupSettingsUseCase);
  }

  /**
   * Four-argument helper. Archive and unarchive use cases are both forwarded, in that order, to a
   * single provide method.
   */
  public static ChatSettingsContract.ArchiveChatPresenter injectProvideArchiveChatPresenter(
      ChatSettingsModuleV2 instance, GroupDataViewModel groupDataViewModel,
      ArchiveChatViewModel archiveChatViewModel,
      ArchiveGroupUseCase archiveGroupUseCase, UnArchiveGroupUseCase unArchiveGroupUseCase) {
    return instance.provideArchiveChatPresenter(groupDataViewModel, archiveChatViewModel, archiveGroupUseCase, unArchiveGroupUseCase);
  }

  /**
   * Three-argument helper and the final call injectMembers makes. The leave use case goes last,
   * after the group data and leave chat view models.
   */
  public static ChatSettingsContract.LeaveChatPresenter injectProvideLeaveChatPresenter(ChatSettingsModuleV2 instance,
      GroupDataViewModel groupDataViewModel, LeaveChatViewModel leaveChatViewModel,
      LeaveGroupUseCase leaveGroupUseCase) {
    return instance.provideLeaveChatPresenter(groupDataViewModel, leaveChatViewModel, leaveGroupUseCase);
  }
}
