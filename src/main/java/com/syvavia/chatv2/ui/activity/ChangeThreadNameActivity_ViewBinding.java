/*
 * Binds ChangeThreadNameActivity's compose view and toolbar to its fields on top of the base
 * activity's bindings, and clears them on unbind.
 */
package com.syvavia.chatv2.ui.activity;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import butterknife.internal.Utils;
import com.syvavia.Group.NewComposeView;
import com.syvavia.eko.Activities.BaseActivity_ViewBinding;

/**
 * Binds the views and click handlers that ChangeThreadNameActivity declares with ButterKnife annotations.
 */
public class ChangeThreadNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeThreadNameActivity target;

  public ChangeThreadNameActivity_ViewBinding(final ChangeThreadNameActivity target, View source) {
    // The base class binds its own views first; this class keeps its own target reference so
    // unbind can check it separately.
    super(target, source);

    this.target = target;

    target.composeTopicView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.composeView, "field 'composeTopicView'", NewComposeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChangeThreadNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.composeTopicView = null;
    target.toolbar = null;

    // The subclass fields are cleared before the base bindings are released.
    super.unbind();
  }
}
