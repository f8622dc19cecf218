/*
 * Binds the nine child views of the activity_landing layout to public final fields under a
 * LinearLayout root: a ViewPager with its CirclePageIndicator, three text views and several linear
 * layouts. The inflate overloads build the layout and pass its root to bind. bind checks each id
 * in field order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it does not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout landingBottomView;

  @NonNull
  public final TextView landingCreateTeamTextview;

  @NonNull
  public final CirclePageIndicator landingIndicator;

  @NonNull
  public final LinearLayout landingJoinTeamLayout;

  @NonNull
  public final TextView landingJoinTeamTextview;

  @NonNull
  public final TextView landingLoginTextview;

  @NonNull
  public final LinearLayout landingTopView;

  @NonNull
  public final ViewPager landingViewPager;

  @NonNull
  public final LinearLayout loginRegisterLayout;

  private ActivityLandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout landingBottomView, @NonNull TextView landingCreateTeamTextview,
      @NonNull CirclePageIndicator landingIndicator, @NonNull LinearLayout landingJoinTeamLayout,
      @NonNull TextView landingJoinTeamTextview, @NonNull TextView landingLoginTextview,
      @NonNull LinearLayout landingTopView, @NonNull ViewPager landingViewPager,
      @NonNull LinearLayout loginRegisterLayout) {
    this.rootView = rootView;
    this.landingBottomView = landingBottomView;
    this.landingCreateTeamTextview = landingCreateTeamTextview;
    this.landingIndicator = landingIndicator;
    this.landingJoinTeamLayout = landingJoinTeamLayout;
    this.landingJoinTeamTextview = landingJoinTeamTextview;
    this.landingLoginTextview = landingLoginTextview;
    this.landingTopView = landingTopView;
    this.landingViewPager = landingViewPager;
    this.loginRegisterLayout = loginRegisterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, reaches bind.
    // Attaching happens separately through addView, which throws a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in constructor-parameter order, and that order decides which id is reported
    // when several views are missing.
    missingId: {
      // The top and bottom views use ids from com.syvavia.eko.R, while the other seven use
      // com.ekocustom.ascender.R. Each view in the layout must carry the id from the class used
      // for its lookup.
      id = R.id.landing_bottom_view;
      LinearLayout landingBottomView = rootView.findViewById(id);
      if (landingBottomView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_create_team_textview;
      TextView landingCreateTeamTextview = rootView.findViewById(id);
      if (landingCreateTeamTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_indicator;
      // findViewById is generic, so a view with this id that is not a CirclePageIndicator fails
      // with ClassCastException at this assignment instead of reaching the null check.
      CirclePageIndicator landingIndicator = rootView.findViewById(id);
      if (landingIndicator == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_join_team_layout;
      LinearLayout landingJoinTeamLayout = rootView.findViewById(id);
      if (landingJoinTeamLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_join_team_textview;
      TextView landingJoinTeamTextview = rootView.findViewById(id);
      if (landingJoinTeamTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_login_textview;
      TextView landingLoginTextview = rootView.findViewById(id);
      if (landingLoginTextview == null) {
        break missingId;
      }

      id = R.id.landing_top_view;
      LinearLayout landingTopView = rootView.findViewById(id);
      if (landingTopView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_view_pager;
      ViewPager landingViewPager = rootView.findViewById(id);
      if (landingViewPager == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_register_layout;
      LinearLayout loginRegisterLayout = rootView.findViewById(id);
      if (loginRegisterLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityLandingBinding((LinearLayout) rootView, landingBottomView,
          landingCreateTeamTextview, landingIndicator, landingJoinTeamLayout,
          landingJoinTeamTextview, landingLoginTextview, landingTopView, landingViewPager,
          loginRegisterLayout);
    }
    // getResourceName turns the failing id into its full resource name. For example, if only the
    // pager is missing, id was last set to landing_view_pager, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
