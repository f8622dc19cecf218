/*
 * Binds the activity_group_member_container layout. The inflate overloads build the tree and pass
 * its root to bind, which finds the add button, the container and the toolbar, and wraps the
 * toolbar in its own binding. The instance is constructed only when all three exist; otherwise
 * bind throws, naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGroupMemberContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddMember;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding for the toolbar rather than a view, built in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityGroupMemberContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonAddMember, @NonNull FrameLayout container,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.buttonAddMember = buttonAddMember;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind always receives the layout's own root. The parent,
    // if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_group_member_container, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_add_member;
      FloatingActionButton buttonAddMember = rootView.findViewById(id);
      if (buttonAddMember == null) {
        break missingId;
      }

      // If both the button and this container are missing, only the button is reported, because
      // the block is left at the first failed lookup.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, after every
      // lookup has already passed.
      return new ActivityGroupMemberContainerBinding((RelativeLayout) rootView, buttonAddMember,
          container, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
