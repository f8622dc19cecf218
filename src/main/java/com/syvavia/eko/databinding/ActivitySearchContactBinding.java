/*
 * Binds the activity_search_contact layout and exposes its SearchContactResultsView child next to
 * the LinearLayout root. Both inflate overloads build the tree and defer to bind, which finds the
 * single child by ID and throws a NullPointerException naming it if it is absent.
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
import com.syvavia.member.view.SearchContactResultsView;

public final class ActivitySearchContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the findViewById result to this type with no type check, so a view of another
   * class under that ID fails with a ClassCastException during binding.
   */
  @NonNull
  public final SearchContactResultsView activitySearchContactResultsView;

  private ActivitySearchContactBinding(@NonNull LinearLayout rootView,
      @NonNull SearchContactResultsView activitySearchContactResultsView) {
    this.rootView = rootView;
    this.activitySearchContactResultsView = activitySearchContactResultsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. A parent, if given, only supplies layout params,
    // and one is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContactBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id still set to the missing view's ID.
    missingId: {
      id = R.id.activity_search_contact_results_view;
      SearchContactResultsView activitySearchContactResultsView = rootView.findViewById(id);
      if (activitySearchContactResultsView == null) {
        break missingId;
      }

      return new ActivitySearchContactBinding((LinearLayout) rootView,
          activitySearchContactResultsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
