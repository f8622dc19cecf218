/*
 * Binds TintedButtonWithProgress's button and progress fields to child views by id and clears them
 * on unbind; ButterKnife.bind finds this class from the target's class name.
 */
package com.syvavia.common.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;

public class TintedButtonWithProgress_ViewBinding implements Unbinder {
  private TintedButtonWithProgress target;

  @UiThread
  public TintedButtonWithProgress_ViewBinding(TintedButtonWithProgress target) {
    this(target, target);
  }

  @UiThread
  public TintedButtonWithProgress_ViewBinding(TintedButtonWithProgress target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain both ids with those types.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", PrimaryTintedButton.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TintedButtonWithProgress target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.progress = null;
  }
}
