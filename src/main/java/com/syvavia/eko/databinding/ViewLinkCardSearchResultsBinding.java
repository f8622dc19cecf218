/*
 * Binds the view_link_card_search_results layout: a RelativeLayout root with text views, a
 * RecyclerView, containers and an included divider. inflate builds the layout and hands the root
 * to bind. bind looks up children in order and throws on the first one missing. The divider is
 * different from the other children: its view is found by id and then wrapped in a nested
 * ViewGreyDividerBinding, so this binding holds another binding rather than a view for it.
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

public final class ViewLinkCardSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView linkCardExistingCardTextview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchCountContainer;

  /**
   * Holds a ViewGreyDividerBinding instead of a View. Callers reach the divider's own root through
   * this binding's getRoot.
   */
  @NonNull
  public final ViewGreyDividerBinding searchResultDivider;

  @NonNull
  public final TextView viewSearchResultsCountTextview;

  @NonNull
  public final LinearLayout viewSearchResultsLayout;

  private ViewLinkCardSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView linkCardExistingCardTextview, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchCountContainer,
      @NonNull ViewGreyDividerBinding searchResultDivider,
      @NonNull TextView viewSearchResultsCountTextview,
      @NonNull LinearLayout viewSearchResultsLayout) {
    this.rootView = rootView;
    this.linkCardExistingCardTextview = linkCardExistingCardTextview;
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
  public static ViewLinkCardSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkCardSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching is done below. That requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_link_card_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewLinkCardSearchResultsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The first null lookup breaks out of this labeled block to the error path. Success returns
    // from inside the block.
    missingId: {
      id = R.id.link_card_existing_card_textview;
      TextView linkCardExistingCardTextview = rootView.findViewById(id);
      if (linkCardExistingCardTextview == null) {
        break missingId;
      }

      // This id comes from com.syvavia.voip.R, not from this package's R.
      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_count_container;
      RelativeLayout searchCountContainer = rootView.findViewById(id);
      if (searchCountContainer == null) {
        break missingId;
      }

      id = R.id.search_result_divider;
      // Found as a plain View because only ViewGreyDividerBinding.bind needs it, and that method
      // takes a View.
      View searchResultDivider = rootView.findViewById(id);
      if (searchResultDivider == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. Any exception it
      // throws propagates out of this method unchanged.
      ViewGreyDividerBinding binding_searchResultDivider = ViewGreyDividerBinding.bind(searchResultDivider);

      // id is reassigned only after the nested bind, so a failure inside
      // ViewGreyDividerBinding.bind does not go through this method's missing-view message.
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

      // Reached only after all lookups and the nested bind have succeeded. The root is cast to
      // RelativeLayout only here.
      return new ViewLinkCardSearchResultsBinding((RelativeLayout) rootView,
          linkCardExistingCardTextview, recyclerView, searchCountContainer,
          binding_searchResultDivider, viewSearchResultsCountTextview, viewSearchResultsLayout);
    }
    // For example, if the results layout is missing, id is R.id.view_search_results_layout at the
    // break, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
