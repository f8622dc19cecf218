/*
 * Binds the unread_log_layout tree. Its root RelativeLayout doubles as the actionLog field and
 * holds one required child, performLogIcon. Both inflate overloads go through bind, which returns
 * the binding or throws naming the missing ID.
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

public final class UnreadLogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot's result, because bind assigns it by casting the root, not
   * by lookup.
   */
  @NonNull
  public final RelativeLayout actionLog;

  @NonNull
  public final ImageView performLogIcon;

  private UnreadLogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLog, @NonNull ImageView performLogIcon) {
    this.rootView = rootView;
    this.actionLog = actionLog;
    this.performLogIcon = performLogIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. The root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.unread_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadLogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root of the wrong type throws
      // ClassCastException instead of reaching the message below.
      RelativeLayout actionLog = (RelativeLayout) rootView;

      id = R.id.perform_log_icon;
      ImageView performLogIcon = rootView.findViewById(id);
      if (performLogIcon == null) {
        break missingId;
      }

      return new UnreadLogLayoutBinding((RelativeLayout) rootView, actionLog, performLogIcon);
    }
    // Only perform_log_icon is looked up, so this message can name no other ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
