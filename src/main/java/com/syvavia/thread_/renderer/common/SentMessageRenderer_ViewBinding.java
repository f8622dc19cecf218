/*
 * Connects SentMessageRenderer's fields to views found in a bubble layout, after the parent
 * binding has filled its own fields. Time, status text and failed icon are required, so lookup
 * fails if they are absent; the checkbox, progress views and reply view are optional and left null
 * when missing. The failed icon gets a debounced click listener that calls onFailedClick. unbind
 * clears every field and that listener once, and a second call throws.
 */
package com.syvavia.thread_.renderer.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.R;
import com.syvavia.thread_.view.InMessageReplyToView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class SentMessageRenderer_ViewBinding extends ChatRoomMessageRenderer_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private SentMessageRenderer target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View failedIconView;

  public SentMessageRenderer_ViewBinding(final SentMessageRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.status_text, "field 'statusText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.failed_icon, "field 'failedIcon' and method 'onFailedClick'");
    target.failedIcon = Utils.castView(view, com.syvavia.eko.R.id.failed_icon, "field 'failedIcon'", ImageView.class);
    failedIconView = view;
    // Debouncing drops rapid repeat taps, so a burst of clicks does not call onFailedClick several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailedClick();
      }
    });
    target.messageForwardingCheckBox = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.message_forwarding_checkbox, "field 'messageForwardingCheckBox'", AppCompatCheckBox.class);
    target.uploadProgress = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.view_upload_progress, "field 'uploadProgress'", RelativeLayout.class);
    target.circularProgress = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.view_upload_progress_circular_progress, "field 'circularProgress'", CircularProgressBar.class);
    target.cancelIcon = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.view_upload_progress_cancel_icon, "field 'cancelIcon'", ImageView.class);
    target.percentText = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.view_upload_progress_percent, "field 'percentText'", TextView.class);
    target.replyToView = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.reply_to_view, "field 'replyToView'", InMessageReplyToView.class);
  }

  @Override
  public void unbind() {
    SentMessageRenderer target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.statusText = null;
    target.failedIcon = null;
    target.messageForwardingCheckBox = null;
    target.uploadProgress = null;
    target.circularProgress = null;
    target.cancelIcon = null;
    target.percentText = null;
    target.replyToView = null;

    // Detaching the listener stops the view from holding the target after unbind.
    failedIconView.setOnClickListener(null);
    failedIconView = null;

    // Parent fields are cleared last, after this class's own.
    super.unbind();
  }
}
