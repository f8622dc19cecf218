package com.syvavia.recents.renderer.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * GroupRenderer binds no view of its own: its subclasses' bindings extend this one.
 */
public class GroupRenderer_ViewBinding implements Unbinder {

  @UiThread
  public GroupRenderer_ViewBinding(GroupRenderer target, View source) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
