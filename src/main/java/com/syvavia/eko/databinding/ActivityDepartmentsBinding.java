/*
 * Binds the departments screen, whose LinearLayout root contains two included layouts, a grey
 * divider and a search toolbar, each exposed as its own binding rather than as a view. bind finds
 * each include's root by id and hands it to that layout's bind. It throws a NullPointerException
 * naming the first id not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.databinding.ViewGreyDividerBinding;
import com.syvavia.eko.R;

public final class ActivityDepartmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding whose class lives in another package; bind builds it from the view with id divider.
   */
  @NonNull
  public final ViewGreyDividerBinding divider;

  @NonNull
  public final ToolbarSearchBinding toolbar;

  private ActivityDepartmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGreyDividerBinding divider, @NonNull ToolbarSearchBinding toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // Built before the toolbar lookup, so any exception from the divider's own bind surfaces
      // first.
      ViewGreyDividerBinding binding_divider = ViewGreyDividerBinding.bind(divider);

      // The toolbar id is taken from com.syvavia.workflow.R, so the include in this layout must use
      // that id.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_toolbar = ToolbarSearchBinding.bind(toolbar);

      // The cast demands a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityDepartmentsBinding((LinearLayout) rootView, binding_divider,
          binding_toolbar);
    }
    // id is either divider or the workflow toolbar id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
