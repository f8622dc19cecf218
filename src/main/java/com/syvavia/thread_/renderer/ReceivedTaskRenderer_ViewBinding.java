/*
 * Binds ReceivedTaskRenderer after the base binding. The bubble view is stored and gets a
 * debounced click listener that calls the renderer's onClick; the title, due date and icon views
 * are stored. unbind clears these fields and the bubble's listener before the base unbind. A
 * second call to unbind throws IllegalStateException.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer_ViewBinding;

public class ReceivedTaskRenderer_ViewBinding extends ReceivedMessageRenderer_ViewBinding {
  private ReceivedTaskRenderer target;

  /**
   * Kept only so unbind can remove the bubble's click listener.
   */
  private View bubbleTarget;

  public ReceivedTaskRenderer_ViewBinding(final ReceivedTaskRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bubble, "field 'bubble' and method 'onClick'");
    target.bubble = Utils.castView(view, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    bubbleTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The task title and due date fields are bound to the views with ids file_name and file_size.
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'taskTitle'", TextView.class);
    target.duedate = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'duedate'", TextView.class);
    // icon is bound from com.syvavia.R, unlike the eko R used for the other views here.
    target.icon = Utils.findRequiredViewAsType(source, com.syvavia.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceivedTaskRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.taskTitle = null;
    target.duedate = null;
    target.icon = null;

    bubbleTarget.setOnClickListener(null);
    bubbleTarget = null;

    super.unbind();
  }
}
