/*
 * Butter Knife binding for RecipientChooserActivity. After the parent binding, it wires the
 * selectedUsers view so clicks call didClickFlowButton through a debouncing listener. The
 * one-argument constructor searches the window's decor view. unbind removes the click listener,
 * drops the view reference and then delegates to the parent.
 */
package com.syvavia.NewGroup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class RecipientChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecipientChooserActivity target;

  private View selectedUsersView;

  public RecipientChooserActivity_ViewBinding(RecipientChooserActivity target) {
    // The decor view is the window root, so every view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RecipientChooserActivity_ViewBinding(final RecipientChooserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no selectedUsers view; the quoted text only names the target method
    // in that error.
    view = Utils.findRequiredView(source, R.id.selectedUsers, "method 'didClickFlowButton'");
    selectedUsersView = view;
    // The debouncing listener suppresses rapid repeat clicks, so didClickFlowButton is not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickFlowButton();
      }
    });
  }

  @Override
  public void unbind() {
    RecipientChooserActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops its captured reference to the activity before the view reference
    // is released.
    selectedUsersView.setOnClickListener(null);
    selectedUsersView = null;

    super.unbind();
  }
}
