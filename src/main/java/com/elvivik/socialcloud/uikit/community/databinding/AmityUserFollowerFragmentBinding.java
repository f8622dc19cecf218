/*
 * Binds the follower list screen: a search field, a RecyclerView of followers and the
 * SwipeRefreshLayout that is also the layout root. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the given parent, and then pass the root to bind.
 * bind resolves the child views in order and fails fast with the resource name of the first one
 * absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AmityUserFollowerFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Same object as rootView: bind takes it from the root view itself, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserFollowers;

  private AmityUserFollowerFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUserFollowers) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvUserFollowers = rvUserFollowers;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityUserFollowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityUserFollowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params while still
    // returning the layout root; addView then attaches it only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.amity_user_follower_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityUserFollowerFragmentBinding bind(@NonNull View rootView) {
    // Lookups run etSearch first, then rvUserFollowers; if both are missing, the exception names
    // etSearch, because the first null breaks out before the second ID is assigned.
    int id;
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // Unchecked cast: the layout's root must be a SwipeRefreshLayout, or this throws
      // ClassCastException before the list is looked up.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvUserFollowers;
      RecyclerView rvUserFollowers = rootView.findViewById(id);
      if (rvUserFollowers == null) {
        break missingId;
      }

      return new AmityUserFollowerFragmentBinding((SwipeRefreshLayout) rootView, etSearch,
          refreshLayout, rvUserFollowers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
