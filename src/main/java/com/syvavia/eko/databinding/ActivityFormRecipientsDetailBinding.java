/*
 * Wraps the activity_form_recipients_detail layout, whose root is a LinearLayout, in an object
 * that holds typed references to its views. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each required child by ID, wraps the condition_detail child in its own
 * ViewFormConditionDetailBinding, and stores the results in final fields. If any required view is
 * missing from the layout, bind throws instead of returning a partial object.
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

public final class ActivityFormRecipientsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFormConditionDetailBinding conditionDetail;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFormRecipientsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFormConditionDetailBinding conditionDetail,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.conditionDetail = conditionDetail;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormRecipientsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormRecipientsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attachment happens below only when asked for, and it needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_form_recipients_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormRecipientsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The id variable is set before each lookup, so a break leaves it holding the ID of the first
    // view not found. The checks run in field order.
    missingId: {
      id = R.id.condition_detail;
      View conditionDetail = rootView.findViewById(id);
      if (conditionDetail == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding always receives an existing
      // view.
      ViewFormConditionDetailBinding binding_conditionDetail = ViewFormConditionDetailBinding.bind(conditionDetail);

      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityFormRecipientsDetailBinding((LinearLayout) rootView,
          binding_conditionDetail, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
