/*
 * Gives typed access to the activity_target_group_search layout: a LinearLayout root holding one
 * TargetGroupSearchResultsView. Both inflate overloads end in bind, which requires that view to
 * exist under activity_forward_target_search_results and otherwise throws a NullPointerException
 * naming the id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.search.view.TargetGroupSearchResultsView;

public final class ActivityTargetGroupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The results view is the layout's only exposed child; the root itself is reached through
   * getRoot.
   */
  @NonNull
  public final TargetGroupSearchResultsView activityForwardTargetSearchResults;

  private ActivityTargetGroupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TargetGroupSearchResultsView activityForwardTargetSearchResults) {
    this.rootView = rootView;
    this.activityForwardTargetSearchResults = activityForwardTargetSearchResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflating with false, so bind always receives
    // the layout root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_target_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetGroupSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_forward_target_search_results;
      TargetGroupSearchResultsView activityForwardTargetSearchResults = rootView.findViewById(R.id.activity_forward_target_search_results);
      if (activityForwardTargetSearchResults == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new ActivityTargetGroupSearchBinding((LinearLayout) rootView,
          activityForwardTargetSearchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
