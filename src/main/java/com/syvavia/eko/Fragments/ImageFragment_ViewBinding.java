/*
 * Binds the PhotoView with id imageview from a source view into an ImageFragment's mImageView
 * field, and unbind clears that field and the held fragment.
 */
package com.syvavia.eko.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // Target is nulled on the first call, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
