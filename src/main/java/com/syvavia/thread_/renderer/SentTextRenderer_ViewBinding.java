/*
 * Wires a SentTextRenderer's own views into its fields once the superclass constructor has run,
 * and routes long presses on the bubble and the message text to the renderer's onLongClick. The
 * two clickable views are kept here so that unbind can detach their listeners. unbind then nulls
 * the renderer's fields and passes on to the superclass unbind.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;
import com.syvavia.thread_.view.LinkPreviewView;

/**
 * Binds the sent text row's views and its long presses on bubble and text.
 */
public class SentTextRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  /**
   * Not final: unbind nulls it to mark the bindings as cleared.
   */
  private SentTextRenderer target;

  /**
   * Kept only so unbind can remove the long-press listener set on this view.
   */
  private View bubbleClickView;
  private View messageClickView;

  public SentTextRenderer_ViewBinding(final SentTextRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup: if the layout has no view with this id, it fails right away with the
    // given description.
    view = Utils.findRequiredView(source, R.id.bubble, "field 'bubble' and method 'onLongClick'");
    target.bubble = Utils.castView(view, R.id.bubble, "field 'bubble'", LinearLayout.class);
    bubbleClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returns the renderer's own result, so the renderer decides whether the long press is
        // consumed.
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onLongClick'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", TextViewWithInlineTailHint.class);
    messageClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // Only these four views get no listener, so unbind just nulls them.
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.lastEdited = Utils.findRequiredViewAsType(source, R.id.last_edited, "field 'lastEdited'", TextView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.bottom_gradient, "field 'bottomGradient'", RelativeLayout.class);
    target.linkPreview = Utils.findRequiredViewAsType(source, R.id.link_preview, "field 'linkPreview'", LinkPreviewView.class);
  }

  @Override
  public void unbind() {
    SentTextRenderer target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.message = null;
    target.readMore = null;
    target.lastEdited = null;
    target.bottomGradient = null;
    target.linkPreview = null;

    // The listeners capture the renderer, so they are detached before the view references are
    // dropped.
    bubbleClickView.setOnLongClickListener(null);
    bubbleClickView = null;
    messageClickView.setOnLongClickListener(null);
    messageClickView = null;

    // Runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
