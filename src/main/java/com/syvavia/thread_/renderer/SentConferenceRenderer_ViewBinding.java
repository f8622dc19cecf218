/*
 * Binds a SentConferenceRenderer to its layout after the base sent-message binding, in the same
 * way as the received conference binding. The bubble's debounced tap calls the renderer's onClick,
 * and the text and join views are stored as fields. unbind nulls them, removes the bubble listener
 * and then calls the base unbind.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

/**
 * Binds the views and click handlers that SentConferenceRenderer declares with ButterKnife annotations.
 */
public class SentConferenceRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentConferenceRenderer target;

  private View viewBubble;

  /**
   * Runs the base constructor first so the shared sent-message views are bound before these.
   */
  public SentConferenceRenderer_ViewBinding(final SentConferenceRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bubble, "field 'bubble' and method 'onClick'");
    target.bubble = Utils.castView(view, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    viewBubble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, com.syvavia.R.id.text, "field 'text'", TextView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", TextView.class);
  }

  @Override
  public void unbind() {
    SentConferenceRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.text = null;
    target.join = null;

    // Removing the listener drops the bubble's hold on the renderer through the anonymous class.
    viewBubble.setOnClickListener(null);
    viewBubble = null;

    super.unbind();
  }
}
