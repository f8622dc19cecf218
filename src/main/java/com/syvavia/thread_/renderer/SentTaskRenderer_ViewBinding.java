/*
 * Binds SentTaskRenderer's bubble, title, due-date and icon views after the parent binding, and
 * attaches a debounced click listener and a long-click listener to the bubble. The bubble view is
 * kept so unbind can detach both listeners. unbind nulls the renderer fields, removes the
 * listeners, then calls the parent unbind. A second unbind throws IllegalStateException.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

public class SentTaskRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentTaskRenderer target;

  private View bubbleView;

  public SentTaskRenderer_ViewBinding(final SentTaskRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The bubble is required: a missing id throws, and the message names the field and both
    // methods that depend on it.
    view = Utils.findRequiredView(source, R.id.bubble, "field 'bubble', method 'onClick', and method 'onLongClick'");
    target.bubble = Utils.castView(view, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    bubbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
    // taskTitle and duedate are bound to the file_name and file_size ids of the task layout.
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'taskTitle'", TextView.class);
    target.duedate = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'duedate'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, com.syvavia.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SentTaskRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.taskTitle = null;
    target.duedate = null;
    target.icon = null;

    bubbleView.setOnClickListener(null);
    bubbleView.setOnLongClickListener(null);
    bubbleView = null;

    super.unbind();
  }
}
