/*
 * Binds the task assignees detail layout. bind finds a list and an included toolbar layout in
 * fragment_task_assignees_detail and wraps the toolbar in its own binding. It returns both with
 * the LinearLayout root, or throws naming the first id not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentTaskAssigneesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assigneesRecyclerview;

  /**
   * The included toolbar's children are reached through this nested binding rather than through
   * separate fields here.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private FragmentTaskAssigneesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assigneesRecyclerview, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.assigneesRecyclerview = assigneesRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAssigneesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is left false in the inflater call so the result is the layout root, not parent. A true
   * attachToParent then adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static FragmentTaskAssigneesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_assignees_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAssigneesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.assignees_recyclerview;
      RecyclerView assigneesRecyclerview = rootView.findViewById(com.ekocustom.ascender.R.id.assignees_recyclerview);
      if (assigneesRecyclerview == null) {
        break missingId;
      }

      // The toolbar id comes from a different resource class than the list id. id is set to the
      // same constant used in the lookup, so a failure names the right view.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      return new FragmentTaskAssigneesDetailBinding((LinearLayout) rootView, assigneesRecyclerview,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
