/*
 * Connects a GalleryHolder's imageView field to the image_preview view in its item layout, and
 * clears it again on unbind.
 */
package com.syvavia.Group.Threads;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;

public class ThreadImageRecyclerviewAdapter$GalleryHolder_ViewBinding implements Unbinder {
  private ThreadImageRecyclerviewAdapter.GalleryHolder target;

  public ThreadImageRecyclerviewAdapter$GalleryHolder_ViewBinding(
      ThreadImageRecyclerviewAdapter.GalleryHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks image_preview or that view is not a RoundedSquareImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'imageView'", RoundedSquareImageView.class);
  }

  @Override
  public void unbind() {
    ThreadImageRecyclerviewAdapter.GalleryHolder target = this.target;
    // A second unbind throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
