/*
 * Binds SentCardRenderer's views by id on top of the parent class's bindings, wires the bubble's
 * click and long click to the renderer, and undoes all of it in unbind. The bubble view is kept in
 * a field so its listeners can be removed later.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

public class SentCardRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentCardRenderer target;

  private View bubbleView;

  public SentCardRenderer_ViewBinding(final SentCardRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and methods in the
    // error message.
    view = Utils.findRequiredView(source, R.id.bubble, "field 'bubble', method 'onClick', and method 'onLongClick'");
    target.bubble = Utils.castView(view, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    bubbleView = view;
    // The debouncing listener drops clicks repeated in quick succession, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The renderer's return value decides whether the long press is consumed.
        return target.onLongClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'title'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'dueDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SentCardRenderer target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.title = null;
    target.dueDate = null;

    bubbleView.setOnClickListener(null);
    bubbleView.setOnLongClickListener(null);
    bubbleView = null;

    // Parent bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
