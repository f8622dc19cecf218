/*
 * The one-argument constructor searches the CheckBoxView itself as root, so its layout must be
 * inflated into it before binding. Each lookup throws, naming the field, if the id is absent or
 * the view has another type.
 */
package com.syvavia.task.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ekocustom.ascender.R;

/**
 * Binds the check box and its progress bar from the inflated view_check_box; unbind clears them
 * and may be called once only.
 */
public class CheckBoxView_ViewBinding implements Unbinder {
  private CheckBoxView target;

  @UiThread
  public CheckBoxView_ViewBinding(CheckBoxView target) {
    this(target, target);
  }

  @UiThread
  public CheckBoxView_ViewBinding(CheckBoxView target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBoxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.progressBar = null;
  }
}
