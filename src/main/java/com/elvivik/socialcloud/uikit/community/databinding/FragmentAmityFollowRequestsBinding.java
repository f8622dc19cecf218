/*
 * View binding for the follow-requests screen, whose root view is itself the swipe-refresh layout.
 * bind looks up the included error layout and the recycler view by id and wraps the error layout
 * in its own binding. It throws with the resource name of the first id it cannot find. inflate
 * always inflates without attaching and then delegates to bind.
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

public final class FragmentAmityFollowRequestsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AmityViewRefreshErrorBinding errorLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollowRequests;

  private FragmentAmityFollowRequestsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AmityViewRefreshErrorBinding errorLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvFollowRequests) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.rvFollowRequests = rvFollowRequests;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmityFollowRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmityFollowRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind works on the root alone; the parent then receives the view
    // explicitly and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amity_follow_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmityFollowRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, so one
    // throw site serves every view.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      AmityViewRefreshErrorBinding binding_errorLayout = AmityViewRefreshErrorBinding.bind(errorLayout);

      // The root itself is the refresh layout, so both fields hold the same view.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvFollowRequests;
      RecyclerView rvFollowRequests = (RecyclerView) rootView.findViewById(id);
      if (rvFollowRequests == null) {
        break missingId;
      }

      return new FragmentAmityFollowRequestsBinding((SwipeRefreshLayout) rootView, binding_errorLayout,
          refreshLayout, rvFollowRequests);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
