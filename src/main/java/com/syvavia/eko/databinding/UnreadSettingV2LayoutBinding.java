/*
 * Binds the unread_setting_v2_layout tree with the same shape as UnreadSettingLayoutBinding. The
 * root RelativeLayout is exposed as actionLog and through getRoot, and settingIcon is found by the
 * same setting_icon ID. Only the inflated layout differs, so a tree from either layout passes this
 * bind if its root is a RelativeLayout holding a setting_icon view.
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

public final class UnreadSettingV2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLog;

  /**
   * Found by the setting_icon ID, searching the root and all its descendants.
   */
  @NonNull
  public final ImageView settingIcon;

  private UnreadSettingV2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLog, @NonNull ImageView settingIcon) {
    this.rootView = rootView;
    this.actionLog = actionLog;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadSettingV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadSettingV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Only the explicit addView attaches it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.unread_setting_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadSettingV2LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      RelativeLayout actionLog = (RelativeLayout) rootView;

      id = R.id.setting_icon;
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      // rootView is cast again here although actionLog already holds the cast reference, so both
      // constructor arguments are the same object.
      return new UnreadSettingV2LayoutBinding((RelativeLayout) rootView, actionLog, settingIcon);
    }
    // id can only be R.id.setting_icon at this point, the one ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
