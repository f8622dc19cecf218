/*
 * Gives typed access to the activity_target_group_search_v2 layout: a LinearLayout root holding
 * one TargetGroupSearchResultsViewV2 under activity_forward_target_search_results. That id name
 * matches the non-V2 layout, but here the view must be the V2 class. Binding the other layout's
 * root with this class would find the id and then throw a ClassCastException at the assignment.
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
import com.syvavia.search.view.TargetGroupSearchResultsViewV2;

public final class ActivityTargetGroupSearchV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single exposed child; its type, not its id, is what separates this binding from the non-V2
   * one.
   */
  @NonNull
  public final TargetGroupSearchResultsViewV2 activityForwardTargetSearchResults;

  private ActivityTargetGroupSearchV2Binding(@NonNull LinearLayout rootView,
      @NonNull TargetGroupSearchResultsViewV2 activityForwardTargetSearchResults) {
    this.rootView = rootView;
    this.activityForwardTargetSearchResults = activityForwardTargetSearchResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetGroupSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetGroupSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_target_group_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetGroupSearchV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_forward_target_search_results;
      // A view with this id but of another class throws a ClassCastException here, not the
      // missing-view NullPointerException.
      TargetGroupSearchResultsViewV2 activityForwardTargetSearchResults = rootView.findViewById(R.id.activity_forward_target_search_results);
      if (activityForwardTargetSearchResults == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the root must also be a LinearLayout for this
      // cast.
      return new ActivityTargetGroupSearchV2Binding((LinearLayout) rootView,
          activityForwardTargetSearchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
