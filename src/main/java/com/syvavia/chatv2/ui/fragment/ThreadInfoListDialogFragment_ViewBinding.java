/*
 * Binds the thread dialog's six views and its two click handlers, the "all" row and the dialog's
 * parent area, and undoes all of it on unbind.
 */
package com.syvavia.chatv2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoNestedScrollView;

public class ThreadInfoListDialogFragment_ViewBinding implements Unbinder {
  private ThreadInfoListDialogFragment target;

  /**
   * Holds the "all" row so unbind can detach its listener; the next field does the same for the
   * parent area.
   */
  private View view2131362148;

  private View view2131365096;

  public ThreadInfoListDialogFragment_ViewBinding(final ThreadInfoListDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.thread_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.topic_select_imageview, "field 'selectIcon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.topic_item_name_textview, "field 'titleTextView'", TextView.class);
    target.countTextview = Utils.findRequiredViewAsType(source, R.id.topic_item_count_textview, "field 'countTextview'", TextView.class);
    target.allTitleTextView = Utils.findRequiredViewAsType(source, R.id.all_topic_item_name_textview, "field 'allTitleTextView'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.thread_list_scrollview, "field 'nestedScrollView'", EkoNestedScrollView.class);
    View view;
    // This view is only a click target, not a field, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.all_topic_item_container, "method 'onAllTopicClick'");
    view2131362148 = view;
    // Debounced so a quick double tap on "all" reports only once to the target fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTopicClick();
      }
    });
    // The outer container gets its own click handler that closes the dialog.
    view = Utils.findRequiredView(source, R.id.thread_dialog_parent, "method 'onSpaceClick'");
    view2131365096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpaceClick();
      }
    });
  }

  @Override
  public void unbind() {
    ThreadInfoListDialogFragment target = this.target;
    // A second unbind fails because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.selectIcon = null;
    target.titleTextView = null;
    target.countTextview = null;
    target.allTitleTextView = null;
    target.nestedScrollView = null;

    // Both click listeners are removed so the views no longer call back into the fragment.
    view2131362148.setOnClickListener(null);
    view2131362148 = null;
    view2131365096.setOnClickListener(null);
    view2131365096 = null;
  }
}
