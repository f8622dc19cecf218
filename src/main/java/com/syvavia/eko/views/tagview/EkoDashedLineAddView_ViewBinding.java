/*
 * Looks up the dashed-line image by id into EkoDashedLineAddView.imageView and clears it on
 * unbind, which may run only once.
 */
package com.syvavia.eko.views.tagview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class EkoDashedLineAddView_ViewBinding implements Unbinder {
  private EkoDashedLineAddView target;

  public EkoDashedLineAddView_ViewBinding(EkoDashedLineAddView target) {
    this(target, target);
  }

  /**
   * The lookup throws if no view with that id exists or if it is not an ImageView. The quoted text
   * names the field in that error.
   */
  public EkoDashedLineAddView_ViewBinding(EkoDashedLineAddView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.dashed_line_imageview, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EkoDashedLineAddView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
