/*
 * Adds the open-form click binding on top of the base form bindings. Taps go through a debouncing
 * listener to target.onClick().
 */
package com.syvavia.thread_.renderer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class ReceivedForm2Renderer_ViewBinding extends ReceivedFormRenderer_ViewBinding {
  private ReceivedForm2Renderer target;

  /**
   * Holds the clicked view so unbind can detach its listener.
   */
  private View view2131364150;

  public ReceivedForm2Renderer_ViewBinding(final ReceivedForm2Renderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open_form, "method 'onClick'");
    view2131364150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    // The listener is removed before the parent clears its fields, so the view no longer calls
    // back into the renderer.
    view2131364150.setOnClickListener(null);
    view2131364150 = null;

    super.unbind();
  }
}
