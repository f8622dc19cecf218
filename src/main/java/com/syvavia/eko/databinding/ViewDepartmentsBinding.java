/*
 * Binds the view_departments layout, exposing its RelativeLayout root and two image views. inflate
 * produces a detached root, adds it to a parent if asked, and defers to bind. bind searches for
 * the two image views first and casts the root last. bind throws a NullPointerException naming the
 * first missing id. The root is reachable both through getRoot and through departmentLayout.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewDepartmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView departmentActionImageView;

  @NonNull
  public final ImageView departmentImageView;

  /**
   * Set to the root itself, not to a child view; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout departmentLayout;

  private ViewDepartmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView departmentActionImageView, @NonNull ImageView departmentImageView,
      @NonNull RelativeLayout departmentLayout) {
    this.rootView = rootView;
    this.departmentActionImageView = departmentActionImageView;
    this.departmentImageView = departmentImageView;
    this.departmentLayout = departmentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepartmentsBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // The action image is searched before the department image. If both are absent, only
    // department_action_image_view is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.department_action_image_view;
      ImageView departmentActionImageView = rootView.findViewById(id);
      if (departmentActionImageView == null) {
        break missingId;
      }

      id = R.id.department_image_view;
      ImageView departmentImageView = rootView.findViewById(id);
      if (departmentImageView == null) {
        break missingId;
      }

      // The cast comes after both lookups. With a wrong root type and a missing child, the
      // missing-view exception is thrown first.
      RelativeLayout departmentLayout = (RelativeLayout) rootView;

      return new ViewDepartmentsBinding((RelativeLayout) rootView, departmentActionImageView,
          departmentImageView, departmentLayout);
    }
    // Reached only by break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
