/*
 * Wraps the video-player layout, whose root holds a single required player view. inflate creates
 * the tree and calls bind, which checks for the player by id and throws NullPointerException
 * naming it when absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class AmityFragmentSocialVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the ExoPlayer PlayerView, so callers can attach a player without casting.
   */
  @NonNull
  public final PlayerView videoViewer;

  private AmityFragmentSocialVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView videoViewer) {
    this.rootView = rootView;
    this.videoViewer = videoViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; it must be non-null when
    // attachToParent is true because addView runs on it.
    View root = inflater.inflate(R.layout.amity_fragment_social_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentSocialVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.video_viewer;
      PlayerView videoViewer = rootView.findViewById(id);
      if (videoViewer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new AmityFragmentSocialVideoPlayerBinding((RelativeLayout) rootView, videoViewer);
    }
    // With one lookup, id is always R.id.video_viewer when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
