/*
 * Binds the view_form_avatar_recipients layout to typed fields: an AvatarView, a status ImageView
 * and an inner RelativeLayout under a RelativeLayout root. Both inflate methods end in bind. bind
 * looks each view up by id and throws a NullPointerException naming the first missing one, so a
 * built binding has every field set.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewFormAvatarRecipientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * Not a child: bind sets it to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout avatarRecipients;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final RelativeLayout relativeView;

  private ViewFormAvatarRecipientsBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull RelativeLayout avatarRecipients,
      @NonNull ImageView icStatus, @NonNull RelativeLayout relativeView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRecipients = avatarRecipients;
    this.icStatus = icStatus;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormAvatarRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormAvatarRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attachment is done
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_form_avatar_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormAvatarRecipientsBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      // This id comes from the com.ekocustom.ascender R class, not com.syvavia.eko.R, so it must
      // match the id used in the layout.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(com.ekocustom.ascender.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      RelativeLayout avatarRecipients = (RelativeLayout) rootView;

      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(R.id.ic_status);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.relativeView;
      RelativeLayout relativeView = rootView.findViewById(R.id.relativeView);
      if (relativeView == null) {
        break missingId;
      }

      return new ViewFormAvatarRecipientsBinding((RelativeLayout) rootView, avatar,
          avatarRecipients, icStatus, relativeView);
    }
    // Example: if ic_status is absent, id still holds R.id.ic_status from the step before the
    // failed lookup, so the message names it and relativeView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
