/*
 * Binds the two image views, the video container and the EkoVideoView of the fragment_video_viewer
 * layout to a holder rooted at a RelativeLayout. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then hand the root to bind. bind looks
 * up all four views in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.EkoVideoView;

public final class FragmentVideoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVideoView;

  /**
   * This field is looked up as a plain View with no cast, so any view type carrying this ID is
   * accepted.
   */
  @NonNull
  public final View videoContainer;

  @NonNull
  public final ImageView videoPreviewImageview;

  @NonNull
  public final EkoVideoView videoViewer;

  private FragmentVideoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVideoView, @NonNull View videoContainer,
      @NonNull ImageView videoPreviewImageview, @NonNull EkoVideoView videoViewer) {
    this.rootView = rootView;
    this.imgVideoView = imgVideoView;
    this.videoContainer = videoContainer;
    this.videoPreviewImageview = videoPreviewImageview;
    this.videoViewer = videoViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the layout root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_video_viewer, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the ID that was missed. The success path
    // returns from inside the block.
    missingId: {
      id = R.id.img_video_view;
      ImageView imgVideoView = (ImageView) rootView.findViewById(id);
      if (imgVideoView == null) {
        break missingId;
      }

      id = R.id.video_container;
      View videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_preview_imageview;
      ImageView videoPreviewImageview = (ImageView) rootView.findViewById(id);
      if (videoPreviewImageview == null) {
        break missingId;
      }

      id = R.id.video_viewer;
      // If the view with this ID is not an EkoVideoView, this cast throws a ClassCastException
      // instead of the null-check path.
      EkoVideoView videoViewer = (EkoVideoView) rootView.findViewById(id);
      if (videoViewer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentVideoViewerBinding((RelativeLayout) rootView, imgVideoView, videoContainer,
          videoPreviewImageview, videoViewer);
    }
    // getResourceName supplies the readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
