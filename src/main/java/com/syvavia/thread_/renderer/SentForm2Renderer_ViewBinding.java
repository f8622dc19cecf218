/*
 * Adds a debounced click binding on the open-form view to the field bindings made by
 * SentFormRenderer_ViewBinding. unbind removes that listener before the parent releases its
 * fields.
 */
package com.syvavia.thread_.renderer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class SentForm2Renderer_ViewBinding extends SentFormRenderer_ViewBinding {
  private SentForm2Renderer target;

  private View openFormView;

  public SentForm2Renderer_ViewBinding(final SentForm2Renderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view must exist in the layout; only a method is bound to it, not a field.
    view = Utils.findRequiredView(source, R.id.open_form, "method 'onClick'");
    openFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SentForm2Renderer target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    openFormView.setOnClickListener(null);
    openFormView = null;

    super.unbind();
  }
}
