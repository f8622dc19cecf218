/*
 * Binds the view_search_results layout: a RelativeLayout root holding a RecyclerView, a
 * RelativeLayout, a divider, a TextView and a LinearLayout. Callers either use the inflate
 * overloads, which end in bind, or call bind on a root that is already inflated. bind checks five
 * ids in order and builds the instance only when all are present. The divider is exposed through
 * its own nested binding rather than as a plain View.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.databinding.ViewGreyDividerBinding;
import com.syvavia.eko.R;

public final class ViewSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchCountContainer;

  /**
   * Nested binding for the divider. Reach the divider's inner views through this object; this
   * class keeps no direct View reference to the divider.
   */
  @NonNull
  public final ViewGreyDividerBinding searchResultDivider;

  @NonNull
  public final TextView viewSearchResultsCountTextview;

  @NonNull
  public final LinearLayout viewSearchResultsLayout;

  private ViewSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchCountContainer,
      @NonNull ViewGreyDividerBinding searchResultDivider,
      @NonNull TextView viewSearchResultsCountTextview,
      @NonNull LinearLayout viewSearchResultsLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchCountContainer = searchCountContainer;
    this.searchResultDivider = searchResultDivider;
    this.viewSearchResultsCountTextview = viewSearchResultsCountTextview;
    this.viewSearchResultsLayout = viewSearchResultsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflated root, not the parent, is returned; attaching, when
    // requested, is done separately so bind always sees the layout root.
    View root = inflater.inflate(R.layout.view_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView id is read from the com.syvavia.voip R class, so the layout must use that
      // module's id.
      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.syvavia.voip.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_count_container;
      RelativeLayout searchCountContainer = rootView.findViewById(id);
      if (searchCountContainer == null) {
        break missingId;
      }

      id = R.id.search_result_divider;
      // Fetched as a plain View because it is not kept directly; it is wrapped by
      // ViewGreyDividerBinding once the null check passes.
      View searchResultDivider = rootView.findViewById(id);
      if (searchResultDivider == null) {
        break missingId;
      }
      // Any check on the divider's inner views happens inside ViewGreyDividerBinding.bind, not in
      // this method's missing-id path.
      ViewGreyDividerBinding binding_searchResultDivider = ViewGreyDividerBinding.bind(searchResultDivider);

      id = R.id.view_search_results_count_textview;
      TextView viewSearchResultsCountTextview = rootView.findViewById(id);
      if (viewSearchResultsCountTextview == null) {
        break missingId;
      }

      id = R.id.view_search_results_layout;
      LinearLayout viewSearchResultsLayout = rootView.findViewById(id);
      if (viewSearchResultsLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup. A root of another type
      // therefore fails with ClassCastException instead of a missing-id error.
      return new ViewSearchResultsBinding((RelativeLayout) rootView, recyclerView,
          searchCountContainer, binding_searchResultDivider, viewSearchResultsCountTextview,
          viewSearchResultsLayout);
    }
    // id still holds the last lookup tried. For example, if view_search_results_layout is absent,
    // getResourceName turns it into package:id/view_search_results_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
