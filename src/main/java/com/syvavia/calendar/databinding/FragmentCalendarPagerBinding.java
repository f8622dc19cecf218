/*
 * Binds the fragment_calendar_pager layout, exposing its RelativeLayout root and three children: a
 * Material FloatingActionButton, a ViewPager2 and a Material TabLayout. inflate creates the tree
 * and forwards it to bind, which looks the children up by ID one after another and stores them in
 * final fields once all are found; the first absent ID ends binding with a NullPointerException
 * whose message carries that ID's resource name.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavia.calendar.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCalendarPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fragmentCalendarPagerAddFloatingActionButton;

  @NonNull
  public final ViewPager2 fragmentCalendarPagerViewPager;

  @NonNull
  public final TabLayout fragmentCalenderPagerTabLayout;

  private FragmentCalendarPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fragmentCalendarPagerAddFloatingActionButton,
      @NonNull ViewPager2 fragmentCalendarPagerViewPager,
      @NonNull TabLayout fragmentCalenderPagerTabLayout) {
    this.rootView = rootView;
    this.fragmentCalendarPagerAddFloatingActionButton = fragmentCalendarPagerAddFloatingActionButton;
    this.fragmentCalendarPagerViewPager = fragmentCalendarPagerViewPager;
    this.fragmentCalenderPagerTabLayout = fragmentCalenderPagerTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root; addView
    // attaches it afterwards only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, pager, tab layout; a null at any step skips the remaining ones.
      id = R.id.fragment_calendar_pager_add_floating_action_button;
      FloatingActionButton fragmentCalendarPagerAddFloatingActionButton = (FloatingActionButton) rootView.findViewById(id);
      if (fragmentCalendarPagerAddFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_pager_view_pager;
      ViewPager2 fragmentCalendarPagerViewPager = (ViewPager2) rootView.findViewById(id);
      if (fragmentCalendarPagerViewPager == null) {
        break missingId;
      }

      // Cast to the Material TabLayout class, so a view of another type under this ID throws
      // ClassCastException.
      id = R.id.fragment_calender_pager_tab_layout;
      TabLayout fragmentCalenderPagerTabLayout = (TabLayout) rootView.findViewById(id);
      if (fragmentCalenderPagerTabLayout == null) {
        break missingId;
      }

      return new FragmentCalendarPagerBinding((RelativeLayout) rootView,
          fragmentCalendarPagerAddFloatingActionButton, fragmentCalendarPagerViewPager,
          fragmentCalenderPagerTabLayout);
    }
    // getResourceName turns the numeric id held from the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
