/*
 * Binds the activity_home2 layout to typed fields for a container, a pager, a tab strip and a
 * toolbar. inflate builds the tree, and bind returns an instance only when all four views are
 * found; otherwise it throws, naming the first missing id in lookup order.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;
import com.syvavia.eko.views.HomeToolbar;
import com.syvavia.home.UnscrollableViewPager;

public final class ActivityHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final UnscrollableViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Stored as the HomeToolbar view itself rather than as a nested binding, so bind takes the found
   * view directly, with a type cast at the assignment.
   */
  @NonNull
  public final HomeToolbar toolbar;

  private ActivityHome2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull UnscrollableViewPager pager, @NonNull PagerSlidingTabStrip tabs,
      @NonNull HomeToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. The parent, when given, only supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pager;
      // The assignment casts to UnscrollableViewPager. A view of another class under this id
      // throws a ClassCastException instead of the missing-view message.
      UnscrollableViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HomeToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHome2Binding((RelativeLayout) rootView, container, pager, tabs, toolbar);
    }
    // getResourceName turns the id left by the break into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
