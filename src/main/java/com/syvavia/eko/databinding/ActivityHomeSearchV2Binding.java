/*
 * Binds the activity_home_search_v2 layout to typed references for its ViewPager and TabLayout, so
 * callers never look them up by id. Both inflate overloads read the layout and pass the new root
 * to bind. bind finds each child by id, checking pager and then tabs, and throws a
 * NullPointerException naming the first one it can't find. The root and both views are final and
 * are set once, at construction.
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

public final class ActivityHomeSearchV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityHomeSearchV2Binding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // any attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The pager id comes from the com.syvavia.workflow R class. If pager is found but tabs is
      // not, id holds the tabs id at the break, so the message names tabs.
      id = com.syvavia.workflow.R.id.pager;
      ViewPager pager = rootView.findViewById(com.syvavia.workflow.R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.tabs;
      TabLayout tabs = rootView.findViewById(com.ekocustom.ascender.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityHomeSearchV2Binding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
