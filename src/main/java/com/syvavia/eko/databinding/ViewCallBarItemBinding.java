/*
 * Binds the view_call_bar_item layout, a RelativeLayout holding an AvatarView and a text view.
 * inflate produces the tree and passes its root to bind, which finds both children by ID, in that
 * order, before building the holder.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewCallBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView viewCallBarItem;

  @NonNull
  public final TextView viewCallBarMore;

  private ViewCallBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView viewCallBarItem, @NonNull TextView viewCallBarMore) {
    this.rootView = rootView;
    this.viewCallBarItem = viewCallBarItem;
    this.viewCallBarMore = viewCallBarMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only informs layout params. When attachToParent
    // is true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_call_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each findViewById means a break leaves it on the avatar ID if that view
      // is missing, otherwise on the more-text ID.
      id = R.id.view_call_bar_item;
      AvatarView viewCallBarItem = rootView.findViewById(id);
      if (viewCallBarItem == null) {
        break missingId;
      }

      id = R.id.view_call_bar_more;
      TextView viewCallBarMore = rootView.findViewById(id);
      if (viewCallBarMore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with
      // ClassCastException after both lookups succeed.
      return new ViewCallBarItemBinding((RelativeLayout) rootView, viewCallBarItem,
          viewCallBarMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
