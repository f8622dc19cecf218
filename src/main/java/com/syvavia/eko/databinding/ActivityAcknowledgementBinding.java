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

/**
 * A view binding for the layout {@code activity_acknowledgement.xml}. Contains the following views:
 *
 * <ul>
 *   <li>{@link #activityAcknowledgementTabLayout}
 *   <li>{@link #activityAcknowledgementToolbar}
 *   <li>{@link #activityAcknowledgementViewPager}
 * </ul>
 */
public final class ActivityAcknowledgementBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;
  public final @NonNull TabLayout activityAcknowledgementTabLayout;
  public final @NonNull ToolbarBlackTextBinding activityAcknowledgementToolbar;
  public final @NonNull ViewPager activityAcknowledgementViewPager;

  private ActivityAcknowledgementBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout activityAcknowledgementTabLayout,
      @NonNull ToolbarBlackTextBinding activityAcknowledgementToolbar,
      @NonNull ViewPager activityAcknowledgementViewPager) {
    this.rootView = rootView;
    this.activityAcknowledgementTabLayout = activityAcknowledgementTabLayout;
    this.activityAcknowledgementToolbar = activityAcknowledgementToolbar;
    this.activityAcknowledgementViewPager = activityAcknowledgementViewPager;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @return A new {@code ActivityAcknowledgementBinding} with the inflated root view.
   */
  public static @NonNull ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given context and root view.
   *
   * <p>The root view of the returned binding is the root of the inflated hierarchy. This is 
   * <em>not</em> necessarily the same as the root element of the layout file.
   *
   * @param inflater The view inflater used to inflate the new hierarchy.
   * @param root An optional parent view to attach to.
   * @param attachToRoot Whether to immediately attach the root view.
   * @return A new {@code ActivityAcknowledgementBinding} with the inflated root view.
   */
  public static @NonNull ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handled below with addView rather than by the inflater, so the returned view
    // is always the layout root.
    View view = inflater.inflate(R.layout.activity_acknowledgement, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to the layout represented by this class.
   *
   * <p><em>Important</em>: As we can not guarantee the {@code View} represents the right layout,
   * this method will throw a {@code NullPointerException} if any required component can't be found.
   *
   * @param rootView The layout's root view to bind the layout to.
   * @return A new {@code ActivityAcknowledgementBinding} for the layout.
   * @throws NullPointerException if a required view is missing.
   */
  public static @NonNull ActivityAcknowledgementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Views are checked in this order; the first missing one stops the search and is named in the
    // exception.
    missingId: {
      id = R.id.activity_acknowledgement_tab_layout;
      TabLayout activityAcknowledgementTabLayout = rootView.findViewById(id);
      if (activityAcknowledgementTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_acknowledgement_toolbar;
      View activityAcknowledgementToolbar = rootView.findViewById(id);
      if (activityAcknowledgementToolbar == null) {
        break missingId;
      }
      // Bound immediately after the null check, so a malformed toolbar include fails before the
      // view pager is looked up.
      ToolbarBlackTextBinding binding_activityAcknowledgementToolbar = ToolbarBlackTextBinding.bind(activityAcknowledgementToolbar);

      id = R.id.activity_acknowledgement_view_pager;
      ViewPager activityAcknowledgementViewPager = rootView.findViewById(id);
      if (activityAcknowledgementViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityAcknowledgementBinding((LinearLayout) rootView,
          activityAcknowledgementTabLayout, binding_activityAcknowledgementToolbar,
          activityAcknowledgementViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
