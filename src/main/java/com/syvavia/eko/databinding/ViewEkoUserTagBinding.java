/*
 * Binds R.layout.view_eko_user_tag to typed fields: a LinearLayout root plus a BoundedScrollView
 * and a FlowLayout found inside it. Inflation through either overload ends in bind. bind resolves
 * bounded_scrollview and then flow_layout_view, and throws a NullPointerException naming the first
 * id not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.BoundedScrollView;

import org.apmem.tools.layouts.FlowLayout;

public final class ViewEkoUserTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoundedScrollView boundedScrollview;

  @NonNull
  public final FlowLayout flowLayoutView;

  /**
   * The root LinearLayout under a second name. bind assigns the cast root to it rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout tagParentView;

  private ViewEkoUserTagBinding(@NonNull LinearLayout rootView,
      @NonNull BoundedScrollView boundedScrollview, @NonNull FlowLayout flowLayoutView,
      @NonNull LinearLayout tagParentView) {
    this.rootView = rootView;
    this.boundedScrollview = boundedScrollview;
    this.flowLayoutView = flowLayoutView;
    this.tagParentView = tagParentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEkoUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEkoUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_eko_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEkoUserTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bounded_scrollview;
      // The lookup's result is cast to BoundedScrollView on assignment. A view of another class
      // under this id throws ClassCastException, not the missing-id error.
      BoundedScrollView boundedScrollview = rootView.findViewById(id);
      if (boundedScrollview == null) {
        break missingId;
      }

      // Reached only after the scroll view is found. When both are missing, the message names
      // bounded_scrollview.
      id = R.id.flow_layout_view;
      FlowLayout flowLayoutView = rootView.findViewById(id);
      if (flowLayoutView == null) {
        break missingId;
      }

      LinearLayout tagParentView = (LinearLayout) rootView;

      return new ViewEkoUserTagBinding((LinearLayout) rootView, boundedScrollview, flowLayoutView,
          tagParentView);
    }
    // id holds the id whose lookup failed, because each step stores its id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
