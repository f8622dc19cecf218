/*
 * Binds ReceivedImageRenderer's views from the inflated row. The base binding runs first; then
 * each required view is looked up in source, cast and stored in the renderer's fields. Listeners
 * on the image, caption layout and time layout forward to the renderer's click and long-press
 * handlers. The views that received listeners are kept so unbind can detach them. unbind clears
 * everything before calling the base unbind, and it may run only once.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.pdf.R;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer_ViewBinding;

public class ReceivedImageRenderer_ViewBinding extends ReceivedMessageRenderer_ViewBinding {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private ReceivedImageRenderer target;

  /**
   * These view references exist only so unbind can remove the listeners set on them.
   */
  private View imageTarget;

  private View captionLayoutTarget;

  private View timeLayoutTarget;

  public ReceivedImageRenderer_ViewBinding(final ReceivedImageRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, using this description, which names
    // every field and method tied to the view.
    view = Utils.findRequiredView(source, R.id.image, "field 'image', method 'onClick', and method 'onImageLongClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageTarget = view;
    // Taps go through a debouncing listener, so rapid repeat taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The handler's boolean is returned unchanged, so the renderer decides whether the long press
    // is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onImageLongClick();
      }
    });
    target.playIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.caption = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.caption, "field 'caption'", TextViewWithInlineTailHint.class);
    target.captionTime = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.caption_time, "field 'captionTime'", TextView.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.caption_layout, "field 'captionLayout' and method 'onCaptionLongClick'");
    target.captionLayout = Utils.castView(view, com.syvavia.eko.R.id.caption_layout, "field 'captionLayout'", RelativeLayout.class);
    captionLayoutTarget = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onCaptionLongClick();
      }
    });
    target.bubble = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.bubble, "field 'bubble'", LinearLayout.class);
    target.dotted_line = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.dotted_line, "field 'dotted_line'", RelativeLayout.class);
    // time_layout gets only a listener and no field, since just a method is bound to it.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.time_layout, "method 'onTimeLongClick'");
    timeLayoutTarget = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTimeLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivedImageRenderer target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.playIcon = null;
    target.caption = null;
    target.captionTime = null;
    target.captionLayout = null;
    target.bubble = null;
    target.dotted_line = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // renderer through the anonymous listeners.
    imageTarget.setOnClickListener(null);
    imageTarget.setOnLongClickListener(null);
    imageTarget = null;
    captionLayoutTarget.setOnLongClickListener(null);
    captionLayoutTarget = null;
    timeLayoutTarget.setOnLongClickListener(null);
    timeLayoutTarget = null;

    // The base unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
