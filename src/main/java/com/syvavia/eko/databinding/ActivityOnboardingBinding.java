/*
 * Inflates the onboarding layout and binds its ten required views: a pager, a page indicator, tab
 * images and their containers. The inflate overloads create the tree and hand its root to bind.
 * bind checks every ID in turn and either returns a binding whose fields are all non-null or
 * throws, naming the first missing ID. getRoot then gives back that same root for display.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Holds final references into the tree under rootView, so callers read views as fields instead of
 * repeating lookups.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; declared LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewOnboarding;

  @NonNull
  public final ImageView viewOnboardingForward;

  /**
   * A page indicator from an outside library; the layout must declare that class for the lookup to
   * return this type.
   */
  @NonNull
  public final CirclePageIndicator viewOnboardingIndicator;

  @NonNull
  public final ImageView viewOnboardingLeftTab;

  @NonNull
  public final ImageView viewOnboardingMiddleTab;

  @NonNull
  public final ImageView viewOnboardingRightTab;

  @NonNull
  public final LinearLayout viewOnboardingTabLayout;

  @NonNull
  public final ImageView viewOnboardingTriangle;

  @NonNull
  public final ViewPager viewOnboardingViewPager;

  @NonNull
  public final LinearLayout viewOnboardingViewPagerLayout;

  /**
   * Private, so only bind constructs instances, and it does so only after every argument has been
   * found non-null.
   */
  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewOnboarding, @NonNull ImageView viewOnboardingForward,
      @NonNull CirclePageIndicator viewOnboardingIndicator, @NonNull ImageView viewOnboardingLeftTab,
      @NonNull ImageView viewOnboardingMiddleTab, @NonNull ImageView viewOnboardingRightTab,
      @NonNull LinearLayout viewOnboardingTabLayout, @NonNull ImageView viewOnboardingTriangle,
      @NonNull ViewPager viewOnboardingViewPager,
      @NonNull LinearLayout viewOnboardingViewPagerLayout) {
    this.rootView = rootView;
    this.viewOnboarding = viewOnboarding;
    this.viewOnboardingForward = viewOnboardingForward;
    this.viewOnboardingIndicator = viewOnboardingIndicator;
    this.viewOnboardingLeftTab = viewOnboardingLeftTab;
    this.viewOnboardingMiddleTab = viewOnboardingMiddleTab;
    this.viewOnboardingRightTab = viewOnboardingRightTab;
    this.viewOnboardingTabLayout = viewOnboardingTabLayout;
    this.viewOnboardingTriangle = viewOnboardingTriangle;
    this.viewOnboardingViewPager = viewOnboardingViewPager;
    this.viewOnboardingViewPagerLayout = viewOnboardingViewPagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, leaving the caller to place the returned root, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root can receive fitting layout parameters; the
   * root is attached explicitly, and only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stores each ID in id before its lookup, so a break
   * from the labelled block reports the right name. rootView must be a LinearLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_onboarding;
      RelativeLayout viewOnboarding = rootView.findViewById(R.id.view_onboarding);
      if (viewOnboarding == null) {
        break missingId;
      }

      id = R.id.view_onboarding_forward;
      ImageView viewOnboardingForward = rootView.findViewById(R.id.view_onboarding_forward);
      if (viewOnboardingForward == null) {
        break missingId;
      }

      id = R.id.view_onboarding_indicator;
      CirclePageIndicator viewOnboardingIndicator = rootView.findViewById(R.id.view_onboarding_indicator);
      if (viewOnboardingIndicator == null) {
        break missingId;
      }

      id = R.id.view_onboarding_left_tab;
      ImageView viewOnboardingLeftTab = rootView.findViewById(R.id.view_onboarding_left_tab);
      if (viewOnboardingLeftTab == null) {
        break missingId;
      }

      id = R.id.view_onboarding_middle_tab;
      ImageView viewOnboardingMiddleTab = rootView.findViewById(R.id.view_onboarding_middle_tab);
      if (viewOnboardingMiddleTab == null) {
        break missingId;
      }

      id = R.id.view_onboarding_right_tab;
      ImageView viewOnboardingRightTab = rootView.findViewById(R.id.view_onboarding_right_tab);
      if (viewOnboardingRightTab == null) {
        break missingId;
      }

      id = R.id.view_onboarding_tab_layout;
      LinearLayout viewOnboardingTabLayout = rootView.findViewById(R.id.view_onboarding_tab_layout);
      if (viewOnboardingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_onboarding_triangle;
      ImageView viewOnboardingTriangle = rootView.findViewById(R.id.view_onboarding_triangle);
      if (viewOnboardingTriangle == null) {
        break missingId;
      }

      id = R.id.view_onboarding_view_pager;
      // findViewById also searches nested children, so the pager may sit inside the pager-layout
      // container and still be found.
      ViewPager viewOnboardingViewPager = rootView.findViewById(R.id.view_onboarding_view_pager);
      if (viewOnboardingViewPager == null) {
        break missingId;
      }

      id = R.id.view_onboarding_view_pager_layout;
      LinearLayout viewOnboardingViewPagerLayout = rootView.findViewById(R.id.view_onboarding_view_pager_layout);
      if (viewOnboardingViewPagerLayout == null) {
        break missingId;
      }

      // Runs only when all ten lookups are non-null; several parameters are ImageView, so swapping
      // arguments here would compile but bind the wrong views.
      return new ActivityOnboardingBinding((LinearLayout) rootView, viewOnboarding,
          viewOnboardingForward, viewOnboardingIndicator, viewOnboardingLeftTab,
          viewOnboardingMiddleTab, viewOnboardingRightTab, viewOnboardingTabLayout,
          viewOnboardingTriangle, viewOnboardingViewPager, viewOnboardingViewPagerLayout);
    }
    // Converts the recorded int to a package:id/entry name. For example, a missing triangle view
    // gives a message ending in id/view_onboarding_triangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
