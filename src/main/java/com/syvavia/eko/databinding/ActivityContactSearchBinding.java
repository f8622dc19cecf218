/*
 * Binds the contact-search screen, whose LinearLayout root must contain a ContactSearchResultsView
 * with id contact_search_results_view. Inflating and binding both end in bind. bind returns a
 * holder with both references, or throws a NullPointerException naming the missing id.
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
import com.syvavia.search.view.ContactSearchResultsView;

public final class ActivityContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactSearchResultsView contactSearchResultsView;

  private ActivityContactSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ContactSearchResultsView contactSearchResultsView) {
    this.rootView = rootView;
    this.contactSearchResultsView = contactSearchResultsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; when attachToParent is true
    // the root is added next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contact_search_results_view;
      ContactSearchResultsView contactSearchResultsView = rootView.findViewById(id);
      if (contactSearchResultsView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityContactSearchBinding((LinearLayout) rootView, contactSearchResultsView);
    }
    // Reached only after the single lookup breaks out, so id here is always
    // contact_search_results_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
