/*
 * Binds the follower home layout, whose LinearLayout root holds a single AmityTabLayout. Inflation
 * goes through the three-argument inflate, which inflates detached, attaches on request and calls
 * bind. bind finds the tab layout by ID and throws a NullPointerException naming it when absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityUserFollowerHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmityTabLayout followersTabLayout;

  private AmityUserFollowerHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AmityTabLayout followersTabLayout) {
    this.rootView = rootView;
    this.followersTabLayout = followersTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityUserFollowerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityUserFollowerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.amity_user_follower_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityUserFollowerHomeFragmentBinding bind(@NonNull View rootView) {
    // With only one required view, a failed lookup always reports followersTabLayout; the root is
    // then cast to LinearLayout without a check.
    int id;
    missingId: {
      id = R.id.followersTabLayout;
      AmityTabLayout followersTabLayout = rootView.findViewById(id);
      if (followersTabLayout == null) {
        break missingId;
      }

      return new AmityUserFollowerHomeFragmentBinding((LinearLayout) rootView, followersTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
