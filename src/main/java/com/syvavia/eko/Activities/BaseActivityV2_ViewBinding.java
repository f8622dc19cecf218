package com.syvavia.eko.Activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.workflow.R;

/**
 * Butter Knife binding of BaseActivityV2's toolbar. The toolbar is optional (a screen's layout may have
 * none; BaseActivityV2 checks it for null).
 */
public class BaseActivityV2_ViewBinding implements Unbinder {
  private BaseActivityV2 target;

  @UiThread
  public BaseActivityV2_ViewBinding(BaseActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivityV2_ViewBinding(BaseActivityV2 target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
