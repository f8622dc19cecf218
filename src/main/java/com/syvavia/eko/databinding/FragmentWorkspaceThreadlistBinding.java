/*
 * Binds the fragment_workspace_threadlist layout to its root RelativeLayout and one
 * WorkspaceListView found by id. Both inflate overloads call bind, which throws a
 * NullPointerException naming the id if that view is missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.Group.Threads.WorkspaceListView;
import com.syvavia.eko.R;

public final class FragmentWorkspaceThreadlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WorkspaceListView listView;

  private FragmentWorkspaceThreadlistBinding(@NonNull RelativeLayout rootView,
      @NonNull WorkspaceListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceThreadlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceThreadlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is added to parent only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_workspace_threadlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceThreadlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      // The view under R.id.listView must be a WorkspaceListView, otherwise assigning it throws
      // ClassCastException.
      WorkspaceListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentWorkspaceThreadlistBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
