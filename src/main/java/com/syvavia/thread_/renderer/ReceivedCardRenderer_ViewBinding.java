/*
 * Binds a ReceivedCardRenderer to its layout after the base received-message binding. The bubble
 * is stored, and its debounced tap calls the renderer's onClick. Two text views are stored for the
 * title and second line. unbind clears them and the listener, then the base bindings.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer_ViewBinding;

/**
 * Binds the views and click handlers that ReceivedCardRenderer declares with ButterKnife annotations.
 */
public class ReceivedCardRenderer_ViewBinding extends ReceivedMessageRenderer_ViewBinding {
  private ReceivedCardRenderer target;

  private View viewBubble;

  public ReceivedCardRenderer_ViewBinding(final ReceivedCardRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bubble, "field 'bubble' and method 'onClick'");
    target.bubble = Utils.castView(view, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    viewBubble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The card reuses the file layout's ids: file_size holds the second line and file_name the
    // title.
    target.secondLineHolder = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'secondLineHolder'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivedCardRenderer target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.secondLineHolder = null;
    target.title = null;

    viewBubble.setOnClickListener(null);
    viewBubble = null;

    super.unbind();
  }
}
