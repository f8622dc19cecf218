/*
 * Binds the add-member screen's layout, a FrameLayout root with one required FrameLayout child,
 * networkUserSearchFragmentContainer, to typed fields. inflate builds the tree from
 * R.layout.activity_workspace_adding_member and passes it to bind, which resolves that single
 * child by id.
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

public final class ActivityWorkspaceAddingMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout networkUserSearchFragmentContainer;

  private ActivityWorkspaceAddingMemberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout networkUserSearchFragmentContainer) {
    this.rootView = rootView;
    this.networkUserSearchFragmentContainer = networkUserSearchFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkspaceAddingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkspaceAddingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView attaches the root only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_workspace_adding_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkspaceAddingMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, the only id this block can break with is
    // networkUserSearchFragmentContainer, so that is the only name the exception can report.
    missingId: {
      id = R.id.networkUserSearchFragmentContainer;
      FrameLayout networkUserSearchFragmentContainer = rootView.findViewById(id);
      if (networkUserSearchFragmentContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup, so it cannot be reported as missing; if it
      // is not a FrameLayout, the cast throws ClassCastException instead.
      return new ActivityWorkspaceAddingMemberBinding((FrameLayout) rootView,
          networkUserSearchFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
