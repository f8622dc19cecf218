/*
 * Binds the fragment_workspace layout to typed references: a root LinearLayout, a floating action
 * button and a WorkspaceList. Both inflate overloads inflate the layout and then call bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.WorkspaceList;
import com.syvavia.eko.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton workspaceFab;

  @NonNull
  public final WorkspaceList workspaceListview;

  private FragmentWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton workspaceFab, @NonNull WorkspaceList workspaceListview) {
    this.rootView = rootView;
    this.workspaceFab = workspaceFab;
    this.workspaceListview = workspaceListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added
    // afterwards, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check. Breaking out of the labeled block therefore
    // reports the exact id that was not found.
    missingId: {
      id = R.id.workspace_fab;
      FloatingActionButton workspaceFab = rootView.findViewById(id);
      if (workspaceFab == null) {
        break missingId;
      }

      id = R.id.workspace_listview;
      WorkspaceList workspaceListview = rootView.findViewById(id);
      if (workspaceListview == null) {
        break missingId;
      }

      // The root view passed in must be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentWorkspaceBinding((LinearLayout) rootView, workspaceFab, workspaceListview);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
