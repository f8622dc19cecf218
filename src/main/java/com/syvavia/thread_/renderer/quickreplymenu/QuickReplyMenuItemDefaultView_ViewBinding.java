/*
 * Assigns the two bound fields of the quick-reply row from its inflated layout and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has a different type.
 */
package com.syvavia.thread_.renderer.quickreplymenu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class QuickReplyMenuItemDefaultView_ViewBinding implements Unbinder {
  private QuickReplyMenuItemDefaultView target;

  @UiThread
  public QuickReplyMenuItemDefaultView_ViewBinding(QuickReplyMenuItemDefaultView target) {
    // The target itself serves as the view tree that is searched for the children.
    this(target, target);
  }

  @UiThread
  public QuickReplyMenuItemDefaultView_ViewBinding(QuickReplyMenuItemDefaultView target, View source) {
    this.target = target;

    target.menuText = Utils.findRequiredViewAsType(source, R.id.menu_text, "field 'menuText'", TextView.class);
    target.buttonSelect = Utils.findRequiredViewAsType(source, R.id.button_select, "field 'buttonSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickReplyMenuItemDefaultView target = this.target;
    // Because target is cleared on the first unbind, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuText = null;
    target.buttonSelect = null;
  }
}
