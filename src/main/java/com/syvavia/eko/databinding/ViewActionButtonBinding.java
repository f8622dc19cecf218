/*
 * Binds the action button layout, a RelativeLayout with a confirm text view and an icon image, to
 * typed fields. The inflate methods build the tree and end in bind, and bind can also be called
 * with an existing root. bind looks up confirm first, then icon, and throws naming the first one
 * absent.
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

public final class ViewActionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView icon;

  private ViewActionButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is supplied only for layout params; it must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses the local R, unlike the icon lookup below, so the two views' ids resolve
      // from different R classes.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The icon id comes from com.syvavia.R, not the local R, so the layout must use that
      // package's id.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException here, not at the start.
      return new ViewActionButtonBinding((RelativeLayout) rootView, confirm, icon);
    }
    // id holds whichever of the two lookups failed, confirm or icon, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
