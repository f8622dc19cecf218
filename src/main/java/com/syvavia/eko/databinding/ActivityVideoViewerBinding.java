/*
 * Binds the video viewer screen's layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_video_viewer and hands it to bind. bind looks up each required child by id in
 * a fixed order and builds the holder from the results. It stops at the first view that is absent,
 * so a layout missing several views reports only the earliest one. The toolbar child is found with
 * an id from the workflow module's R class and is stored as its own nested binding rather than as
 * a raw view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.eko.views.EkoVideoView;

/**
 * The view references are final and set once in the private constructor, so callers obtain
 * instances only through inflate or bind.
 */
public final class ActivityVideoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TintedProgressBar compressProgressbar;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final ImageView imgVideoView;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final FrameLayout sendVdo;

  /**
   * Nested binding over the included toolbar, so its children are reached through this object
   * rather than by further id lookups here.
   */
  @NonNull
  public final ToolbarWhiteTextBinding toolbar;

  @NonNull
  public final EkoVideoView videoViewer;

  private ActivityVideoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull TintedProgressBar compressProgressbar, @NonNull FrameLayout frameToolbar,
      @NonNull ImageView imgVideoView, @NonNull RelativeLayout progressContainer,
      @NonNull FrameLayout sendVdo, @NonNull ToolbarWhiteTextBinding toolbar,
      @NonNull EkoVideoView videoViewer) {
    this.rootView = rootView;
    this.compressProgressbar = compressProgressbar;
    this.frameToolbar = frameToolbar;
    this.imgVideoView = imgVideoView;
    this.progressContainer = progressContainer;
    this.sendVdo = sendVdo;
    this.toolbar = toolbar;
    this.videoViewer = videoViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, but attach is
    // always false. addView attaches the root only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its null test, so on a break id still names the failed view. For
    // example, if frame_toolbar is absent, compress_progressbar passes and the block exits with id
    // equal to R.id.frame_toolbar.
    missingId: {
      id = R.id.compress_progressbar;
      TintedProgressBar compressProgressbar = rootView.findViewById(id);
      if (compressProgressbar == null) {
        break missingId;
      }

      id = R.id.frame_toolbar;
      FrameLayout frameToolbar = rootView.findViewById(id);
      if (frameToolbar == null) {
        break missingId;
      }

      id = R.id.img_video_view;
      ImageView imgVideoView = rootView.findViewById(id);
      if (imgVideoView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.send_vdo;
      FrameLayout sendVdo = rootView.findViewById(id);
      if (sendVdo == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a found view.
      ToolbarWhiteTextBinding binding_toolbar = ToolbarWhiteTextBinding.bind(toolbar);

      id = R.id.video_viewer;
      EkoVideoView videoViewer = rootView.findViewById(id);
      if (videoViewer == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException, even though every lookup has already succeeded.
      return new ActivityVideoViewerBinding((RelativeLayout) rootView, compressProgressbar,
          frameToolbar, imgVideoView, progressContainer, sendVdo, binding_toolbar, videoViewer);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
