/*
 * Wraps the fragment_check_in_dashboard layout in a view-binding holder whose root is a
 * CoordinatorLayout and which also exposes a FrameLayout map container. The inflate methods build
 * the view tree and hand it to bind, which looks up the views and constructs the instance.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final FrameLayout mapView;

  private FragmentCheckInDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull FrameLayout mapView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still lets the parent supply layout parameters.
    // It also makes inflate return the layout root rather than the parent, which bind needs. If
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_check_in_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInDashboardBinding bind(@NonNull View rootView) {
    // The root itself serves as the container. The cast throws ClassCastException if rootView is
    // not a CoordinatorLayout, and containerLayout and rootView end up as the same object.
    CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

    // The id comes from com.ekocustom.ascender.R rather than com.syvavia.eko.R, so the inflated
    // layout must carry that package's map_view id.
    FrameLayout mapView = rootView.findViewById(com.ekocustom.ascender.R.id.map_view);
    if (mapView == null) {
      // getResourceName turns the id into its full package:type/entry name for the error message.
      String missingId = rootView.getResources().getResourceName(com.ekocustom.ascender.R.id.map_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCheckInDashboardBinding((CoordinatorLayout) rootView, containerLayout,
        mapView);
  }
}
