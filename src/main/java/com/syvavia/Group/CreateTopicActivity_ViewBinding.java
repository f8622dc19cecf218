/*
 * Attaches the topic composer view and the toolbar to CreateTopicActivity. The constructor looks
 * both up in the given source view; unbind clears them and may be called only once.
 */
package com.syvavia.Group;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views and handlers that CreateTopicActivity declares with ButterKnife annotations.
 */
public class CreateTopicActivity_ViewBinding implements Unbinder {
  private CreateTopicActivity target;

  @UiThread
  public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
    this.target = target;

    target.composeTopicView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.composeView, "field 'composeTopicView'", NewComposeView.class);
    // The toolbar's id is taken from the workflow module's resources, not from the eko ones used
    // for the composer.
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTopicActivity target = this.target;
    // Throws on a repeated unbind, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.composeTopicView = null;
    target.toolbar = null;
  }
}
