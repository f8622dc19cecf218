/*
 * Holds the views of the second item layout for the more screen: a RelativeLayout root, an
 * ImageView icon, and TextViews for the name and unread count. It mirrors the card item binding
 * with a different root class. Both inflate overloads end in bind, which casts the root, checks
 * the three children in order, and either returns the holder or throws naming the first missing
 * id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewMoreItemV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the RelativeLayout root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadCount;

  private ViewMoreItemV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.icon = icon;
    this.name = name;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when attachToParent is true. That case
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_more_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreItemV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root must be a RelativeLayout. Any other class, including a CardView, fails here with
      // ClassCastException.
      RelativeLayout cardview = (RelativeLayout) rootView;

      // The icon id is taken from com.syvavia resources, so the v2 layout must use that same id.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Each lookup replaces id first. For example, if icon and name are found but unread_count is
      // missing, the message names unread_count.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      return new ViewMoreItemV2Binding((RelativeLayout) rootView, cardview, icon, name,
          unreadCount);
    }
    // Reached only on a miss, this builds the message from the resource name of the last id set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
