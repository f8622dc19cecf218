/*
 * Binds EventRenderer's event text and time views and routes debounced clicks on the text to
 * onClick. unbind clears both fields and the listener, and it throws if called again.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TextViewWithInlineTailHint;

public class EventRenderer_ViewBinding implements Unbinder {
  private EventRenderer target;

  /**
   * Keeps the event_text view so unbind can remove its click listener.
   */
  private View view2131363090;

  public EventRenderer_ViewBinding(final EventRenderer target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the eventText field and the onClick handler; it throws if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.event_text, "field 'eventText' and method 'onClick'");
    target.eventText = Utils.castView(view, R.id.event_text, "field 'eventText'", TextViewWithInlineTailHint.class);
    view2131363090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, com.syvavia.R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    EventRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventText = null;
    target.time = null;

    // Removing the listener drops the view's reference to the renderer before the stored view is
    // released.
    view2131363090.setOnClickListener(null);
    view2131363090 = null;
  }
}
