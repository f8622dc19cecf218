/*
 * Gives typed access to the activity_target_thread layout: a LinearLayout root, a RecyclerView,
 * and a toolbar section wrapped in its own ToolbarBlackTextBinding. bind looks up the RecyclerView
 * first and the toolbar second, so when both are missing only the RecyclerView id is reported. The
 * included toolbar is checked twice: here for its container id, and then by its own bind for the
 * views inside it.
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

public final class ActivityTargetThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityTargetThreadRecyclerView;

  /**
   * A binding object, not a View; it is built from the view found under
   * activity_target_thread_toolbar.
   */
  @NonNull
  public final ToolbarBlackTextBinding activityTargetThreadToolbar;

  private ActivityTargetThreadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityTargetThreadRecyclerView,
      @NonNull ToolbarBlackTextBinding activityTargetThreadToolbar) {
    this.rootView = rootView;
    this.activityTargetThreadRecyclerView = activityTargetThreadRecyclerView;
    this.activityTargetThreadToolbar = activityTargetThreadToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies LayoutParams while false keeps the returned view as the layout root;
    // addView on a null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_target_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetThreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_target_thread_recycler_view;
      RecyclerView activityTargetThreadRecyclerView = rootView.findViewById(R.id.activity_target_thread_recycler_view);
      if (activityTargetThreadRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_target_thread_toolbar;
      View activityTargetThreadToolbar = rootView.findViewById(R.id.activity_target_thread_toolbar);
      if (activityTargetThreadToolbar == null) {
        break missingId;
      }
      // If the toolbar section itself lacks a view, this call throws its own exception naming the
      // inner id, and the code below never runs.
      ToolbarBlackTextBinding binding_activityTargetThreadToolbar = ToolbarBlackTextBinding.bind(activityTargetThreadToolbar);

      // All lookups passed; a root of any type other than LinearLayout still fails at this cast.
      return new ActivityTargetThreadBinding((LinearLayout) rootView,
          activityTargetThreadRecyclerView, binding_activityTargetThreadToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
