/*
 * Finds the upgrade button and the message text in the activity's view tree and stores them in the
 * activity's fields; unbind clears those fields again.
 */
package com.syvavia.feature.authorized.forceupdate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class ForceUpgradeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForceUpgradeActivity target;

  public ForceUpgradeActivity_ViewBinding(ForceUpgradeActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ForceUpgradeActivity_ViewBinding(ForceUpgradeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.btnUpgrade = Utils.findRequiredViewAsType(source, R.id.btn_upgrade, "field 'btnUpgrade'", Button.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'txtMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ForceUpgradeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpgrade = null;
    target.txtMessage = null;

    super.unbind();
  }
}
