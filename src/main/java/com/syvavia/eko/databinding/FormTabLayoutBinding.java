/*
 * Wraps the form tab layout: it inflates the layout or accepts its root, finds the pager and the
 * tab strip inside it, and keeps them in final fields for typed access. Both inflate overloads end
 * in bind. bind looks up each required child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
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

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;

public final class FormTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private FormTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull LinearLayout tabLayout,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root. Attaching here instead would return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.form_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTabLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = com.syvavia.workflow.R.id.pager;
      ViewPager pager = rootView.findViewById(com.syvavia.workflow.R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // The tab layout is the root itself, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout tabLayout = (LinearLayout) rootView;

      id = com.ekocustom.ascender.R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(com.ekocustom.ascender.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      return new FormTabLayoutBinding((LinearLayout) rootView, pager, tabLayout, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
