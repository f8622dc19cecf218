/*
 * Butter Knife binding for RecordView: the constructor looks up five required child views in the
 * source view and assigns them to the target's fields, and unbind nulls those fields and drops the
 * target reference, so it can be called only once.
 */
package com.syvavia.chatroom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public final class RecordView_ViewBinding implements Unbinder {
  private RecordView target;

  public RecordView_ViewBinding(RecordView target) {
    // Uses the RecordView itself as the view to search, so its own children are found.
    this(target, target);
  }

  public RecordView_ViewBinding(RecordView target, View source) {
    this.target = target;

    target.mic_icon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'mic_icon'", ImageView.class);
    target.record_text = Utils.findRequiredViewAsType(source, R.id.record_text, "field 'record_text'", TextView.class);
    // The container id comes from the pdf module's R class, while the other four ids come from the
    // app's R.
    target.container = Utils.findRequiredViewAsType(source, com.syvavia.pdf.R.id.container, "field 'container'", RelativeLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    target.record_background = Utils.findRequiredViewAsType(source, R.id.record_background, "field 'record_background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecordView target = this.target;
    // A second unbind call throws, since the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mic_icon = null;
    target.record_text = null;
    target.container = null;
    target.center = null;
    target.record_background = null;
  }
}
