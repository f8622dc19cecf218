/*
 * Connects SuspendedUserActivity's mCountdownView to the view with id suspension_countdown_view
 * and clears it again on unbind.
 */
package com.syvavia.suspension;

import android.view.View;

import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class SuspendedUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuspendedUserActivity target;

  public SuspendedUserActivity_ViewBinding(SuspendedUserActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SuspendedUserActivity_ViewBinding(SuspendedUserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a CountdownView, so a layout without it fails at
    // bind time.
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.suspension_countdown_view, "field 'mCountdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    SuspendedUserActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is released, so this binding keeps no reference to the activity
    // afterward.
    this.target = null;

    target.mCountdownView = null;

    super.unbind();
  }
}
