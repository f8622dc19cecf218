package com.syvavia.feature.authorized.more.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;

public class MoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreActivity target;

  /**
   * Binds against the window's decor view, so setContentView must have run first.
   */
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // The screen's own ColoredToolbar and the frame that hosts the feature's fragment; both are
    // required, so a layout without them fails here, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.container = Utils.findRequiredViewAsType(source, com.syvavia.pdf.R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;

    super.unbind();
  }
}
