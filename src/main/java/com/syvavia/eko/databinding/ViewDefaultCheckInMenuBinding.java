/*
 * Binds view_default_check_in_menu: a RelativeLayout root, exposed both by getRoot and as
 * actionLog, plus one image view found by the perform_log_icon id. inflate creates the root
 * detached, adds it to a parent if asked, and hands it to bind. bind throws a NullPointerException
 * naming that id if the icon is absent.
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

public final class ViewDefaultCheckInMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout actionLog;

  @NonNull
  public final ImageView performLogIcon;

  private ViewDefaultCheckInMenuBinding(@NonNull RelativeLayout rootView,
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
  public static ViewDefaultCheckInMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultCheckInMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent supplies only layout params. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_default_check_in_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultCheckInMenuBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the icon is searched.
      RelativeLayout actionLog = (RelativeLayout) rootView;

      id = R.id.perform_log_icon;
      ImageView performLogIcon = rootView.findViewById(id);
      if (performLogIcon == null) {
        break missingId;
      }

      return new ViewDefaultCheckInMenuBinding((RelativeLayout) rootView, actionLog, performLogIcon);
    }
    // The only lookup is perform_log_icon, so when this line runs, id always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
