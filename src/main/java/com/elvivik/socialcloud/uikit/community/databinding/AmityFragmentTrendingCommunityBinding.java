/*
 * Gives typed access to the trending-community layout: a list and a label. The inflate overloads
 * create the view tree and pass its root to bind. bind looks both children up by id and only then
 * builds the holder, so a returned instance never has a null field.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentTrendingCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTrendingCommunity;

  @NonNull
  public final TextView trendingLabel;

  private AmityFragmentTrendingCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTrendingCommunity, @NonNull TextView trendingLabel) {
    this.rootView = rootView;
    this.rvTrendingCommunity = rvTrendingCommunity;
    this.trendingLabel = trendingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentTrendingCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentTrendingCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; addView below runs only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.amity_fragment_trending_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentTrendingCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The list is checked before the label, so when both are missing the error names
      // rvTrendingCommunity.
      id = R.id.rvTrendingCommunity;
      RecyclerView rvTrendingCommunity = rootView.findViewById(id);
      if (rvTrendingCommunity == null) {
        break missingId;
      }

      id = R.id.trendingLabel;
      TextView trendingLabel = rootView.findViewById(id);
      if (trendingLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new AmityFragmentTrendingCommunityBinding((ConstraintLayout) rootView,
          rvTrendingCommunity, trendingLabel);
    }
    // id still holds the lookup that broke out, so getResourceName yields that view's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
