/*
 * Binds the hash tag search layout, whose only required child is the HashTagSearchResultsView
 * under contact_search_results_view. inflate passes the inflated root to bind, which returns the
 * binding or throws a NullPointerException if that view is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.customview.HashTagSearchResultsView;
import com.syvavia.eko.R;

public final class ActivityCardHashTagSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from contact_search_results_view; the view there must be a HashTagSearchResultsView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HashTagSearchResultsView contactSearchResultsView;

  private ActivityCardHashTagSearchBinding(@NonNull LinearLayout rootView,
      @NonNull HashTagSearchResultsView contactSearchResultsView) {
    this.rootView = rootView;
    this.contactSearchResultsView = contactSearchResultsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardHashTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardHashTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_card_hash_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardHashTagSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_search_results_view;
      // The only lookup, so on failure id always names contact_search_results_view.
      HashTagSearchResultsView contactSearchResultsView = rootView.findViewById(R.id.contact_search_results_view);
      if (contactSearchResultsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActivityCardHashTagSearchBinding((LinearLayout) rootView, contactSearchResultsView);
    }
    // Reached only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
