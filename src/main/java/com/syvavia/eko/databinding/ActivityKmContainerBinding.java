/*
 * Binds the activity_km_container layout, a LinearLayout root holding a FrameLayout and an
 * included toolbar, to typed fields. Both inflate overloads end in bind, and callers with an
 * already inflated root can call bind directly. bind looks up each view by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityKmContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout kmContainer;

  @NonNull
  public final ToolbarBlackTextBinding kmToolbar;

  private ActivityKmContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout kmContainer, @NonNull ToolbarBlackTextBinding kmToolbar) {
    this.rootView = rootView;
    this.kmContainer = kmContainer;
    this.kmToolbar = kmToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result, which bind
    // needs; a given parent still supplies layout params. Attaching is done by addView, which
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_km_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.km_container;
      FrameLayout kmContainer = rootView.findViewById(id);
      if (kmContainer == null) {
        break missingId;
      }

      id = R.id.km_toolbar;
      View kmToolbar = rootView.findViewById(id);
      if (kmToolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in a ToolbarBlackTextBinding built from the found
      // view, so the field holds that binding rather than a raw View.
      ToolbarBlackTextBinding binding_kmToolbar = ToolbarBlackTextBinding.bind(kmToolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityKmContainerBinding((LinearLayout) rootView, kmContainer,
          binding_kmToolbar);
    }
    // This is reached only through a break, so id holds the lookup that failed. For example, a
    // layout that lacks km_toolbar leaves id set to R.id.km_toolbar, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
