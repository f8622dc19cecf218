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

/**
 * A view binding for the layout {@code activity_add_group_detail.xml}. Contains the following views:
 *
 * <ul>
 *   <li>{@link #addGroupDetailClosedGroupDescTextview}
 *   <li>{@link #addGroupDetailNextTextview}
 *   <li>{@link #groupChatNextButton}
 *   <li>{@link #groupChatNextTextContainer}
 *   <li>{@link #groupDetailCameraBorder}
 *   <li>{@link #groupDetailCameraImageview}
 *   <li>{@link #groupDetailCoverPhotoImageview}
 *   <li>{@link #groupDetailCoverPhotoProgressbar}
 *   <li>{@link #header}
 *   <li>{@link #progressContainer}
 *   <li>{@link #progressResult}
 *   <li>{@link #textCounterTextview}
 *   <li>{@link #toolbar}
 *   <li>{@link #workspaceCreateClosedWorkspaceSwitch}
 *   <li>{@link #workspaceNameEdittext}
 * </ul>
 *
 * <p>To get a binding, use one of the inflate methods:
 * <ul>
 *      <li>{@link #inflate(LayoutInflater)}</li>
 *      <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * </ul>
 */
public final class ActivityAddGroupDetailBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;
  public final @NonNull TextView addGroupDetailClosedGroupDescTextview;
  public final @NonNull TextView addGroupDetailNextTextview;
  public final @NonNull LinearLayout groupChatNextButton;
  public final @NonNull RelativeLayout groupChatNextTextContainer;
  public final @NonNull View groupDetailCameraBorder;
  public final @NonNull ImageView groupDetailCameraImageview;
  public final @NonNull ImageView groupDetailCoverPhotoImageview;
  public final @NonNull TintedProgressBar groupDetailCoverPhotoProgressbar;
  public final @NonNull RelativeLayout header;
  public final @NonNull LinearLayout progressContainer;
  public final @NonNull ProgressBar progressResult;
  public final @NonNull TextView textCounterTextview;
  public final @NonNull ToolbarBlackTextBinding toolbar;
  public final @NonNull TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch;
  public final @NonNull TintedEditText workspaceNameEdittext;

  private ActivityAddGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGroupDetailClosedGroupDescTextview,
      @NonNull TextView addGroupDetailNextTextview, @NonNull LinearLayout groupChatNextButton,
      @NonNull RelativeLayout groupChatNextTextContainer, @NonNull View groupDetailCameraBorder,
      @NonNull ImageView groupDetailCameraImageview,
      @NonNull ImageView groupDetailCoverPhotoImageview,
      @NonNull TintedProgressBar groupDetailCoverPhotoProgressbar, @NonNull RelativeLayout header,
      @NonNull LinearLayout progressContainer, @NonNull ProgressBar progressResult,
      @NonNull TextView textCounterTextview, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch,
      @NonNull TintedEditText workspaceNameEdittext) {
    this.rootView = rootView;
    this.addGroupDetailClosedGroupDescTextview = addGroupDetailClosedGroupDescTextview;
    this.addGroupDetailNextTextview = addGroupDetailNextTextview;
    this.groupChatNextButton = groupChatNextButton;
    this.groupChatNextTextContainer = groupChatNextTextContainer;
    this.groupDetailCameraBorder = groupDetailCameraBorder;
    this.groupDetailCameraImageview = groupDetailCameraImageview;
    this.groupDetailCoverPhotoImageview = groupDetailCoverPhotoImageview;
    this.groupDetailCoverPhotoProgressbar = groupDetailCoverPhotoProgressbar;
    this.header = header;
    this.progressContainer = progressContainer;
    this.progressResult = progressResult;
    this.textCounterTextview = textCounterTextview;
    this.toolbar = toolbar;
    this.workspaceCreateClosedWorkspaceSwitch = workspaceCreateClosedWorkspaceSwitch;
    this.workspaceNameEdittext = workspaceNameEdittext;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @return A new {@code ActivityAddGroupDetailBinding} with the inflated root view.
   */
  public static @NonNull ActivityAddGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given context and root view.
   *
   * <p>The root view of the returned binding is the root of the inflated hierarchy. This is 
   * <em>not</em> necessarily the same as the root element of the layout file.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @param root An optional parent view to attach to.
   * @param attachToRoot Whether to immediately attach the root view.
   * @return A new {@code ActivityAddGroupDetailBinding} with the inflated root view.
   */
  public static @NonNull ActivityAddGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached; addView below requires a non-null root whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.activity_add_group_detail, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to the layout represented by this class.
   *
   * <p><em>Important</em>: As we can not guarantee the {@code View} represents the right layout,
   * this method will throw a {@code NullPointerException} if any required component can't be found.
   *
   * @param rootView The layout's root view to bind the layout to.
   * @return A new {@code ActivityAddGroupDetailBinding} for the layout.
   * @throws NullPointerException if a required view is missing.
   */
  public static @NonNull ActivityAddGroupDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first null; id at that point names the
    // missing view in the error.
    missingId: {
      id = R.id.add_group_detail_closed_group_desc_textview;
      TextView addGroupDetailClosedGroupDescTextview = rootView.findViewById(id);
      if (addGroupDetailClosedGroupDescTextview == null) {
        break missingId;
      }

      id = R.id.add_group_detail_next_textview;
      TextView addGroupDetailNextTextview = rootView.findViewById(id);
      if (addGroupDetailNextTextview == null) {
        break missingId;
      }

      // This id and several below resolve from the ascender module's R class, others from this
      // module and the workflow module; renaming an id in any of those layouts breaks this lookup.
      id = com.ekocustom.ascender.R.id.group_chat_next_button;
      LinearLayout groupChatNextButton = rootView.findViewById(id);
      if (groupChatNextButton == null) {
        break missingId;
      }

      id = R.id.group_chat_next_text_container;
      RelativeLayout groupChatNextTextContainer = rootView.findViewById(id);
      if (groupChatNextTextContainer == null) {
        break missingId;
      }

      id = R.id.group_detail_camera_border;
      View groupDetailCameraBorder = rootView.findViewById(id);
      if (groupDetailCameraBorder == null) {
        break missingId;
      }

      id = R.id.group_detail_camera_imageview;
      ImageView groupDetailCameraImageview = rootView.findViewById(id);
      if (groupDetailCameraImageview == null) {
        break missingId;
      }

      // Resolved from the ascender module's R class, like the next button above.
      id = com.ekocustom.ascender.R.id.group_detail_cover_photo_imageview;
      ImageView groupDetailCoverPhotoImageview = rootView.findViewById(id);
      if (groupDetailCoverPhotoImageview == null) {
        break missingId;
      }

      id = R.id.group_detail_cover_photo_progressbar;
      TintedProgressBar groupDetailCoverPhotoProgressbar = rootView.findViewById(id);
      if (groupDetailCoverPhotoProgressbar == null) {
        break missingId;
      }

      // The header id also comes from the ascender module.
      id = com.ekocustom.ascender.R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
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

      // The toolbar id resolves from the workflow module and the view is wrapped in its own
      // ToolbarBlackTextBinding.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside the nested bind throws before the remaining views are looked up.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // Resolved from the ascender module's R class.
      id = com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch;
      TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch = rootView.findViewById(id);
      if (workspaceCreateClosedWorkspaceSwitch == null) {
        break missingId;
      }

      id = R.id.workspace_name_edittext;
      TintedEditText workspaceNameEdittext = rootView.findViewById(id);
      if (workspaceNameEdittext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityAddGroupDetailBinding((RelativeLayout) rootView,
          addGroupDetailClosedGroupDescTextview, addGroupDetailNextTextview, groupChatNextButton,
          groupChatNextTextContainer, groupDetailCameraBorder, groupDetailCameraImageview,
          groupDetailCoverPhotoImageview, groupDetailCoverPhotoProgressbar, header,
          progressContainer, progressResult, textCounterTextview, binding_toolbar,
          workspaceCreateClosedWorkspaceSwitch, workspaceNameEdittext);
    }
    // id still holds the id that failed, since every break happens right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
