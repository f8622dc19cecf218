/*
 * Binds R.layout.view_eko_more_tag_item_view to typed fields for its LinearLayout root, a
 * LinearLayout container and a TextView title. The inflate overloads inflate the layout,
 * optionally attach it and pass it to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewEkoMoreTagItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boundedTagItemContainer;

  /**
   * Same object as the root returned by getRoot. It is taken by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tagTitleTextview;

  private ViewEkoMoreTagItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boundedTagItemContainer, @NonNull LinearLayout parent,
      @NonNull TextView tagTitleTextview) {
    this.rootView = rootView;
    this.boundedTagItemContainer = boundedTagItemContainer;
    this.parent = parent;
    this.tagTitleTextview = tagTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEkoMoreTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEkoMoreTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_eko_more_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEkoMoreTagItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bounded_tag_item_container;
      LinearLayout boundedTagItemContainer = rootView.findViewById(id);
      if (boundedTagItemContainer == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it has no null check. A root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      // Checked after the container. If both views are missing, the error names
      // bounded_tag_item_container.
      id = R.id.tag_title_textview;
      TextView tagTitleTextview = rootView.findViewById(id);
      if (tagTitleTextview == null) {
        break missingId;
      }

      return new ViewEkoMoreTagItemViewBinding((LinearLayout) rootView, boundedTagItemContainer,
          parent, tagTitleTextview);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
