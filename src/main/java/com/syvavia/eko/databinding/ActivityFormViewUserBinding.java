/*
 * Exposes the activity_form_view_user layout's views as typed fields under a LinearLayout root.
 * The condition-detail section is held as a nested ViewFormConditionDetailBinding, and there is
 * also a RecyclerView. inflate produces the tree and defers to bind, which throws a
 * NullPointerException naming the missing ID if either view is absent.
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

public final class ActivityFormViewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, created in bind from the view found under
   * condition_detail.
   */
  @NonNull
  public final ViewFormConditionDetailBinding conditionDetail;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFormViewUserBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFormViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done separately, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_form_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormViewUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // condition_detail is checked and its nested binding built before recycler_view is looked up.
    // A missing recycler_view is therefore reported only after that nested bind has succeeded.
    missingId: {
      id = R.id.condition_detail;
      View conditionDetail = rootView.findViewById(id);
      if (conditionDetail == null) {
        break missingId;
      }
      ViewFormConditionDetailBinding binding_conditionDetail = ViewFormConditionDetailBinding.bind(conditionDetail);

      // The RecyclerView ID is taken from the com.syvavia.voip R class rather than this module's
      // R.
      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityFormViewUserBinding((LinearLayout) rootView, binding_conditionDetail,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
