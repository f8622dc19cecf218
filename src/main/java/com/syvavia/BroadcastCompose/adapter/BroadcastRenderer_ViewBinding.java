/*
 * Attaches a broadcast row's title, user count and status views to the renderer, and routes row
 * clicks to its onClick. The constructor fills the target's fields and installs the listener;
 * unbind reverses both and may run only once.
 */
package com.syvavia.BroadcastCompose.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

/**
 * Binds the views and the row click that BroadcastRenderer declares with ButterKnife annotations.
 */
public class BroadcastRenderer_ViewBinding implements Unbinder {
  private BroadcastRenderer target;

  /**
   * The clickable row is kept here so that unbind can remove its listener.
   */
  private View viewBroadcastGroup;

  @UiThread
  public BroadcastRenderer_ViewBinding(final BroadcastRenderer target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'title'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.lastMessage, "field 'userCount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.statusIndicator, "field 'status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.broadcast_group, "method 'onClick'");
    viewBroadcastGroup = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastRenderer target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.userCount = null;
    target.status = null;

    // Removing the listener drops the view's reference to the renderer, so the row view no longer
    // keeps the renderer alive.
    viewBroadcastGroup.setOnClickListener(null);
    viewBroadcastGroup = null;
  }
}
