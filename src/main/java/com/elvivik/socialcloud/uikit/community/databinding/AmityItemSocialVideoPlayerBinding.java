/*
 * Wraps the amity_item_social_video_player layout and hands out its root RelativeLayout and the
 * PlayerView inside it. Callers can inflate the layout through either inflate overload or pass an
 * already inflated view to bind. Both paths end in the same required-view check, so a returned
 * binding never holds a null player.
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

public final class AmityItemSocialVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView videoViewer;

  private AmityItemSocialVideoPlayerBinding(@NonNull RelativeLayout rootView,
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
  public static AmityItemSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching happens in
    // the explicit addView below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_item_social_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemSocialVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, the last tried ID is reported.
    int id;
    missingId: {
      id = R.id.video_viewer;
      PlayerView videoViewer = rootView.findViewById(id);
      if (videoViewer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new AmityItemSocialVideoPlayerBinding((RelativeLayout) rootView, videoViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
