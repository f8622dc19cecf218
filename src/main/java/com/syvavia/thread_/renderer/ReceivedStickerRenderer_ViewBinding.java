/*
 * Binds ReceivedStickerRenderer after the base binding. The sticker view is stored and given a
 * long-press listener, bubble and dotted_line are stored, and the time view gets only a long-press
 * listener. unbind clears the fields, detaches both listeners and then calls the base unbind. A
 * second call to unbind throws IllegalStateException.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer_ViewBinding;

public class ReceivedStickerRenderer_ViewBinding extends ReceivedMessageRenderer_ViewBinding {
  private ReceivedStickerRenderer target;

  /**
   * Kept only so unbind can remove the long-press listeners set on these views.
   */
  private View stickerTarget;

  private View timeTarget;

  public ReceivedStickerRenderer_ViewBinding(final ReceivedStickerRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the inflated layout lacks the id.
    view = Utils.findRequiredView(source, R.id.sticker, "field 'sticker' and method 'onStickerLongClick'");
    target.sticker = Utils.castView(view, R.id.sticker, "field 'sticker'", ImageView.class);
    stickerTarget = view;
    // The handler's boolean is returned unchanged, so the renderer decides whether the long press
    // is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onStickerLongClick();
      }
    });
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", LinearLayout.class);
    target.dotted_line = Utils.findRequiredViewAsType(source, R.id.dotted_line, "field 'dotted_line'", RelativeLayout.class);
    // The time id comes from com.syvavia.R, while the other views use the eko R.
    view = Utils.findRequiredView(source, com.syvavia.R.id.time, "method 'onTimeLongClick'");
    timeTarget = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTimeLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivedStickerRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker = null;
    target.bubble = null;
    target.dotted_line = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back
    // into the renderer.
    stickerTarget.setOnLongClickListener(null);
    stickerTarget = null;
    timeTarget.setOnLongClickListener(null);
    timeTarget = null;

    super.unbind();
  }
}
