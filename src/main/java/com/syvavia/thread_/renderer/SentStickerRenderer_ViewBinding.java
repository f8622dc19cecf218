/*
 * Binds SentStickerRenderer's sticker, bubble and dotted-line views and attaches long-click
 * listeners to the sticker and time views, after the parent binding has run. Views that carry
 * listeners are kept in fields so unbind can detach them. unbind clears the renderer fields,
 * removes the listeners, then runs the parent unbind, and it throws if called a second time.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

public class SentStickerRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentStickerRenderer target;

  private View stickerView;
  private View timeView;

  public SentStickerRenderer_ViewBinding(final SentStickerRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sticker, "field 'sticker' and method 'onImageLongClick'");
    target.sticker = Utils.castView(view, R.id.sticker, "field 'sticker'", ImageView.class);
    stickerView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onImageLongClick();
      }
    });
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    target.dotted_line = Utils.findRequiredViewAsType(source, R.id.dotted_line, "field 'dotted_line'", RelativeLayout.class);
    // The time view is not stored on the renderer; it is looked up only to attach onTimeLongClick.
    view = Utils.findRequiredView(source, com.syvavia.R.id.time, "method 'onTimeLongClick'");
    timeView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTimeLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    SentStickerRenderer target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker = null;
    target.bubble = null;
    target.dotted_line = null;

    stickerView.setOnLongClickListener(null);
    stickerView = null;
    timeView.setOnLongClickListener(null);
    timeView = null;

    super.unbind();
  }
}
