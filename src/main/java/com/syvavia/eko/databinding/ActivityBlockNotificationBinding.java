/*
 * Binds the block-notification layout: two text views and an image view under a RelativeLayout
 * root. Both inflate overloads end in bind, which checks cancel, iconBlockNoti and setting in that
 * order and throws with the first missing one's resource name. As a result, every public field of
 * a returned binding is non-null.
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

public final class ActivityBlockNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView iconBlockNoti;

  @NonNull
  public final TextView setting;

  private ActivityBlockNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView iconBlockNoti, @NonNull TextView setting) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iconBlockNoti = iconBlockNoti;
    this.setting = setting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned tree has no parent and the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_block_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iconBlockNoti;
      ImageView iconBlockNoti = rootView.findViewById(id);
      if (iconBlockNoti == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Only reached when all three lookups returned a view; the cast also requires the layout
      // root to be a RelativeLayout.
      return new ActivityBlockNotificationBinding((RelativeLayout) rootView, cancel, iconBlockNoti,
          setting);
    }
    // With cancel found but iconBlockNoti absent, id still equals R.id.iconBlockNoti when the
    // break lands here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
