/*
 * Gives typed access to the views of the fragment_chat_settings layout and holds the eleven
 * chat-settings view models that the layout binds to. A static inflate or bind call builds the
 * instance through the ViewDataBinding base, which passes the layout's views into the constructor,
 * and the constructor stores each one in a final field. Callers hand view models in through the
 * abstract setters, which a concrete subclass implements. They read them back through the getters,
 * which return the protected fields those setters fill. Every entry point resolves the layout by
 * R.layout.fragment_chat_settings, so the XML and this class must describe the same view tree.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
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

/**
 * The class is abstract, so it cannot be created with new. Instances come only from the static
 * inflate and bind methods, which return a concrete subclass through the data binding runtime.
 */
public abstract class FragmentChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGroupDetailClosedGroupDescTextview;

  @NonNull
  public final ImageView editChatTitleButton;

  @NonNull
  public final LinearLayout groupDetailArchiveChatView;

  @NonNull
  public final TextView groupDetailArchivedTopicCountTextview;

  @NonNull
  public final LinearLayout groupDetailArchivedTopicView;

  @NonNull
  public final RelativeLayout groupDetailCameraContainer;

  @NonNull
  public final ImageView groupDetailCameraImageview;

  @NonNull
  public final TextView groupDetailCardsCount;

  @NonNull
  public final LinearLayout groupDetailCardsView;

  @NonNull
  public final LinearLayout groupDetailClosedGroupSettingView;

  @NonNull
  public final ImageView groupDetailCoverPhotoImageview;

  @NonNull
  public final TintedProgressBar groupDetailCoverPhotoProgressbar;

  @NonNull
  public final LinearLayout groupDetailEditNameContainer;

  @NonNull
  public final LinearLayout groupDetailEngagementView;

  @NonNull
  public final TextView groupDetailLeaveChatTextview;

  @NonNull
  public final LinearLayout groupDetailLeaveChatView;

  @NonNull
  public final TextView groupDetailMediaCount;

  @NonNull
  public final LinearLayout groupDetailMediaView;

  @NonNull
  public final TextView groupDetailMemberCount;

  @NonNull
  public final LinearLayout groupDetailMemberView;

  @NonNull
  public final TintedEditText groupDetailNameEdittext;

  @NonNull
  public final TextView groupDetailNotifTextview;

  @NonNull
  public final LinearLayout groupDetailNotifView;

  /**
   * The field uses the project's AvatarView type, so code reading it can call that view's own
   * methods without a cast.
   */
  @NonNull
  public final AvatarView groupDetailProfileAvatarImageview;

  @NonNull
  public final TextView groupDetailProfileTextview;

  @NonNull
  public final LinearLayout groupDetailProfileView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textCounterTextview;

  /**
   * The field is typed as TintedSwitchCompat. Changing the widget means changing this field's type
   * and the matching constructor parameter together.
   */
  @NonNull
  public final TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch;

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
   * The view parameters arrive in the same order as the fields are declared. Many of them share a
   * type, such as TextView or LinearLayout, so swapping two would still compile but would wire up
   * the wrong views.
   */
  protected FragmentChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGroupDetailClosedGroupDescTextview, ImageView editChatTitleButton,
      LinearLayout groupDetailArchiveChatView, TextView groupDetailArchivedTopicCountTextview,
      LinearLayout groupDetailArchivedTopicView, RelativeLayout groupDetailCameraContainer,
      ImageView groupDetailCameraImageview, TextView groupDetailCardsCount,
      LinearLayout groupDetailCardsView, LinearLayout groupDetailClosedGroupSettingView,
      ImageView groupDetailCoverPhotoImageview, TintedProgressBar groupDetailCoverPhotoProgressbar,
      LinearLayout groupDetailEditNameContainer, LinearLayout groupDetailEngagementView,
      TextView groupDetailLeaveChatTextview, LinearLayout groupDetailLeaveChatView,
      TextView groupDetailMediaCount, LinearLayout groupDetailMediaView,
      TextView groupDetailMemberCount, LinearLayout groupDetailMemberView,
      TintedEditText groupDetailNameEdittext, TextView groupDetailNotifTextview,
      LinearLayout groupDetailNotifView, AvatarView groupDetailProfileAvatarImageview,
      TextView groupDetailProfileTextview, LinearLayout groupDetailProfileView,
      RelativeLayout header, ImageView imageView7, TextView textCounterTextview,
      TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch) {
    // Java requires this super call first. It hands the base class the binding component, the root
    // view and the number of observed local fields that the base tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupDetailClosedGroupDescTextview = addGroupDetailClosedGroupDescTextview;
    this.editChatTitleButton = editChatTitleButton;
    this.groupDetailArchiveChatView = groupDetailArchiveChatView;
    this.groupDetailArchivedTopicCountTextview = groupDetailArchivedTopicCountTextview;
    this.groupDetailArchivedTopicView = groupDetailArchivedTopicView;
    this.groupDetailCameraContainer = groupDetailCameraContainer;
    this.groupDetailCameraImageview = groupDetailCameraImageview;
    this.groupDetailCardsCount = groupDetailCardsCount;
    this.groupDetailCardsView = groupDetailCardsView;
    this.groupDetailClosedGroupSettingView = groupDetailClosedGroupSettingView;
    this.groupDetailCoverPhotoImageview = groupDetailCoverPhotoImageview;
    this.groupDetailCoverPhotoProgressbar = groupDetailCoverPhotoProgressbar;
    this.groupDetailEditNameContainer = groupDetailEditNameContainer;
    this.groupDetailEngagementView = groupDetailEngagementView;
    this.groupDetailLeaveChatTextview = groupDetailLeaveChatTextview;
    this.groupDetailLeaveChatView = groupDetailLeaveChatView;
    this.groupDetailMediaCount = groupDetailMediaCount;
    this.groupDetailMediaView = groupDetailMediaView;
    this.groupDetailMemberCount = groupDetailMemberCount;
    this.groupDetailMemberView = groupDetailMemberView;
    this.groupDetailNameEdittext = groupDetailNameEdittext;
    this.groupDetailNotifTextview = groupDetailNotifTextview;
    this.groupDetailNotifView = groupDetailNotifView;
    this.groupDetailProfileAvatarImageview = groupDetailProfileAvatarImageview;
    this.groupDetailProfileTextview = groupDetailProfileTextview;
    this.groupDetailProfileView = groupDetailProfileView;
    this.header = header;
    this.imageView7 = imageView7;
    this.textCounterTextview = textCounterTextview;
    this.workspaceCreateClosedWorkspaceSwitch = workspaceCreateClosedWorkspaceSwitch;
  }

  /**
   * The setter is abstract, so the concrete subclass decides how the cover-photo view model is
   * stored and when the layout's expressions are re-evaluated. The annotation allows null.
   */
  public abstract void setCoverPhoto(@Nullable CoverPhotoViewModel coverPhoto);

  /**
   * Returns whatever the last setCoverPhoto call stored in mCoverPhoto, or null if none was set.
   * Each getter below follows the same pattern for its own field.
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
   * Inflates fragment_chat_settings under the given parent using the process-wide default binding
   * component. When attachToRoot is true the root view is added to that parent; otherwise the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller pass a specific binding component, which may be null.
   * The non-deprecated three-argument inflate delegates here with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed here.
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until it is added to one.
   */
  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload fixes the parent to null and attaching to false, which is the path
   * the one-argument inflate takes.
   */
  @NonNull
  @Deprecated
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_settings, null, false, component);
  }

  /**
   * Binds an existing view hierarchy inflated from fragment_chat_settings instead of inflating a
   * new one, and uses the default binding component.
   */
  public static FragmentChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The inherited static bind returns a
   * ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static FragmentChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatSettingsBinding)bind(component, view, R.layout.fragment_chat_settings);
  }
}
