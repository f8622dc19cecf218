/*
 * Finds the topic content row's image view, edit text, delete view and image container in the row
 * view and stores them in the holder. unbind sets all four fields back to null and throws if it
 * runs a second time.
 */
package com.syvavia.unlock.topic.compose;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class ComposeTopicRecyclerviewAdapter$ComposeTopicHolder_ViewBinding implements Unbinder {
  private ComposeTopicRecyclerviewAdapter.ComposeTopicHolder target;

  public ComposeTopicRecyclerviewAdapter$ComposeTopicHolder_ViewBinding(
      ComposeTopicRecyclerviewAdapter.ComposeTopicHolder target, View source) {
    this.target = target;

    // Each lookup names the field it fills, so a missing or wrongly typed view in the row layout
    // is reported by that name.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.topic_content_imageview, "field 'imageView'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.topic_content_edittext, "field 'editText'", EditText.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.topic_content_delete_view, "field 'deleteView'", ImageView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.topic_content_image_container, "field 'imageContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a repeated unbind fails fast
    // while the first one can still clear every view.
    ComposeTopicRecyclerviewAdapter.ComposeTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.editText = null;
    target.deleteView = null;
    target.imageContainer = null;
  }
}
