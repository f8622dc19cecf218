/*
 * Binds the four views the fragment uses by id. Each is required, and all but the container are
 * checked against their type, so a missing or wrong view fails at bind time instead of later.
 * unbind clears those fields and the stored target; a second call throws, because the target is
 * already null.
 */
package com.syvavia.eko.Fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.EkoVideoView;

public class VideoViewFragment_ViewBinding implements Unbinder {
  private VideoViewFragment target;

  public VideoViewFragment_ViewBinding(VideoViewFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_viewer, "field 'videoView'",
        EkoVideoView.class);
    target.imgVideo =
        Utils.findRequiredViewAsType(source, R.id.img_video_view, "field 'imgVideo'", ImageView.class);
    target.videoContainer = Utils.findRequiredView(source, R.id.video_container, "field 'videoContainer'");
    target.previewImageView =
        Utils.findRequiredViewAsType(source, R.id.video_preview_imageview, "field 'previewImageView'",
            ImageView.class);
  }

  @Override public void unbind() {
    VideoViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imgVideo = null;
    target.videoContainer = null;
    target.previewImageView = null;
  }
}
