/*
 * Wraps the feed layout, whose root must be a RelativeLayout, and exposes its empty view, header,
 * progress indicator and feed list as fields. inflate builds the view tree, optionally adds it to
 * a parent, then hands the root to bind. bind looks up each required view by id in turn and either
 * returns a binding holding them all or throws naming the first one missing.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AmityFragmentFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView emptyViewContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerViewFeed;

  private AmityFragmentFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView emptyViewContainer, @NonNull LinearLayout headerContainer,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerViewFeed) {
    this.rootView = rootView;
    this.emptyViewContainer = emptyViewContainer;
    this.headerContainer = headerContainer;
    this.progressBar = progressBar;
    this.recyclerViewFeed = recyclerViewFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, so bind always receives that root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.amity_fragment_feed, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.emptyViewContainer;
      ScrollView emptyViewContainer = rootView.findViewById(id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_feed;
      RecyclerView recyclerViewFeed = rootView.findViewById(id);
      if (recyclerViewFeed == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AmityFragmentFeedBinding((RelativeLayout) rootView, emptyViewContainer,
          headerContainer, progressBar, recyclerViewFeed);
    }
    // id still holds the last id tried, so if progressBar is absent the message names that
    // resource, e.g. its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
