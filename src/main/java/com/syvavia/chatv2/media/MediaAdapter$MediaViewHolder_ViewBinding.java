/*
 * Binds the six views of a media row to the holder's fields by id and later releases them. unbind
 * may run once per binding; a second call throws IllegalStateException.
 */
package com.syvavia.chatv2.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class MediaAdapter$MediaViewHolder_ViewBinding implements Unbinder {
  private MediaAdapter.MediaViewHolder target;

  public MediaAdapter$MediaViewHolder_ViewBinding(MediaAdapter.MediaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks one of these ids, or holds
    // another view class there, fails here at construction.
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", RelativeLayout.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'imagePreview'", ImageView.class);
    target.filePreview = Utils.findRequiredViewAsType(source, R.id.file_preview, "field 'filePreview'", LinearLayout.class);
    target.fileImage = Utils.findRequiredViewAsType(source, R.id.file_image, "field 'fileImage'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.footerVideo = Utils.findRequiredViewAsType(source, R.id.footer_video, "field 'footerVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MediaAdapter.MediaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.imageContainer = null;
    target.imagePreview = null;
    target.filePreview = null;
    target.fileImage = null;
    target.fileName = null;
    target.footerVideo = null;
  }
}
