/*
 * Connects FormImageView2's widget fields and click handlers to views in a layout, and undoes this
 * again in unbind. The constructor looks up each required view in the source view and writes it
 * into the target's fields. The close button and the empty container get debouncing click
 * listeners that call clickClose and clickImageEdit. Those two views are kept here so unbind can
 * remove their listeners.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.pdf.R;

public class FormImageView2_ViewBinding extends FormBaseView_ViewBinding {
  private FormImageView2 target;

  private View closeClickView;

  private View emptyClickView;

  public FormImageView2_ViewBinding(FormImageView2 target) {
    // With only a target, the view itself is the root searched for the child views.
    this(target, target);
  }

  public FormImageView2_ViewBinding(final FormImageView2 target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    View view;
    // The close view is both a field and a click target, so it is found once and then cast, and
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.close, "field 'imgClose' and method 'clickClose'");
    target.imgClose = Utils.castView(view, com.ekocustom.ascender.R.id.close, "field 'imgClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.empty_container, "field 'emptyContainer' and method 'clickImageEdit'");
    target.emptyContainer = Utils.castView(view, com.syvavia.eko.R.id.empty_container, "field 'emptyContainer'", LinearLayout.class);
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageEdit();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imageSize = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.image_size, "field 'imageSize'", TextView.class);
    target.imageName = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.image_name, "field 'imageName'", TextView.class);
  }

  @Override
  public void unbind() {
    FormImageView2 target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imgClose = null;
    target.emptyContainer = null;
    target.container = null;
    target.imageSize = null;
    target.imageName = null;

    // The listeners are removed so the views no longer point back to the target; the base
    // binding's unbind runs last.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;

    super.unbind();
  }
}
