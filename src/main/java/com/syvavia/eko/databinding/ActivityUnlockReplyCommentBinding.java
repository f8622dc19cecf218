/*
 * Wraps the activity_unlock_reply_comment layout so callers get typed references instead of
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds each required
 * child by id, wraps the included toolbar in its own ToolbarBlackTextBinding, and passes
 * everything to the private constructor. A missing child makes bind throw a NullPointerException
 * naming that id, so every instance holds all of its references. The root RelativeLayout is also
 * exposed as composeView, so the two names point to the same object.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityUnlockReplyCommentBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; getRoot returns it, and composeView refers to this same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraImageview;

  @NonNull
  public final RecyclerView commentImageRecyclerview;

  @NonNull
  public final RelativeLayout commentPostButton;

  @NonNull
  public final RelativeLayout composeView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RelativeLayout optionBarCameraContainer;

  @NonNull
  public final TextView optionBarCameraTextview;

  @NonNull
  public final RelativeLayout optionBarContainer;

  @NonNull
  public final TextView postTextview;

  @NonNull
  public final EditText tintedEditText;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so the toolbar's own
   * widgets are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final TintedProgressBar uploadProgressbar;

  @NonNull
  public final RelativeLayout uploadProgressbarContainer;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivityUnlockReplyCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraImageview, @NonNull RecyclerView commentImageRecyclerview,
      @NonNull RelativeLayout commentPostButton, @NonNull RelativeLayout composeView,
      @NonNull LinearLayout frameLayout, @NonNull RelativeLayout optionBarCameraContainer,
      @NonNull TextView optionBarCameraTextview, @NonNull RelativeLayout optionBarContainer,
      @NonNull TextView postTextview, @NonNull EditText tintedEditText,
      @NonNull ToolbarBlackTextBinding toolbar, @NonNull TintedProgressBar uploadProgressbar,
      @NonNull RelativeLayout uploadProgressbarContainer) {
    this.rootView = rootView;
    this.cameraImageview = cameraImageview;
    this.commentImageRecyclerview = commentImageRecyclerview;
    this.commentPostButton = commentPostButton;
    this.composeView = composeView;
    this.frameLayout = frameLayout;
    this.optionBarCameraContainer = optionBarCameraContainer;
    this.optionBarCameraTextview = optionBarCameraTextview;
    this.optionBarContainer = optionBarContainer;
    this.postTextview = postTextview;
    this.tintedEditText = tintedEditText;
    this.toolbar = toolbar;
    this.uploadProgressbar = uploadProgressbar;
    this.uploadProgressbarContainer = uploadProgressbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets the root pick up the parent's layout
   * params without being added. The root is added by hand only when attachToParent is true, so
   * that case needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityUnlockReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unlock_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the error path below. Lookups run in
    // field order, and id always holds the id being tried, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.camera_imageview;
      ImageView cameraImageview = rootView.findViewById(id);
      if (cameraImageview == null) {
        break missingId;
      }

      id = R.id.comment_image_recyclerview;
      RecyclerView commentImageRecyclerview = rootView.findViewById(id);
      if (commentImageRecyclerview == null) {
        break missingId;
      }

      id = R.id.comment_post_button;
      RelativeLayout commentPostButton = rootView.findViewById(id);
      if (commentPostButton == null) {
        break missingId;
      }

      // The root itself is used as composeView. No lookup is made and id is not updated, and the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout composeView = (RelativeLayout) rootView;

      id = R.id.frame_layout;
      LinearLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.option_bar_camera_container;
      RelativeLayout optionBarCameraContainer = rootView.findViewById(id);
      if (optionBarCameraContainer == null) {
        break missingId;
      }

      id = R.id.option_bar_camera_textview;
      TextView optionBarCameraTextview = rootView.findViewById(id);
      if (optionBarCameraTextview == null) {
        break missingId;
      }

      id = R.id.option_bar_container;
      RelativeLayout optionBarContainer = rootView.findViewById(id);
      if (optionBarContainer == null) {
        break missingId;
      }

      id = R.id.post_textview;
      TextView postTextview = rootView.findViewById(id);
      if (postTextview == null) {
        break missingId;
      }

      id = R.id.tintedEditText;
      EditText tintedEditText = rootView.findViewById(id);
      if (tintedEditText == null) {
        break missingId;
      }

      // This id constant comes from the com.syvavia.workflow R class, not this package's, so the
      // layout's toolbar must carry that id or bind fails here.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarBlackTextBinding.bind, and anything that call throws
      // passes out of this method unchanged rather than through the missing-id path.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.upload_progressbar;
      TintedProgressBar uploadProgressbar = rootView.findViewById(id);
      if (uploadProgressbar == null) {
        break missingId;
      }

      id = R.id.upload_progressbar_container;
      RelativeLayout uploadProgressbarContainer = rootView.findViewById(id);
      if (uploadProgressbarContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView fills both the root slot and,
      // through composeView, a second field.
      return new ActivityUnlockReplyCommentBinding((RelativeLayout) rootView, cameraImageview,
          commentImageRecyclerview, commentPostButton, composeView, frameLayout,
          optionBarCameraContainer, optionBarCameraTextview, optionBarContainer, postTextview,
          tintedEditText, binding_toolbar, uploadProgressbar, uploadProgressbarContainer);
    }
    // Example: suppose every view up to frame_layout is found but option_bar_camera_container is
    // absent. Then id still holds R.id.option_bar_camera_container, getResourceName turns it into
    // its full resource name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
