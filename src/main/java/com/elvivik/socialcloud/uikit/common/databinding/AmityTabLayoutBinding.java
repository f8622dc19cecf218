/*
 * Gives typed access to a tab layout screen whose root ConstraintLayout holds a divider, a
 * TabLayout header and a ViewPager2. inflate builds the tree and calls bind. bind finds the three
 * children in the order divider, header, pager and stops at the first one that is absent. The
 * exception it then throws names that missing id, so a returned binding always has all three
 * fields set.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.tabs.TabLayout;

public final class AmityTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabHeader;

  @NonNull
  public final ViewPager2 viewpager;

  private AmityTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TabLayout tabHeader, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabHeader = tabHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, and it is attached by the addView
    // below only when attachToParent is true. A null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.amity_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View with no cast, so any view type with this id is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Setting id before each search lets a failed lookup report itself. If the header is
      // missing, id is R.id.tab_header at the break, and the pager is never searched.
      id = R.id.tab_header;
      TabLayout tabHeader = (TabLayout) rootView.findViewById(id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AmityTabLayoutBinding((ConstraintLayout) rootView, divider, tabHeader, viewpager);
    }
    // This is reached only through a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
