/*
 * Binds the gallery renderer's three image slots, header and spacer from a source view by resource
 * id, failing if any is missing or of the wrong type. unbind clears those fields again, may run
 * only once, and throws IllegalStateException on a second call.
 */
package com.syvavia.card.component.renderer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.card.customview.CardGalleryImageView;
import com.syvavia.eko.R;

public class ImageGalleryComponentRenderer_ViewBinding implements Unbinder {
  private ImageGalleryComponentRenderer target;

  public ImageGalleryComponentRenderer_ViewBinding(ImageGalleryComponentRenderer target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a CardGalleryImageView;
    // the quoted field name appears in that error.
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.image_preview1, "field 'leftImageView'", CardGalleryImageView.class);
    target.middleImageView = Utils.findRequiredViewAsType(source, R.id.image_preview2, "field 'middleImageView'", CardGalleryImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.image_preview3, "field 'rightImageView'", CardGalleryImageView.class);
    target.headerView = Utils.findRequiredView(source, R.id.photo_component_header_view, "field 'headerView'");
    target.paddingTopView = Utils.findRequiredView(source, R.id.photo_component_padding_top_view, "field 'paddingTopView'");
  }

  @Override
  public void unbind() {
    ImageGalleryComponentRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated unbind is caught by the
    // check above.
    this.target = null;

    target.leftImageView = null;
    target.middleImageView = null;
    target.rightImageView = null;
    target.headerView = null;
    target.paddingTopView = null;
  }
}
