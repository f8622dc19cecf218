/*
 * Binds the views of the activity_group_detail layout to typed fields, so callers can reach them
 * without doing their own lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required id in a fixed order, wraps the toolbar view
 * in its own nested binding, and passes everything to the private constructor. bind either returns
 * a fully populated binding or throws naming the first id it could not find, so every public field
 * of a returned instance is non-null.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * An instance holds references into one inflated tree and nothing else. A new inflate creates a
 * separate tree and a separate binding.
 */
public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as a RelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGroupDetailClosedGroupDescTextview;

  @NonNull
  public final LinearLayout groupDetailArchiveChatView;

  @NonNull
  public final TextView groupDetailArchiveTextview;

  @NonNull
  public final TextView groupDetailArchivedTopicCountTextview;

  @NonNull
  public final LinearLayout groupDetailArchivedTopicView;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View groupDetailCameraBorder;

  @NonNull
  public final RelativeLayout groupDetailCameraContainer;

  @NonNull
  public final ImageView groupDetailCameraImageview;

  @NonNull
  public final LinearLayout groupDetailClosedGroupSettingView;

  @NonNull
  public final ImageView groupDetailCoverPhotoImageview;

  /**
   * Custom view types such as this one are checked at the assignment in bind. A view with the
   * right id but a different class makes bind fail with a ClassCastException, not with the
   * missing-view message.
   */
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
  public final ImageView groupDetailNameIcon;

  @NonNull
  public final TextView groupDetailNotifTextview;

  @NonNull
  public final LinearLayout groupDetailNotifView;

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
  public final LinearLayout progressContainer;

  @NonNull
  public final ProgressBar progressResult;

  @NonNull
  public final TextView textCounterTextview;

  /**
   * Holds a nested binding for the toolbar rather than a view, so the toolbar's views are reached
   * through that nested binding.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first. The constructor itself stores the references without any checks.
   */
  private ActivityGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGroupDetailClosedGroupDescTextview,
      @NonNull LinearLayout groupDetailArchiveChatView, @NonNull TextView groupDetailArchiveTextview,
      @NonNull TextView groupDetailArchivedTopicCountTextview,
      @NonNull LinearLayout groupDetailArchivedTopicView, @NonNull View groupDetailCameraBorder,
      @NonNull RelativeLayout groupDetailCameraContainer,
      @NonNull ImageView groupDetailCameraImageview,
      @NonNull LinearLayout groupDetailClosedGroupSettingView,
      @NonNull ImageView groupDetailCoverPhotoImageview,
      @NonNull TintedProgressBar groupDetailCoverPhotoProgressbar,
      @NonNull LinearLayout groupDetailEditNameContainer,
      @NonNull LinearLayout groupDetailEngagementView,
      @NonNull TextView groupDetailLeaveChatTextview, @NonNull LinearLayout groupDetailLeaveChatView,
      @NonNull TextView groupDetailMediaCount, @NonNull LinearLayout groupDetailMediaView,
      @NonNull TextView groupDetailMemberCount, @NonNull LinearLayout groupDetailMemberView,
      @NonNull TintedEditText groupDetailNameEdittext, @NonNull ImageView groupDetailNameIcon,
      @NonNull TextView groupDetailNotifTextview, @NonNull LinearLayout groupDetailNotifView,
      @NonNull AvatarView groupDetailProfileAvatarImageview,
      @NonNull TextView groupDetailProfileTextview, @NonNull LinearLayout groupDetailProfileView,
      @NonNull RelativeLayout header, @NonNull ImageView imageView7,
      @NonNull LinearLayout progressContainer, @NonNull ProgressBar progressResult,
      @NonNull TextView textCounterTextview, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch) {
    // Arguments are matched by position, and several neighbouring parameters share a type. A view
    // added to the layout must therefore keep the field, the parameter and the call in bind in the
    // same order, or two views of one type would be silently swapped.
    this.rootView = rootView;
    this.addGroupDetailClosedGroupDescTextview = addGroupDetailClosedGroupDescTextview;
    this.groupDetailArchiveChatView = groupDetailArchiveChatView;
    this.groupDetailArchiveTextview = groupDetailArchiveTextview;
    this.groupDetailArchivedTopicCountTextview = groupDetailArchivedTopicCountTextview;
    this.groupDetailArchivedTopicView = groupDetailArchivedTopicView;
    this.groupDetailCameraBorder = groupDetailCameraBorder;
    this.groupDetailCameraContainer = groupDetailCameraContainer;
    this.groupDetailCameraImageview = groupDetailCameraImageview;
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
    this.groupDetailNameIcon = groupDetailNameIcon;
    this.groupDetailNotifTextview = groupDetailNotifTextview;
    this.groupDetailNotifView = groupDetailNotifView;
    this.groupDetailProfileAvatarImageview = groupDetailProfileAvatarImageview;
    this.groupDetailProfileTextview = groupDetailProfileTextview;
    this.groupDetailProfileView = groupDetailProfileView;
    this.header = header;
    this.imageView7 = imageView7;
    this.progressContainer = progressContainer;
    this.progressResult = progressResult;
    this.textCounterTextview = textCounterTextview;
    this.toolbar = toolbar;
    this.workspaceCreateClosedWorkspaceSwitch = workspaceCreateClosedWorkspaceSwitch;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, which matches the cast
   * made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the inflater builds no
   * layout params for the root from the layout's layout_ attributes.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attachment
    // is always left false here and done by hand below, so that bind receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind at once means a layout that lacks any required id fails here, at inflation,
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Succeeds only if every required id resolves at or below rootView and rootView is a
   * RelativeLayout. Otherwise it throws and never returns a partial binding.
   */
  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so that after a break, id still names the view that
      // was not found.
      id = R.id.add_group_detail_closed_group_desc_textview;
      // findViewById checks rootView itself and then its descendants. If two views share an id,
      // whichever one the search meets first is the one bound.
      TextView addGroupDetailClosedGroupDescTextview = rootView.findViewById(id);
      if (addGroupDetailClosedGroupDescTextview == null) {
        break missingId;
      }

      id = R.id.group_detail_archive_chat_view;
      LinearLayout groupDetailArchiveChatView = rootView.findViewById(id);
      if (groupDetailArchiveChatView == null) {
        break missingId;
      }

      id = R.id.group_detail_archive_textview;
      TextView groupDetailArchiveTextview = rootView.findViewById(id);
      if (groupDetailArchiveTextview == null) {
        break missingId;
      }

      id = R.id.group_detail_archived_topic_count_textview;
      TextView groupDetailArchivedTopicCountTextview = rootView.findViewById(id);
      if (groupDetailArchivedTopicCountTextview == null) {
        break missingId;
      }

      id = R.id.group_detail_archived_topic_view;
      LinearLayout groupDetailArchivedTopicView = rootView.findViewById(id);
      if (groupDetailArchivedTopicView == null) {
        break missingId;
      }

      id = R.id.group_detail_camera_border;
      View groupDetailCameraBorder = rootView.findViewById(id);
      if (groupDetailCameraBorder == null) {
        break missingId;
      }

      id = R.id.group_detail_camera_container;
      RelativeLayout groupDetailCameraContainer = rootView.findViewById(id);
      if (groupDetailCameraContainer == null) {
        break missingId;
      }

      id = R.id.group_detail_camera_imageview;
      ImageView groupDetailCameraImageview = rootView.findViewById(id);
      if (groupDetailCameraImageview == null) {
        break missingId;
      }

      id = R.id.group_detail_closed_group_setting_view;
      LinearLayout groupDetailClosedGroupSettingView = rootView.findViewById(id);
      if (groupDetailClosedGroupSettingView == null) {
        break missingId;
      }

      id = R.id.group_detail_cover_photo_imageview;
      ImageView groupDetailCoverPhotoImageview = rootView.findViewById(id);
      if (groupDetailCoverPhotoImageview == null) {
        break missingId;
      }

      id = R.id.group_detail_cover_photo_progressbar;
      TintedProgressBar groupDetailCoverPhotoProgressbar = rootView.findViewById(id);
      if (groupDetailCoverPhotoProgressbar == null) {
        break missingId;
      }

      id = R.id.group_detail_edit_name_container;
      LinearLayout groupDetailEditNameContainer = rootView.findViewById(id);
      if (groupDetailEditNameContainer == null) {
        break missingId;
      }

      id = R.id.group_detail_engagement_view;
      LinearLayout groupDetailEngagementView = rootView.findViewById(id);
      if (groupDetailEngagementView == null) {
        break missingId;
      }

      id = R.id.group_detail_leave_chat_textview;
      TextView groupDetailLeaveChatTextview = rootView.findViewById(id);
      if (groupDetailLeaveChatTextview == null) {
        break missingId;
      }

      id = R.id.group_detail_leave_chat_view;
      LinearLayout groupDetailLeaveChatView = rootView.findViewById(id);
      if (groupDetailLeaveChatView == null) {
        break missingId;
      }

      // Worked case: suppose every earlier lookup succeeds but this one returns null. The block is
      // left with id equal to R.id.group_detail_media_count, the exception reports that name, and
      // the ids after it are never looked up.
      id = R.id.group_detail_media_count;
      TextView groupDetailMediaCount = rootView.findViewById(id);
      if (groupDetailMediaCount == null) {
        break missingId;
      }

      id = R.id.group_detail_media_view;
      LinearLayout groupDetailMediaView = rootView.findViewById(id);
      if (groupDetailMediaView == null) {
        break missingId;
      }

      id = R.id.group_detail_member_count;
      TextView groupDetailMemberCount = rootView.findViewById(id);
      if (groupDetailMemberCount == null) {
        break missingId;
      }

      id = R.id.group_detail_member_view;
      LinearLayout groupDetailMemberView = rootView.findViewById(id);
      if (groupDetailMemberView == null) {
        break missingId;
      }

      id = R.id.group_detail_name_edittext;
      TintedEditText groupDetailNameEdittext = rootView.findViewById(id);
      if (groupDetailNameEdittext == null) {
        break missingId;
      }

      id = R.id.group_detail_name_icon;
      ImageView groupDetailNameIcon = rootView.findViewById(id);
      if (groupDetailNameIcon == null) {
        break missingId;
      }

      id = R.id.group_detail_notif_textview;
      TextView groupDetailNotifTextview = rootView.findViewById(id);
      if (groupDetailNotifTextview == null) {
        break missingId;
      }

      id = R.id.group_detail_notif_view;
      LinearLayout groupDetailNotifView = rootView.findViewById(id);
      if (groupDetailNotifView == null) {
        break missingId;
      }

      id = R.id.group_detail_profile_avatar_imageview;
      AvatarView groupDetailProfileAvatarImageview = rootView.findViewById(id);
      if (groupDetailProfileAvatarImageview == null) {
        break missingId;
      }

      id = R.id.group_detail_profile_textview;
      TextView groupDetailProfileTextview = rootView.findViewById(id);
      if (groupDetailProfileTextview == null) {
        break missingId;
      }

      id = R.id.group_detail_profile_view;
      LinearLayout groupDetailProfileView = rootView.findViewById(id);
      if (groupDetailProfileView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressResult;
      ProgressBar progressResult = rootView.findViewById(id);
      if (progressResult == null) {
        break missingId;
      }

      id = R.id.text_counter_textview;
      TextView textCounterTextview = rootView.findViewById(id);
      if (textCounterTextview == null) {
        break missingId;
      }

      // Looked up as a plain View, because only the binding built from it on the next step is
      // stored.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the switch lookup below. Any failure it raises for the
      // toolbar's own views therefore surfaces ahead of a missing switch.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.workspace_create_closed_workspace_switch;
      TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch = rootView.findViewById(id);
      if (workspaceCreateClosedWorkspaceSwitch == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of another class throws a
      // ClassCastException here instead of the missing-view message.
      return new ActivityGroupDetailBinding((RelativeLayout) rootView,
          addGroupDetailClosedGroupDescTextview, groupDetailArchiveChatView,
          groupDetailArchiveTextview, groupDetailArchivedTopicCountTextview,
          groupDetailArchivedTopicView, groupDetailCameraBorder, groupDetailCameraContainer,
          groupDetailCameraImageview, groupDetailClosedGroupSettingView,
          groupDetailCoverPhotoImageview, groupDetailCoverPhotoProgressbar,
          groupDetailEditNameContainer, groupDetailEngagementView, groupDetailLeaveChatTextview,
          groupDetailLeaveChatView, groupDetailMediaCount, groupDetailMediaView,
          groupDetailMemberCount, groupDetailMemberView, groupDetailNameEdittext,
          groupDetailNameIcon, groupDetailNotifTextview, groupDetailNotifView,
          groupDetailProfileAvatarImageview, groupDetailProfileTextview, groupDetailProfileView,
          header, imageView7, progressContainer, progressResult, textCounterTextview,
          binding_toolbar, workspaceCreateClosedWorkspaceSwitch);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to recover from a layout missing one of these views has to catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
