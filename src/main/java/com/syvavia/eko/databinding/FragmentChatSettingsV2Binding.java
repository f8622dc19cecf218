/*
 * Gives typed access to the views of the fragment_chat_settings_v2 layout and carries the same
 * eleven chat-settings view-model properties as FragmentChatSettingsBinding. Static inflate and
 * bind methods resolve the layout by R.layout.fragment_chat_settings_v2 and let the
 * ViewDataBinding base build the instance, whose constructor stores every view in a final field.
 * View models flow in through the abstract setters, which a concrete subclass implements, and back
 * out through the getters, which read the protected fields. The view set differs from the first
 * layout: it has separate read-only and edit containers, plain View dividers, and Material switch
 * and image widgets.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The class is abstract and its constructor is protected, so callers get a concrete instance only
 * through inflate or bind and never with new.
 */
public abstract class FragmentChatSettingsV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView archiveChatView;

  @NonNull
  public final RelativeLayout archivedTopicsContainer;

  @NonNull
  public final TextView archivedTopicsCount;

  /**
   * Dividers are typed as plain View, so only View methods such as setVisibility are available on
   * them without a cast.
   */
  @NonNull
  public final View archivedTopicsDivider;

  @NonNull
  public final ImageView archivedTopicsIcon;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final EditText chatName;

  @NonNull
  public final TextView chatNameLabel;

  /**
   * The read-only container is a ScrollView and the edit container below is a LinearLayout. Both
   * belong to one inflated layout, so both fields are set whatever their visibility.
   */
  @NonNull
  public final ScrollView chatSettingReadOnlyContainer;

  @NonNull
  public final LinearLayout chatSettingsEditContainer;

  @NonNull
  public final RelativeLayout contactProfileContainer;

  @NonNull
  public final View contactProfileDivider;

  @NonNull
  public final ImageView contactProfileIcon;

  @NonNull
  public final RelativeLayout engagementIndicatorContainer;

  @NonNull
  public final View engagementIndicatorDivider;

  @NonNull
  public final ImageView engagementIndicatorIcon;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final ImageView icMuteRightArrow;

  /**
   * The progress bar and the FrameLayout field below are separate references, so code can change
   * each one on its own.
   */
  @NonNull
  public final ProgressBar imageUploadProgress;

  @NonNull
  public final FrameLayout imageUploadProgressContainer;

  @NonNull
  public final TextView leaveDeleteChat;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final TextView mediaCount;

  @NonNull
  public final View mediaDivider;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final View memberDivider;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final TextView memberLabel;

  @NonNull
  public final RelativeLayout membersContainer;

  @NonNull
  public final RelativeLayout muteContainer;

  @NonNull
  public final View muteDivider;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final TextView muteStatus;

  @NonNull
  public final TextView openChatLabel;

  @NonNull
  public final TextView openChatStatus;

  /**
   * This field is a SwitchMaterial from Material Components, unlike the TintedSwitchCompat used by
   * the first settings binding.
   */
  @NonNull
  public final SwitchMaterial openChatSwitch;

  @NonNull
  public final ShapeableImageView profileEditImageView;

  /**
   * AvatarViewV2 is the project's own avatar view. The profileEditImageView field above is a
   * ShapeableImageView from Material Components.
   */
  @NonNull
  public final AvatarViewV2 profileImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titileTextView;

  @Bindable
  protected CoverPhotoViewModel mCoverPhoto;

  @Bindable
  protected ChatTitleViewModel mChatTitle;

  @Bindable
  protected DirectChatProfileViewModel mDirectChatProfile;

  @Bindable
  protected MediaViewModel mMedia;

  @Bindable
  protected MembersViewModel mMembers;

  @Bindable
  protected EngagementViewModel mEngagement;

  @Bindable
  protected NotificationSettingsViewModel mNotificationSettings;

  @Bindable
  protected ArchivedTopicsViewModel mArchivedTopics;

  @Bindable
  protected ClosedGroupSettingsViewModel mClosedGroupSettings;

  @Bindable
  protected ArchiveChatViewModel mArchiveChat;

  @Bindable
  protected LeaveChatViewModel mLeaveChat;

  /**
   * The parameters must match the field order. Several share a type, such as View for the dividers
   * and TextView for labels and counts, so a swapped pair would compile yet wire up the wrong
   * views.
   */
  protected FragmentChatSettingsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archiveChatView, RelativeLayout archivedTopicsContainer,
      TextView archivedTopicsCount, View archivedTopicsDivider, ImageView archivedTopicsIcon,
      RelativeLayout cardContainer, View cardDivider, ImageView cardIcon, EditText chatName,
      TextView chatNameLabel, ScrollView chatSettingReadOnlyContainer,
      LinearLayout chatSettingsEditContainer, RelativeLayout contactProfileContainer,
      View contactProfileDivider, ImageView contactProfileIcon,
      RelativeLayout engagementIndicatorContainer, View engagementIndicatorDivider,
      ImageView engagementIndicatorIcon, TextView groupMemberCount, ImageView icMuteRightArrow,
      ProgressBar imageUploadProgress, FrameLayout imageUploadProgressContainer,
      TextView leaveDeleteChat, RelativeLayout mediaContainer, TextView mediaCount,
      View mediaDivider, ImageView mediaIcon, View memberDivider, ImageView memberIcon,
      TextView memberLabel, RelativeLayout membersContainer, RelativeLayout muteContainer,
      View muteDivider, ImageView muteIcon, TextView muteStatus, TextView openChatLabel,
      TextView openChatStatus, SwitchMaterial openChatSwitch,
      ShapeableImageView profileEditImageView, AvatarViewV2 profileImageView,
      TextView subtitleTextView, TextView titileTextView) {
    // The super call hands the base class the binding component, the root view and the number of
    // observed local fields it tracks for change notifications. The view fields are stored only
    // after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveChatView = archiveChatView;
    this.archivedTopicsContainer = archivedTopicsContainer;
    this.archivedTopicsCount = archivedTopicsCount;
    this.archivedTopicsDivider = archivedTopicsDivider;
    this.archivedTopicsIcon = archivedTopicsIcon;
    this.cardContainer = cardContainer;
    this.cardDivider = cardDivider;
    this.cardIcon = cardIcon;
    this.chatName = chatName;
    this.chatNameLabel = chatNameLabel;
    this.chatSettingReadOnlyContainer = chatSettingReadOnlyContainer;
    this.chatSettingsEditContainer = chatSettingsEditContainer;
    this.contactProfileContainer = contactProfileContainer;
    this.contactProfileDivider = contactProfileDivider;
    this.contactProfileIcon = contactProfileIcon;
    this.engagementIndicatorContainer = engagementIndicatorContainer;
    this.engagementIndicatorDivider = engagementIndicatorDivider;
    this.engagementIndicatorIcon = engagementIndicatorIcon;
    this.groupMemberCount = groupMemberCount;
    this.icMuteRightArrow = icMuteRightArrow;
    this.imageUploadProgress = imageUploadProgress;
    this.imageUploadProgressContainer = imageUploadProgressContainer;
    this.leaveDeleteChat = leaveDeleteChat;
    this.mediaContainer = mediaContainer;
    this.mediaCount = mediaCount;
    this.mediaDivider = mediaDivider;
    this.mediaIcon = mediaIcon;
    this.memberDivider = memberDivider;
    this.memberIcon = memberIcon;
    this.memberLabel = memberLabel;
    this.membersContainer = membersContainer;
    this.muteContainer = muteContainer;
    this.muteDivider = muteDivider;
    this.muteIcon = muteIcon;
    this.muteStatus = muteStatus;
    this.openChatLabel = openChatLabel;
    this.openChatStatus = openChatStatus;
    this.openChatSwitch = openChatSwitch;
    this.profileEditImageView = profileEditImageView;
    this.profileImageView = profileImageView;
    this.subtitleTextView = subtitleTextView;
    this.titileTextView = titileTextView;
  }

  /**
   * The setter is abstract, so a concrete subclass implements storing the cover-photo view model
   * and refreshing the expressions that use it. The parameter may be null.
   */
  public abstract void setCoverPhoto(@Nullable CoverPhotoViewModel coverPhoto);

  /**
   * Returns the value last stored in mCoverPhoto, or null before any set call. Each getter below
   * reads its own field the same way.
   */
  @Nullable
  public CoverPhotoViewModel getCoverPhoto() {
    return mCoverPhoto;
  }

  public abstract void setChatTitle(@Nullable ChatTitleViewModel chatTitle);

  @Nullable
  public ChatTitleViewModel getChatTitle() {
    return mChatTitle;
  }

  public abstract void setDirectChatProfile(@Nullable DirectChatProfileViewModel directChatProfile);

  @Nullable
  public DirectChatProfileViewModel getDirectChatProfile() {
    return mDirectChatProfile;
  }

  public abstract void setMedia(@Nullable MediaViewModel media);

  @Nullable
  public MediaViewModel getMedia() {
    return mMedia;
  }

  public abstract void setMembers(@Nullable MembersViewModel members);

  @Nullable
  public MembersViewModel getMembers() {
    return mMembers;
  }

  public abstract void setEngagement(@Nullable EngagementViewModel engagement);

  @Nullable
  public EngagementViewModel getEngagement() {
    return mEngagement;
  }

  public abstract void setNotificationSettings(
      @Nullable NotificationSettingsViewModel notificationSettings);

  @Nullable
  public NotificationSettingsViewModel getNotificationSettings() {
    return mNotificationSettings;
  }

  public abstract void setArchivedTopics(@Nullable ArchivedTopicsViewModel archivedTopics);

  @Nullable
  public ArchivedTopicsViewModel getArchivedTopics() {
    return mArchivedTopics;
  }

  public abstract void setClosedGroupSettings(
      @Nullable ClosedGroupSettingsViewModel closedGroupSettings);

  @Nullable
  public ClosedGroupSettingsViewModel getClosedGroupSettings() {
    return mClosedGroupSettings;
  }

  public abstract void setArchiveChat(@Nullable ArchiveChatViewModel archiveChat);

  @Nullable
  public ArchiveChatViewModel getArchiveChat() {
    return mArchiveChat;
  }

  public abstract void setLeaveChat(@Nullable LeaveChatViewModel leaveChat);

  @Nullable
  public LeaveChatViewModel getLeaveChat() {
    return mLeaveChat;
  }

  /**
   * Inflates fragment_chat_settings_v2 under an optional parent with the default binding
   * component. When attachToRoot is false, a non-null parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentChatSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit, nullable binding component. The three-argument
   * inflate forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentChatSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return FragmentChatSettingsV2Binding
    // directly.
    return ViewDataBinding.<FragmentChatSettingsV2Binding>inflateInternal(inflater, R.layout.fragment_chat_settings_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentChatSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, which is the path the one-argument
    // inflate uses.
    return ViewDataBinding.<FragmentChatSettingsV2Binding>inflateInternal(inflater, R.layout.fragment_chat_settings_v2, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_chat_settings_v2 instead of inflating a
   * new one, and uses the default binding component.
   */
  public static FragmentChatSettingsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to this class.
    return (FragmentChatSettingsV2Binding)bind(component, view, R.layout.fragment_chat_settings_v2);
  }
}
