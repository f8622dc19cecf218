/*
 * Gives typed access to the recommended-community layout: a list view and its heading text. The
 * inflate overloads create the tree and delegate to bind, which resolves both children by id
 * before building the holder, so any returned instance has both fields set.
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

public final class AmityFragmentRecommendedCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecommCommunity;

  @NonNull
  public final TextView tvRecommended;

  private AmityFragmentRecommendedCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommCommunity, @NonNull TextView tvRecommended) {
    this.rootView = rootView;
    this.rvRecommCommunity = rvRecommCommunity;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentRecommendedCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentRecommendedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: a given parent only supplies layout params here, and addView below
    // runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_fragment_recommended_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentRecommendedCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The list is looked up first, so if both children are missing the error names
      // rvRecommCommunity.
      id = R.id.rvRecommCommunity;
      RecyclerView rvRecommCommunity = rootView.findViewById(id);
      if (rvRecommCommunity == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = rootView.findViewById(id);
      if (tvRecommended == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a ConstraintLayout.
      return new AmityFragmentRecommendedCommunityBinding((ConstraintLayout) rootView,
          rvRecommCommunity, tvRecommended);
    }
    // getResourceName turns the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
