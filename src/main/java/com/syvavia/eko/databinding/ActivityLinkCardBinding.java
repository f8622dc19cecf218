/*
 * Binds the activity_link_card layout, a LinearLayout root holding a LinkCardSearchResultsView and
 * an included card-search toolbar, to typed fields. Both inflate overloads end in bind. bind finds
 * the results view, then the toolbar, and wraps the toolbar in its own binding. If either view is
 * missing, it throws a NullPointerException naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.customview.LinkCardSearchResultsView;
import com.syvavia.eko.R;

public final class ActivityLinkCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkCardSearchResultsView contactSearchResultsView;

  @NonNull
  public final ToolbarCardSearchBinding includeToolbarCardSearch;

  private ActivityLinkCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinkCardSearchResultsView contactSearchResultsView,
      @NonNull ToolbarCardSearchBinding includeToolbarCardSearch) {
    this.rootView = rootView;
    this.contactSearchResultsView = contactSearchResultsView;
    this.includeToolbarCardSearch = includeToolbarCardSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_search_results_view;
      // A view with this id of any other type throws ClassCastException on this assignment.
      LinkCardSearchResultsView contactSearchResultsView = rootView.findViewById(id);
      if (contactSearchResultsView == null) {
        break missingId;
      }

      id = R.id.include_toolbar_card_search;
      View includeToolbarCardSearch = rootView.findViewById(id);
      if (includeToolbarCardSearch == null) {
        break missingId;
      }
      // The include is exposed as a ToolbarCardSearchBinding built from the found view, not as a
      // raw View.
      ToolbarCardSearchBinding binding_includeToolbarCardSearch = ToolbarCardSearchBinding.bind(includeToolbarCardSearch);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityLinkCardBinding((LinearLayout) rootView, contactSearchResultsView,
          binding_includeToolbarCardSearch);
    }
    // For example, if the results view exists but the toolbar include does not, id holds
    // include_toolbar_card_search when the block is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
