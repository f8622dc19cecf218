/*
 * Fills the chat settings fragment's presenter and view model fields from twenty-five providers,
 * one for each field. The providers are kept as given when the injector is built, and none of them
 * is asked for an object until injectMembers runs on a fragment. injectMembers then calls each
 * provider once, in a fixed order (the thirteen presenters first, then the twelve view models),
 * and writes each result straight into the fragment through the matching static inject method.
 * Those static methods do nothing but assign, so one field can also be set alone without building
 * an injector.
 */
package com.syvavia.presentation.chatroom.chatsettings;

import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.ArchiveChatPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.ArchivedTopicsPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.ChatTitlePresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.ClosedGroupSettingsPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.CoverPhotoPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.DirectChatPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.EngagementPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.GroupDataPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.LeaveChatPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.MediaPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.MembersPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.NotificationSettingsPresenter;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract.ToolbarPresenter;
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
 * One injector can fill any number of fragments, and each call to injectMembers asks every
 * provider again. Whether two fragments get the same presenter or view model depends on how each
 * provider is bound, not on this class.
 */
public final class ChatSettingsFragment_MembersInjector implements MembersInjector<ChatSettingsFragment> {
  /**
   * Thirteen presenter providers, one per settings section; there is no toolbar view model to go
   * with the toolbar presenter.
   */
  private final Provider<GroupDataPresenter> groupDataPresenterProvider;

  private final Provider<ToolbarPresenter> toolbarPresenterProvider;

  private final Provider<CoverPhotoPresenter> coverPhotoPresenterProvider;

  private final Provider<ChatTitlePresenter> chatTitlePresenterProvider;

  private final Provider<DirectChatPresenter> directChatPresenterProvider;

  private final Provider<MediaPresenter> mediaPresenterProvider;

  private final Provider<MembersPresenter> membersPresenterProvider;

  private final Provider<EngagementPresenter> engagementPresenterProvider;

  private final Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;

  private final Provider<ArchivedTopicsPresenter> archivedTopicsPresenterProvider;

  private final Provider<ClosedGroupSettingsPresenter> closedGroupPresenterProvider;

  private final Provider<ArchiveChatPresenter> archiveChatPresenterProvider;

  private final Provider<LeaveChatPresenter> leaveChatPresenterProvider;

  /**
   * Twelve view model providers follow, in the same section order as the presenters minus the
   * toolbar; they are filled after all the presenters.
   */
  private final Provider<GroupDataViewModel> groupDataViewModelProvider;

  private final Provider<CoverPhotoViewModel> coverPhotoViewModelProvider;

  private final Provider<ChatTitleViewModel> chatTitleViewModelProvider;

  private final Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider;

  private final Provider<MediaViewModel> mediaViewModelProvider;

  private final Provider<MembersViewModel> memberViewModelProvider;

  private final Provider<EngagementViewModel> engagementViewModelProvider;

  private final Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private final Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider;

  private final Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider;

  private final Provider<ArchiveChatViewModel> archiveChatViewModelProvider;

  private final Provider<LeaveChatViewModel> leaveChatViewModelProvider;

  /**
   * Every parameter has its own distinct Provider type, so passing two of them in the wrong order
   * fails to compile rather than wiring the wrong object into a field.
   */
  public ChatSettingsFragment_MembersInjector(
      Provider<GroupDataPresenter> groupDataPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<CoverPhotoPresenter> coverPhotoPresenterProvider,
      Provider<ChatTitlePresenter> chatTitlePresenterProvider,
      Provider<DirectChatPresenter> directChatPresenterProvider,
      Provider<MediaPresenter> mediaPresenterProvider,
      Provider<MembersPresenter> membersPresenterProvider,
      Provider<EngagementPresenter> engagementPresenterProvider,
      Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider,
      Provider<ArchivedTopicsPresenter> archivedTopicsPresenterProvider,
      Provider<ClosedGroupSettingsPresenter> closedGroupPresenterProvider,
      Provider<ArchiveChatPresenter> archiveChatPresenterProvider,
      Provider<LeaveChatPresenter> leaveChatPresenterProvider,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider,
      Provider<MembersViewModel> memberViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider,
      Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider,
      Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      Provider<LeaveChatViewModel> leaveChatViewModelProvider) {
    // The providers are stored without a null check, so a null provider is only noticed when
    // injectMembers calls get() on it and throws NullPointerException.
    this.groupDataPresenterProvider = groupDataPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.coverPhotoPresenterProvider = coverPhotoPresenterProvider;
    this.chatTitlePresenterProvider = chatTitlePresenterProvider;
    this.directChatPresenterProvider = directChatPresenterProvider;
    this.mediaPresenterProvider = mediaPresenterProvider;
    this.membersPresenterProvider = membersPresenterProvider;
    this.engagementPresenterProvider = engagementPresenterProvider;
    this.notificationSettingsPresenterProvider = notificationSettingsPresenterProvider;
    this.archivedTopicsPresenterProvider = archivedTopicsPresenterProvider;
    this.closedGroupPresenterProvider = closedGroupPresenterProvider;
    this.archiveChatPresenterProvider = archiveChatPresenterProvider;
    this.leaveChatPresenterProvider = leaveChatPresenterProvider;
    this.groupDataViewModelProvider = groupDataViewModelProvider;
    this.coverPhotoViewModelProvider = coverPhotoViewModelProvider;
    this.chatTitleViewModelProvider = chatTitleViewModelProvider;
    this.directChatProfileViewModelProvider = directChatProfileViewModelProvider;
    this.mediaViewModelProvider = mediaViewModelProvider;
    this.memberViewModelProvider = memberViewModelProvider;
    this.engagementViewModelProvider = engagementViewModelProvider;
    this.notificationSettingsViewModelProvider = notificationSettingsViewModelProvider;
    this.archivedTopicsViewModelProvider = archivedTopicsViewModelProvider;
    this.closedGroupSettingsViewModelProvider = closedGroupSettingsViewModelProvider;
    this.archiveChatViewModelProvider = archiveChatViewModelProvider;
    this.leaveChatViewModelProvider = leaveChatViewModelProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order; it adds no checks and
   * keeps no cache, so each call returns a new injector.
   */
  public static MembersInjector<ChatSettingsFragment> create(
      Provider<GroupDataPresenter> groupDataPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<CoverPhotoPresenter> coverPhotoPresenterProvider,
      Provider<ChatTitlePresenter> chatTitlePresenterProvider,
      Provider<DirectChatPresenter> directChatPresenterProvider,
      Provider<MediaPresenter> mediaPresenterProvider,
      Provider<MembersPresenter> membersPresenterProvider,
      Provider<EngagementPresenter> engagementPresenterProvider,
      Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider,
      Provider<ArchivedTopicsPresenter> archivedTopicsPresenterProvider,
      Provider<ClosedGroupSettingsPresenter> closedGroupPresenterProvider,
      Provider<ArchiveChatPresenter> archiveChatPresenterProvider,
      Provider<LeaveChatPresenter> leaveChatPresenterProvider,
      Provider<GroupDataViewModel> groupDataViewModelProvider,
      Provider<CoverPhotoViewModel> coverPhotoViewModelProvider,
      Provider<ChatTitleViewModel> chatTitleViewModelProvider,
      Provider<DirectChatProfileViewModel> directChatProfileViewModelProvider,
      Provider<MediaViewModel> mediaViewModelProvider,
      Provider<MembersViewModel> memberViewModelProvider,
      Provider<EngagementViewModel> engagementViewModelProvider,
      Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider,
      Provider<ArchivedTopicsViewModel> archivedTopicsViewModelProvider,
      Provider<ClosedGroupSettingsViewModel> closedGroupSettingsViewModelProvider,
      Provider<ArchiveChatViewModel> archiveChatViewModelProvider,
      Provider<LeaveChatViewModel> leaveChatViewModelProvider) {
    // Adding a field to the fragment means adding a parameter here, in the constructor and in
    // create, plus a provider field, an inject method and a line in injectMembers, all in the same
    // position.
    return new ChatSettingsFragment_MembersInjector(groupDataPresenterProvider, toolbarPresenterProvider, coverPhotoPresenterProvider, chatTitlePresenterProvider, directChatPresenterProvider, mediaPresenterProvider, membersPresenterProvider, engagementPresenterProvider, notificationSettingsPresenterProvider, archivedTopicsPresenterProvider, closedGroupPresenterProvider, archiveChatPresenterProvider, leaveChatPresenterProvider, groupDataViewModelProvider, coverPhotoViewModelProvider, chatTitleViewModelProvider, directChatProfileViewModelProvider, mediaViewModelProvider, memberViewModelProvider, engagementViewModelProvider, notificationSettingsViewModelProvider, archivedTopicsViewModelProvider, closedGroupSettingsViewModelProvider, archiveChatViewModelProvider, leaveChatViewModelProvider);
  }

  /**
   * Runs on a fragment that already exists; it only assigns fields and never calls any method on
   * the fragment or on the objects it hands over.
   */
  @Override
  public void injectMembers(ChatSettingsFragment instance) {
    // The steps run top to bottom. If a provider's get() throws, every field before it is already
    // set, and the fields after it keep whatever they held before.
    injectGroupDataPresenter(instance, groupDataPresenterProvider.get());
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    injectCoverPhotoPresenter(instance, coverPhotoPresenterProvider.get());
    injectChatTitlePresenter(instance, chatTitlePresenterProvider.get());
    injectDirectChatPresenter(instance, directChatPresenterProvider.get());
    injectMediaPresenter(instance, mediaPresenterProvider.get());
    injectMembersPresenter(instance, membersPresenterProvider.get());
    injectEngagementPresenter(instance, engagementPresenterProvider.get());
    injectNotificationSettingsPresenter(instance, notificationSettingsPresenterProvider.get());
    injectArchivedTopicsPresenter(instance, archivedTopicsPresenterProvider.get());
    injectClosedGroupPresenter(instance, closedGroupPresenterProvider.get());
    injectArchiveChatPresenter(instance, archiveChatPresenterProvider.get());
    // This is the last presenter; every view model below is requested only after all thirteen
    // presenters have been built.
    injectLeaveChatPresenter(instance, leaveChatPresenterProvider.get());
    // The first view model is requested here, after the presenters, so any view model that is
    // built from a presenter binding finds it already created.
    injectGroupDataViewModel(instance, groupDataViewModelProvider.get());
    injectCoverPhotoViewModel(instance, coverPhotoViewModelProvider.get());
    injectChatTitleViewModel(instance, chatTitleViewModelProvider.get());
    injectDirectChatProfileViewModel(instance, directChatProfileViewModelProvider.get());
    injectMediaViewModel(instance, mediaViewModelProvider.get());
    // MembersViewModel goes into the field named memberViewModel, singular, through
    // injectMemberViewModel; renaming the fragment's field means renaming this method and its
    // provider to match.
    injectMemberViewModel(instance, memberViewModelProvider.get());
    injectEngagementViewModel(instance, engagementViewModelProvider.get());
    injectNotificationSettingsViewModel(instance, notificationSettingsViewModelProvider.get());
    injectArchivedTopicsViewModel(instance, archivedTopicsViewModelProvider.get());
    injectClosedGroupSettingsViewModel(instance, closedGroupSettingsViewModelProvider.get());
    injectArchiveChatViewModel(instance, archiveChatViewModelProvider.get());
    // Last step; once it returns, all twenty-five fields hold whatever the providers gave, nulls
    // included, since nothing here checks the values.
    injectLeaveChatViewModel(instance, leaveChatViewModelProvider.get());
  }

  /**
   * Writes the field directly, so ChatSettingsFragment must declare it with at least package
   * access in this same package; a private field there would not compile against this line.
   */
  public static void injectGroupDataPresenter(ChatSettingsFragment instance,
      GroupDataPresenter groupDataPresenter) {
    // A plain field write that overwrites any earlier value; calling this twice leaves only the
    // second presenter in place.
    instance.groupDataPresenter = groupDataPresenter;
  }

  public static void injectToolbarPresenter(ChatSettingsFragment instance,
      ToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  public static void injectCoverPhotoPresenter(ChatSettingsFragment instance,
      CoverPhotoPresenter coverPhotoPresenter) {
    instance.coverPhotoPresenter = coverPhotoPresenter;
  }

  public static void injectChatTitlePresenter(ChatSettingsFragment instance,
      ChatTitlePresenter chatTitlePresenter) {
    instance.chatTitlePresenter = chatTitlePresenter;
  }

  public static void injectDirectChatPresenter(ChatSettingsFragment instance,
      DirectChatPresenter directChatPresenter) {
    instance.directChatPresenter = directChatPresenter;
  }

  public static void injectMediaPresenter(ChatSettingsFragment instance,
      MediaPresenter mediaPresenter) {
    instance.mediaPresenter = mediaPresenter;
  }

  public static void injectMembersPresenter(ChatSettingsFragment instance,
      MembersPresenter membersPresenter) {
    instance.membersPresenter = membersPresenter;
  }

  public static void injectEngagementPresenter(ChatSettingsFragment instance,
      EngagementPresenter engagementPresenter) {
    instance.engagementPresenter = engagementPresenter;
  }

  public static void injectNotificationSettingsPresenter(ChatSettingsFragment instance,
      NotificationSettingsPresenter notificationSettingsPresenter) {
    instance.notificationSettingsPresenter = notificationSettingsPresenter;
  }

  public static void injectArchivedTopicsPresenter(ChatSettingsFragment instance,
      ArchivedTopicsPresenter archivedTopicsPresenter) {
    instance.archivedTopicsPresenter = archivedTopicsPresenter;
  }

  /**
   * ClosedGroupSettingsPresenter is stored in the fragment's closedGroupPresenter field, the
   * shorter name, while its view model below keeps the full closedGroupSettingsViewModel name.
   */
  public static void injectClosedGroupPresenter(ChatSettingsFragment instance,
      ClosedGroupSettingsPresenter closedGroupPresenter) {
    instance.closedGroupPresenter = closedGroupPresenter;
  }

  public static void injectArchiveChatPresenter(ChatSettingsFragment instance,
      ArchiveChatPresenter archiveChatPresenter) {
    instance.archiveChatPresenter = archiveChatPresenter;
  }

  public static void injectLeaveChatPresenter(ChatSettingsFragment instance,
      LeaveChatPresenter leaveChatPresenter) {
    instance.leaveChatPresenter = leaveChatPresenter;
  }

  public static void injectGroupDataViewModel(ChatSettingsFragment instance,
      GroupDataViewModel groupDataViewModel) {
    instance.groupDataViewModel = groupDataViewModel;
  }

  public static void injectCoverPhotoViewModel(ChatSettingsFragment instance,
      CoverPhotoViewModel coverPhotoViewModel) {
    instance.coverPhotoViewModel = coverPhotoViewModel;
  }

  public static void injectChatTitleViewModel(ChatSettingsFragment instance,
      ChatTitleViewModel chatTitleViewModel) {
    instance.chatTitleViewModel = chatTitleViewModel;
  }

  public static void injectDirectChatProfileViewModel(ChatSettingsFragment instance,
      DirectChatProfileViewModel directChatProfileViewModel) {
    instance.directChatProfileViewModel = directChatProfileViewModel;
  }

  public static void injectMediaViewModel(ChatSettingsFragment instance,
      MediaViewModel mediaViewModel) {
    instance.mediaViewModel = mediaViewModel;
  }

  /**
   * Takes a MembersViewModel although the method and the field it writes are both named in the
   * singular.
   */
  public static void injectMemberViewModel(ChatSettingsFragment instance,
      MembersViewModel memberViewModel) {
    instance.memberViewModel = memberViewModel;
  }

  public static void injectEngagementViewModel(ChatSettingsFragment instance,
      EngagementViewModel engagementViewModel) {
    instance.engagementViewModel = engagementViewModel;
  }

  public static void injectNotificationSettingsViewModel(ChatSettingsFragment instance,
      NotificationSettingsViewModel notificationSettingsViewModel) {
    instance.notificationSettingsViewModel = notificationSettingsViewModel;
  }

  public static void injectArchivedTopicsViewModel(ChatSettingsFragment instance,
      ArchivedTopicsViewModel archivedTopicsViewModel) {
    instance.archivedTopicsViewModel = archivedTopicsViewModel;
  }

  public static void injectClosedGroupSettingsViewModel(ChatSettingsFragment instance,
      ClosedGroupSettingsViewModel closedGroupSettingsViewModel) {
    instance.closedGroupSettingsViewModel = closedGroupSettingsViewModel;
  }

  public static void injectArchiveChatViewModel(ChatSettingsFragment instance,
      ArchiveChatViewModel archiveChatViewModel) {
    instance.archiveChatViewModel = archiveChatViewModel;
  }

  /**
   * Same plain assignment as the others; like each inject method, it accepts null and stores it
   * without complaint.
   */
  public static void injectLeaveChatViewModel(ChatSettingsFragment instance,
      LeaveChatViewModel leaveChatViewModel) {
    // The final field write of the class; nothing is set on the fragment after this assignment.
    instance.leaveChatViewModel = leaveChatViewModel;
  }
}
