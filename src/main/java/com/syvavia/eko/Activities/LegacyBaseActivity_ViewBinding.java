package com.syvavia.eko.Activities;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * Butter Knife binding of LegacyBaseActivity: its bindings are BaseActivity's.
 */
public class LegacyBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public LegacyBaseActivity_ViewBinding(LegacyBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegacyBaseActivity_ViewBinding(LegacyBaseActivity target, View source) {
    super(target, source);
  }
}
