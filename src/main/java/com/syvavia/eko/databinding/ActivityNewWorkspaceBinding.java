/*
 * Builds R.layout.activity_new_workspace and holds fourteen required children under a
 * RelativeLayout root. Four included dividers and an included toolbar are wrapped in their own
 * bindings. The rest are plain views: framed and relative layouts, text and image views, an edit
 * text, a switch and a progress bar. inflate creates the tree and delegates to bind, which looks
 * up the ids in field order. bind wraps each include as soon as it is found, and it throws an
 * exception that names the first missing id instead of returning a partial result.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityNewWorkspaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout continueLayout;

  @NonNull
  public final TextView continueTextview;

  /**
   * Each divider field wraps a different include id. findViewById returns the first match in the
   * tree, so the four dividers need four distinct ids in the layout to end up as four separate
   * bindings.
   */
  @NonNull
  public final DividerSettingsBinding dividerTitle1;

  @NonNull
  public final DividerSettingsBinding dividerTitle2;

  @NonNull
  public final DividerSettingsBinding dividerTitle3;

  @NonNull
  public final DividerSettingsBinding dividerTitle4;

  @NonNull
  public final TintedProgressBar submitProgressBar;

  /**
   * Unlike the plain views, the toolbar is held as a binding over its include, so its children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch;

  @NonNull
  public final ImageView workspaceLogoImageview;

  @NonNull
  public final TintedEditText workspaceNameEdittext;

  @NonNull
  public final ImageView workspacePicturePreviewImageview;

  @NonNull
  public final RelativeLayout workspaceSelectPictureLayout;

  @NonNull
  public final TextView workspaceSelectPictureTextview;

  private ActivityNewWorkspaceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout continueLayout, @NonNull TextView continueTextview,
      @NonNull DividerSettingsBinding dividerTitle1, @NonNull DividerSettingsBinding dividerTitle2,
      @NonNull DividerSettingsBinding dividerTitle3, @NonNull DividerSettingsBinding dividerTitle4,
      @NonNull TintedProgressBar submitProgressBar, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch,
      @NonNull ImageView workspaceLogoImageview, @NonNull TintedEditText workspaceNameEdittext,
      @NonNull ImageView workspacePicturePreviewImageview,
      @NonNull RelativeLayout workspaceSelectPictureLayout,
      @NonNull TextView workspaceSelectPictureTextview) {
    this.rootView = rootView;
    this.continueLayout = continueLayout;
    this.continueTextview = continueTextview;
    this.dividerTitle1 = dividerTitle1;
    this.dividerTitle2 = dividerTitle2;
    this.dividerTitle3 = dividerTitle3;
    this.dividerTitle4 = dividerTitle4;
    this.submitProgressBar = submitProgressBar;
    this.toolbar = toolbar;
    this.workspaceCreateClosedWorkspaceSwitch = workspaceCreateClosedWorkspaceSwitch;
    this.workspaceLogoImageview = workspaceLogoImageview;
    this.workspaceNameEdittext = workspaceNameEdittext;
    this.workspacePicturePreviewImageview = workspacePicturePreviewImageview;
    this.workspaceSelectPictureLayout = workspaceSelectPictureLayout;
    this.workspaceSelectPictureTextview = workspaceSelectPictureTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and does not convert its layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params here; addView does any attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWorkspaceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continue_layout;
      FrameLayout continueLayout = rootView.findViewById(id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.continue_textview;
      TextView continueTextview = rootView.findViewById(id);
      if (continueTextview == null) {
        break missingId;
      }

      // Each divider is found as a View and then wrapped at once, so dividerTitle1 is already
      // bound before dividerTitle2 is looked up.
      id = R.id.dividerTitle1;
      View dividerTitle1 = rootView.findViewById(id);
      if (dividerTitle1 == null) {
        break missingId;
      }
      DividerSettingsBinding binding_dividerTitle1 = DividerSettingsBinding.bind(dividerTitle1);

      id = R.id.dividerTitle2;
      View dividerTitle2 = rootView.findViewById(id);
      if (dividerTitle2 == null) {
        break missingId;
      }
      DividerSettingsBinding binding_dividerTitle2 = DividerSettingsBinding.bind(dividerTitle2);

      id = R.id.dividerTitle3;
      View dividerTitle3 = rootView.findViewById(id);
      if (dividerTitle3 == null) {
        break missingId;
      }
      DividerSettingsBinding binding_dividerTitle3 = DividerSettingsBinding.bind(dividerTitle3);

      id = R.id.dividerTitle4;
      View dividerTitle4 = rootView.findViewById(id);
      if (dividerTitle4 == null) {
        break missingId;
      }
      DividerSettingsBinding binding_dividerTitle4 = DividerSettingsBinding.bind(dividerTitle4);

      id = R.id.submitProgressBar;
      TintedProgressBar submitProgressBar = rootView.findViewById(id);
      if (submitProgressBar == null) {
        break missingId;
      }

      // The toolbar id comes from com.syvavia.workflow.R; findViewById needs only its int value to
      // match the included layout's id.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The switch id comes from com.ekocustom.ascender.R, while the neighbouring ids come from
      // this package's R.
      id = com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch;
      // The generic findViewById result is cast to TintedSwitchCompat on assignment, so a view of
      // another type with this id raises ClassCastException rather than the missing-view
      // exception.
      TintedSwitchCompat workspaceCreateClosedWorkspaceSwitch = rootView.findViewById(id);
      if (workspaceCreateClosedWorkspaceSwitch == null) {
        break missingId;
      }

      id = R.id.workspace_logo_imageview;
      ImageView workspaceLogoImageview = rootView.findViewById(id);
      if (workspaceLogoImageview == null) {
        break missingId;
      }

      id = R.id.workspace_name_edittext;
      TintedEditText workspaceNameEdittext = rootView.findViewById(id);
      if (workspaceNameEdittext == null) {
        break missingId;
      }

      id = R.id.workspace_picture_preview_imageview;
      ImageView workspacePicturePreviewImageview = rootView.findViewById(id);
      if (workspacePicturePreviewImageview == null) {
        break missingId;
      }

      id = R.id.workspace_select_picture_layout;
      RelativeLayout workspaceSelectPictureLayout = rootView.findViewById(id);
      if (workspaceSelectPictureLayout == null) {
        break missingId;
      }

      id = R.id.workspace_select_picture_textview;
      TextView workspaceSelectPictureTextview = rootView.findViewById(id);
      if (workspaceSelectPictureTextview == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded here; the cast still requires rootView to be a
      // RelativeLayout.
      return new ActivityNewWorkspaceBinding((RelativeLayout) rootView, continueLayout,
          continueTextview, binding_dividerTitle1, binding_dividerTitle2, binding_dividerTitle3,
          binding_dividerTitle4, submitProgressBar, binding_toolbar,
          workspaceCreateClosedWorkspaceSwitch, workspaceLogoImageview, workspaceNameEdittext,
          workspacePicturePreviewImageview, workspaceSelectPictureLayout,
          workspaceSelectPictureTextview);
    }
    // Example: if dividerTitle3 is missing, dividerTitle1 and dividerTitle2 have already been
    // wrapped and are discarded. The message then names dividerTitle3 in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
