/*
 * Binds the activity_message_forwarding layout, a LinearLayout root with a TabLayout, an included
 * toolbar and a ViewPager, to typed fields. Both inflate overloads end in bind, which checks the
 * three ids in field order and throws a NullPointerException naming the first missing one. The
 * toolbar lookup sits between the other two, so its nested binding is built before the pager is
 * checked.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMessageForwardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout activityMessageForwardingTabLayout;

  @NonNull
  public final ToolbarBlackTextBinding activityMessageForwardingToolbar;

  @NonNull
  public final ViewPager activityMessageForwardingViewPager;

  private ActivityMessageForwardingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout activityMessageForwardingTabLayout,
      @NonNull ToolbarBlackTextBinding activityMessageForwardingToolbar,
      @NonNull ViewPager activityMessageForwardingViewPager) {
    this.rootView = rootView;
    this.activityMessageForwardingTabLayout = activityMessageForwardingTabLayout;
    this.activityMessageForwardingToolbar = activityMessageForwardingToolbar;
    this.activityMessageForwardingViewPager = activityMessageForwardingViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageForwardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. addView throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_message_forwarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageForwardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_message_forwarding_tab_layout;
      TabLayout activityMessageForwardingTabLayout = rootView.findViewById(id);
      if (activityMessageForwardingTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_message_forwarding_toolbar;
      View activityMessageForwardingToolbar = rootView.findViewById(id);
      if (activityMessageForwardingToolbar == null) {
        break missingId;
      }
      // The toolbar is held as a ToolbarBlackTextBinding built from the found view, not as the raw
      // View.
      ToolbarBlackTextBinding binding_activityMessageForwardingToolbar = ToolbarBlackTextBinding.bind(activityMessageForwardingToolbar);

      id = R.id.activity_message_forwarding_view_pager;
      // If the pager is missing, the toolbar binding built just above is dropped, and the method
      // throws with this id.
      ViewPager activityMessageForwardingViewPager = rootView.findViewById(id);
      if (activityMessageForwardingViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMessageForwardingBinding((LinearLayout) rootView,
          activityMessageForwardingTabLayout, binding_activityMessageForwardingToolbar,
          activityMessageForwardingViewPager);
    }
    // For example, a layout with the tabs and toolbar but no pager leaves id at
    // activity_message_forwarding_view_pager, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
