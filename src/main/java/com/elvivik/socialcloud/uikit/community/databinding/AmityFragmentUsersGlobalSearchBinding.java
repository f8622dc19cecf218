/*
 * Binds the user search screen: a root RelativeLayout plus a loading bar, a results list and a
 * no-results text, all found by ID. inflate always inflates without attaching, adds the view to
 * the parent only on request, and hands it to bind. bind checks each required view in turn and
 * throws NullPointerException naming the first one that is absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentUsersGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUsersSearch;

  @NonNull
  public final TextView tvNoResults;

  private AmityFragmentUsersGlobalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView rvUsersSearch,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvUsersSearch = rvUsersSearch;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentUsersGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's XML layout parameters, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentUsersGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_fragment_users_global_search, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentUsersGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // For example, a missing tvNoResults puts the resource name of R.id.tvNoResults in the
    // message.
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvUsersSearch;
      RecyclerView rvUsersSearch = rootView.findViewById(id);
      if (rvUsersSearch == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = rootView.findViewById(id);
      if (tvNoResults == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new AmityFragmentUsersGlobalSearchBinding((RelativeLayout) rootView, progressBar,
          rvUsersSearch, tvNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
