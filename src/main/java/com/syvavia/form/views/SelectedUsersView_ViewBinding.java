/*
 * Finds the flow container and placeholder text of a SelectedUsersView in a source view and stores
 * them on its fields; unbind clears both fields again.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.TextView;
import org.apmem.tools.layouts.FlowLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvavia.eko.R;

/**
 * Binds the chosen users' flow container and the placeholder text of SelectedUsersView.
 */
public class SelectedUsersView_ViewBinding implements Unbinder {
  private SelectedUsersView target;

  public SelectedUsersView_ViewBinding(SelectedUsersView target) {
    // With no separate source, the views are looked up inside the target itself.
    this(target, target);
  }

  public SelectedUsersView_ViewBinding(SelectedUsersView target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another class, and the quoted name appears in
    // that message.
    target.selectedUsersContainer = Utils.findRequiredViewAsType(source, R.id.selected_users, "field 'selectedUsersContainer'", FlowLayout.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedUsersView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedUsersContainer = null;
    target.placeHolder = null;
  }
}
