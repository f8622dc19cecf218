/*
 * Wires SentImageRenderer's fields and handlers to views found in the source view, after the
 * parent binding does the same for inherited members. The constructor keeps each view that gets a
 * listener in a field so unbind can detach it later. unbind nulls the renderer's view fields,
 * removes those listeners and then calls the parent unbind. Each instance can be unbound once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.pdf.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

public class SentImageRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  /**
   * Non-null from construction until unbind, so it also serves as the already-unbound flag.
   */
  private SentImageRenderer target;

  private View imageView;
  private View captionLayoutView;
  private View uploadProgressView;
  private View timeLayoutView;

  public SentImageRenderer_ViewBinding(final SentImageRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the field and
    // methods that needed it.
    view = Utils.findRequiredView(source, R.id.image, "field 'image', method 'onClick', and method 'onImageLongClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    // Clicks go through ButterKnife's debouncing listener, so taps arriving in quick succession do
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The long-click result comes from the renderer, so returning true consumes the press and no
    // click follows it.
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
    captionLayoutView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onCaptionLongClick();
      }
    });
    target.bubble = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.bubble, "field 'bubble'", RelativeLayout.class);
    target.dotted_line = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.dotted_line, "field 'dotted_line'", RelativeLayout.class);
    // The upload-progress view is looked up only for its click handler and is not stored on the
    // renderer.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.view_upload_progress, "method 'onCancel'");
    uploadProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.time_layout, "method 'onTimeLongClick'");
    timeLayoutView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTimeLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    SentImageRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.playIcon = null;
    target.caption = null;
    target.captionTime = null;
    target.captionLayout = null;
    target.bubble = null;
    target.dotted_line = null;

    // Listeners are removed from the stored views so those views stop referencing the renderer
    // after unbinding.
    imageView.setOnClickListener(null);
    imageView.setOnLongClickListener(null);
    imageView = null;
    captionLayoutView.setOnLongClickListener(null);
    captionLayoutView = null;
    uploadProgressView.setOnClickListener(null);
    uploadProgressView = null;
    timeLayoutView.setOnLongClickListener(null);
    timeLayoutView = null;

    super.unbind();
  }
}
