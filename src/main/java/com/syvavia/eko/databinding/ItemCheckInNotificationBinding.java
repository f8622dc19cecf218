/*
 * Binds the item_check_in_notification layout: a RelativeLayout root holding avatar, subtitle and
 * title TextViews. The two inflate overloads both funnel into bind, which resolves the children in
 * a fixed order and stops at the first one missing. The ids come from three R classes: avatar from
 * com.ekocustom.ascender, subtitle from the app's own R and title from com.syvavia. The layout
 * must carry exactly those ids for bind to succeed.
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

public final class ItemCheckInNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemCheckInNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avatar, @NonNull RelativeLayout container, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_check_in_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInNotificationBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      TextView avatar = (TextView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // container is the root itself rather than a child lookup, so container and getRoot() return
      // the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckInNotificationBinding((RelativeLayout) rootView, avatar, container,
          subtitle, title);
    }
    // Because id is reassigned before each lookup, the message names the first view that was
    // absent; if avatar is found but subtitle is not, subtitle's resource name is reported and
    // title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
