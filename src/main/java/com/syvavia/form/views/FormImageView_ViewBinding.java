/*
 * Binds FormImageView's image, progress bar and close button from a layout. Taps on the image call
 * clickImageEdit and taps on close call clickClose, both through debouncing listeners. The
 * clickable views are kept so unbind can detach their listeners and null the target's fields.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.pdf.R;

public class FormImageView_ViewBinding extends FormBaseView_ViewBinding {
  private FormImageView target;

  private View imageClickView;

  private View closeClickView;

  public FormImageView_ViewBinding(FormImageView target) {
    this(target, target);
  }

  public FormImageView_ViewBinding(final FormImageView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The image view is both a bound field and the tap target that starts editing.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'clickImageEdit'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageEdit();
      }
    });
    // The progress bar is only assigned and has no listener.
    target.progressBar = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.progressbar, "field 'progressBar'", TintedProgressBar.class);
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.close, "field 'imgClose' and method 'clickClose'");
    target.imgClose = Utils.castView(view, com.ekocustom.ascender.R.id.close, "field 'imgClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind() {
    FormImageView target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progressBar = null;
    target.imgClose = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    super.unbind();
  }
}
