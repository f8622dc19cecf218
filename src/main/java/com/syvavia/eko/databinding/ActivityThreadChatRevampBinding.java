/*
 * Holds typed references to the views of an inflated layout whose root is a drawer, built from a
 * content frame, a navigation view and a side menu frame. Both inflate overloads create the view
 * tree and pass its root to bind, and callers that already have a root can call bind directly.
 * bind resolves every child before calling the private constructor, so any instance it returns has
 * all fields set. If a child is missing, it throws a NullPointerException that names the resource
 * instead.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityThreadChatRevampBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout sideMenuContainer;

  private ActivityThreadChatRevampBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout content, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull FrameLayout sideMenuContainer) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.sideMenuContainer = sideMenuContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreadChatRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreadChatRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs, while the parent still
    // supplies layout params; attaching is then done by hand, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_thread_chat_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreadChatRevampBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = com.syvavia.pdf.R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No lookup is done here: the root itself must be a DrawerLayout, or this cast throws
      // ClassCastException after content has already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.side_menu_container;
      FrameLayout sideMenuContainer = (FrameLayout) rootView.findViewById(id);
      if (sideMenuContainer == null) {
        break missingId;
      }

      return new ActivityThreadChatRevampBinding((DrawerLayout) rootView, content, drawerLayout,
          navView, sideMenuContainer);
    }
    // Reached only through a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
