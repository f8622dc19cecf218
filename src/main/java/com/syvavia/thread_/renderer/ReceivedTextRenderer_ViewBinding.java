/*
 * Connects ReceivedTextRenderer's annotated fields to views in the inflated layout and wires its
 * handlers. Long presses on the bubble and the message text go to onLongClick. Taps on the
 * acknowledgement chip and the translation bubble pass through debouncing listeners to onClick and
 * onTranslationClick. The parent binding runs first in the constructor and last in unbind. unbind
 * nulls every field, removes the four listeners, and throws if it is called a second time.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer_ViewBinding;
import com.syvavia.thread_.view.LinkPreviewView;

public class ReceivedTextRenderer_ViewBinding extends ReceivedMessageRenderer_ViewBinding {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private ReceivedTextRenderer target;

  /**
   * These views keep their own references so unbind can detach the listeners after the target's
   * fields are nulled.
   */
  private View bubbleClickView;
  private View messageClickView;
  private View acknowledgeClickView;
  private View translationBubbleClickView;

  public ReceivedTextRenderer_ViewBinding(final ReceivedTextRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Utils.findRequiredView fails with the given description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.bubble, "field 'bubble' and method 'onLongClick'");
    target.bubble = Utils.castView(view, R.id.bubble, "field 'bubble'", LinearLayout.class);
    bubbleClickView = view;
    // Both the bubble and the message text forward to the same onLongClick, passing along the view
    // that was pressed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.bubbleMessage = Utils.findRequiredViewAsType(source, R.id.bubble_message, "field 'bubbleMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onLongClick'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", TextViewWithInlineTailHint.class);
    messageClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.lastEdited = Utils.findRequiredViewAsType(source, R.id.last_edited, "field 'lastEdited'", TextView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.bottom_gradient, "field 'bottomGradient'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.acknowledge, "field 'acknowledge' and method 'onClick'");
    target.acknowledge = Utils.castView(view, R.id.acknowledge, "field 'acknowledge'", LinearLayout.class);
    acknowledgeClickView = view;
    // The debouncing wrapper ignores a rapid repeated tap, which helps keep one acknowledgement
    // from being sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acknowledgeIcon = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_icon, "field 'acknowledgeIcon'", ImageView.class);
    target.acknowledgeTotal = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_total, "field 'acknowledgeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.translation_bubble, "field 'translationBubble' and method 'onTranslationClick'");
    target.translationBubble = Utils.castView(view, R.id.translation_bubble, "field 'translationBubble'", RelativeLayout.class);
    translationBubbleClickView = view;
    // The clicked view is not passed on, because onTranslationClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTranslationClick();
      }
    });
    target.translationMessage = Utils.findRequiredViewAsType(source, R.id.translation_message, "field 'translationMessage'", TextViewWithInlineTailHint.class);
    target.translationBottomGradient = Utils.findRequiredViewAsType(source, R.id.translation_bottom_gradient, "field 'translationBottomGradient'", RelativeLayout.class);
    target.translationReadMore = Utils.findRequiredViewAsType(source, R.id.translation_read_more, "field 'translationReadMore'", TextView.class);
    target.translationDescription = Utils.findRequiredViewAsType(source, R.id.translation_description, "field 'translationDescription'", TextView.class);
    target.linkPreview = Utils.findRequiredViewAsType(source, R.id.link_preview, "field 'linkPreview'", LinkPreviewView.class);
  }

  @Override
  public void unbind() {
    ReceivedTextRenderer target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.bubbleMessage = null;
    target.message = null;
    target.readMore = null;
    target.lastEdited = null;
    target.bottomGradient = null;
    target.acknowledge = null;
    target.acknowledgeIcon = null;
    target.acknowledgeTotal = null;
    target.translationBubble = null;
    target.translationMessage = null;
    target.translationBottomGradient = null;
    target.translationReadMore = null;
    target.translationDescription = null;
    target.linkPreview = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // nulled above.
    bubbleClickView.setOnLongClickListener(null);
    bubbleClickView = null;
    messageClickView.setOnLongClickListener(null);
    messageClickView = null;
    acknowledgeClickView.setOnClickListener(null);
    acknowledgeClickView = null;
    translationBubbleClickView.setOnClickListener(null);
    translationBubbleClickView = null;

    // The parent unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
