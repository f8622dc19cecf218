/*
 * Wraps the community member settings layout: a ConstraintLayout root holding one AmityTabLayout,
 * membersTabLayout. Both inflate overloads end in bind, which finds the tab layout by id. If it is
 * absent, bind throws NullPointerException naming the id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentCommunityMemberSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityTabLayout membersTabLayout;

  private AmityFragmentCommunityMemberSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityTabLayout membersTabLayout) {
    this.rootView = rootView;
    this.membersTabLayout = membersTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCommunityMemberSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCommunityMemberSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters while the add happens
    // below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.amity_fragment_community_member_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCommunityMemberSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // With a single lookup, a failure always names membersTabLayout.
    missingId: {
      id = R.id.membersTabLayout;
      AmityTabLayout membersTabLayout = rootView.findViewById(id);
      if (membersTabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new AmityFragmentCommunityMemberSettingsBinding((ConstraintLayout) rootView,
          membersTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
