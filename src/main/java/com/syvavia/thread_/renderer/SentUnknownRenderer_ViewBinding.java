/*
 * Looks up the unknown-message renderer's placeholder text and bubble in the inflated row after
 * the superclass binding runs. unbind nulls both fields, then passes on to the superclass unbind.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

/**
 * Binds the placeholder text and bubble; both views are required in the layout.
 */
public class SentUnknownRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentUnknownRenderer target;

  public SentUnknownRenderer_ViewBinding(SentUnknownRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.unknownMessage = Utils.findRequiredViewAsType(source, R.id.unknown_message, "field 'unknownMessage'", TextView.class);
    // The view is cast to RelativeLayout to match the renderer's field, so a layout with another
    // view type under this id fails at bind time.
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SentUnknownRenderer target = this.target;
    // A second unbind throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unknownMessage = null;
    target.bubble = null;

    super.unbind();
  }
}
