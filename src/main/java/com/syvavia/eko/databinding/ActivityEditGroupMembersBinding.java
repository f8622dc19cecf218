/*
 * Inflates or wraps the activity_edit_group_members layout and exposes its required views as final
 * fields. Both inflate overloads end in bind. bind finds the search fragment container and then
 * the toolbar by id, and wraps the toolbar in its own binding. It reaches the private constructor
 * only when both views are found; otherwise it throws, naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityEditGroupMembersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout networkUserSearchFragmentContainer;

  /**
   * Held as a binding rather than a View, so the toolbar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityEditGroupMembersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout networkUserSearchFragmentContainer,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.networkUserSearchFragmentContainer = networkUserSearchFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind runs on the root first. The parent is still passed so
    // its layout params apply, and attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_edit_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.networkUserSearchFragmentContainer;
      FrameLayout networkUserSearchFragmentContainer = rootView.findViewById(id);
      if (networkUserSearchFragmentContainer == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityEditGroupMembersBinding((FrameLayout) rootView,
          networkUserSearchFragmentContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
