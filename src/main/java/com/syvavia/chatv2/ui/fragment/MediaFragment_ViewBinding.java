/*
 * Binds MediaFragment's four views and routes taps on the thread selector to
 * onThreadSelectorClick, undoing both on unbind.
 */
package com.syvavia.chatv2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class MediaFragment_ViewBinding implements Unbinder {
  private MediaFragment target;

  /**
   * Holds the thread selector so unbind can detach its click listener.
   */
  private View view2131365200;

  public MediaFragment_ViewBinding(final MediaFragment target, View source) {
    this.target = target;

    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.thread_media_container, "field 'mediaContainer'", LinearLayout.class);
    View view;
    // The same view is both the threadSelector field and the click target, so a missing view is
    // reported for both.
    view = Utils.findRequiredView(source, R.id.topic_item_container, "field 'threadSelector' and method 'onThreadSelectorClick'");
    target.threadSelector = view;
    view2131365200 = view;
    // DebouncingOnClickListener ignores taps that come too soon after one it has just handled, so
    // a quick double tap does not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThreadSelectorClick();
      }
    });
    target.threadNameTextView = Utils.findRequiredViewAsType(source, R.id.topic_item_name_textview, "field 'threadNameTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.topic_item_count_textview, "field 'countTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaFragment target = this.target;
    // Unbinding twice is an error because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaContainer = null;
    target.threadSelector = null;
    target.threadNameTextView = null;
    target.countTextView = null;

    // Detaching the listener drops the callback's reference to the fragment.
    view2131365200.setOnClickListener(null);
    view2131365200 = null;
  }
}
