/*
 * Inflates or wraps the activity_external_user_invitation layout and exposes a TabLayout, a
 * ViewPager and a search toolbar binding over a RelativeLayout root. The inflate overloads funnel
 * into bind, which looks up the three views in the order tab layout, view pager, toolbar. It wraps
 * the toolbar in a ToolbarSearchBinding and calls the private constructor only after all three
 * lookups succeed. Any failed lookup ends in a NullPointerException naming that id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityExternalUserInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout externalUserInvitationTablayout;

  @NonNull
  public final ViewPager externalUserInvitationViewpager;

  /**
   * A ToolbarSearchBinding, so the search toolbar's child views are reached through its fields.
   */
  @NonNull
  public final ToolbarSearchBinding toolbar;

  private ActivityExternalUserInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout externalUserInvitationTablayout,
      @NonNull ViewPager externalUserInvitationViewpager, @NonNull ToolbarSearchBinding toolbar) {
    this.rootView = rootView;
    this.externalUserInvitationTablayout = externalUserInvitationTablayout;
    this.externalUserInvitationViewpager = externalUserInvitationViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalUserInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalUserInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on; the conditional addView below does the attaching, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_external_user_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalUserInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.external_user_invitation_tablayout;
      TabLayout externalUserInvitationTablayout = rootView.findViewById(id);
      if (externalUserInvitationTablayout == null) {
        break missingId;
      }

      id = R.id.external_user_invitation_viewpager;
      ViewPager externalUserInvitationViewpager = rootView.findViewById(id);
      if (externalUserInvitationViewpager == null) {
        break missingId;
      }

      // The toolbar id comes from the workflow package's R class rather than this one.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_toolbar = ToolbarSearchBinding.bind(toolbar);

      // The cast requires a RelativeLayout root.
      return new ActivityExternalUserInvitationBinding((RelativeLayout) rootView,
          externalUserInvitationTablayout, externalUserInvitationViewpager, binding_toolbar);
    }
    // Only the first gap is reported: with both the view pager and the toolbar missing, id stops
    // at external_user_invitation_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
