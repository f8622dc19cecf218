/*
 * Binds the view_search_results_v2 layout, whose RelativeLayout root contains a RecyclerView, a
 * RelativeLayout, a divider, a TextView and a LinearLayout. The inflate overloads inflate the view
 * and pass it to bind. bind resolves the five ids in order and throws at the first that is
 * missing, so an instance always has every reference set. The divider is held as a nested
 * ViewGreyDividerBinding, which gives access to the views inside it.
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

public final class ViewSearchResultsV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchCountContainer;

  /**
   * Holds the divider's own binding object rather than the divider View that bind found.
   */
  @NonNull
  public final ViewGreyDividerBinding searchResultDivider;

  @NonNull
  public final TextView viewSearchResultsCountTextview;

  @NonNull
  public final LinearLayout viewSearchResultsLayout;

  private ViewSearchResultsV2Binding(@NonNull RelativeLayout rootView,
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
  public static ViewSearchResultsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. The parent,
    // when given, only supplies layout params unless attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.view_search_results_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the RecyclerView id from the com.syvavia.voip R class, so the layout has to reference
      // that id and not one from this module.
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
      // Found as a generic View and only wrapped after the null check, so a missing divider
      // reports search_result_divider through the normal error path.
      View searchResultDivider = rootView.findViewById(id);
      if (searchResultDivider == null) {
        break missingId;
      }
      // Checks on views inside the divider belong to ViewGreyDividerBinding.bind; this method only
      // ensures the divider itself exists.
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

      // Casting the root happens after all lookups. A root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-id message.
      return new ViewSearchResultsV2Binding((RelativeLayout) rootView, recyclerView,
          searchCountContainer, binding_searchResultDivider, viewSearchResultsCountTextview,
          viewSearchResultsLayout);
    }
    // After a break, id is the lookup that failed. For example, a missing count TextView yields a
    // message ending in id/view_search_results_count_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
