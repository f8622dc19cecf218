/*
 * Binds the activity_checkin_sharing layout, a ConstraintLayout root holding a tab layout, a
 * toolbar and a ViewPager2, into one holder. The inflate methods build the tree and pass the root
 * to bind. bind looks up the three children in order, returns a holder whose fields share that
 * root's tree, or throws naming the first missing ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCheckinSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ColoredToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCheckinSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ColoredToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. attachToParent set to true then
    // adds the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkin_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar and view pager IDs are read from R classes in other packages rather than this
      // one, so the layout must use those exact IDs.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(com.ekocustom.ascender.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new ActivityCheckinSharingBinding((ConstraintLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // id holds the first ID whose lookup returned null. For example, a missing tab layout is
    // reported before toolbar or view pager are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
