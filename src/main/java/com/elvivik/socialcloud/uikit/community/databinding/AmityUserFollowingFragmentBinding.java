/*
 * Binds the following list screen: a search field, a RecyclerView of followed users, and the
 * SwipeRefreshLayout that serves as both root and refreshLayout. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the given parent, then call bind. bind
 * resolves etSearch and rvUserFollowing in that order and stops at the first one missing.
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

public final class AmityUserFollowingFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Holds the root itself, so refreshLayout and getRoot() refer to one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserFollowing;

  private AmityUserFollowingFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUserFollowing) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvUserFollowing = rvUserFollowing;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityUserFollowingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityUserFollowingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the returned view is the layout root, not the
    // parent; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.amity_user_following_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityUserFollowingFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way; for example, a layout lacking rvUserFollowing passes the
    // etSearch check, sets id to R.id.rvUserFollowing, breaks, and the exception reports that
    // name.
    int id;
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // Cast without a check, so the inflated root must be a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvUserFollowing;
      RecyclerView rvUserFollowing = rootView.findViewById(id);
      if (rvUserFollowing == null) {
        break missingId;
      }

      return new AmityUserFollowingFragmentBinding((SwipeRefreshLayout) rootView, etSearch,
          refreshLayout, rvUserFollowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
