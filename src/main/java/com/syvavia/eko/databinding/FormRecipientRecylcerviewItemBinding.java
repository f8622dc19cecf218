/*
 * Binds a recipient list item whose RelativeLayout root holds an avatar, a status icon, a name
 * text and two nested RelativeLayouts. inflate creates the tree and calls bind, and bind looks up
 * the five children in order, throwing with the name of the first one missing. The avatar id is
 * taken from another package's R class, while the rest come from this module's R.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * Instances exist only once bind has found all five children, because the constructor is private.
 */
public final class FormRecipientRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout avatarRecipients;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView rankingNameTextview;

  @NonNull
  public final RelativeLayout relativeView;

  private FormRecipientRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull RelativeLayout avatarRecipients,
      @NonNull ImageView icStatus, @NonNull TextView rankingNameTextview,
      @NonNull RelativeLayout relativeView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarRecipients = avatarRecipients;
    this.icStatus = icStatus;
    this.rankingNameTextview = rankingNameTextview;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecipientRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecipientRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_recipient_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRecipientRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup uses the integer that this other R class assigns to avatar. The layout's avatar
      // view must carry that same id value, or this lookup returns null and bind throws.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_recipients;
      RelativeLayout avatarRecipients = rootView.findViewById(id);
      if (avatarRecipients == null) {
        break missingId;
      }

      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.ranking_name_textview;
      TextView rankingNameTextview = rootView.findViewById(id);
      if (rankingNameTextview == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camelCase. The layout must keep exactly this
      // spelling for the lookup to match.
      id = R.id.relativeView;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      // This cast runs after every lookup has succeeded and requires the root to be a
      // RelativeLayout.
      return new FormRecipientRecylcerviewItemBinding((RelativeLayout) rootView, avatar,
          avatarRecipients, icStatus, rankingNameTextview, relativeView);
    }
    // id is the first id whose lookup failed. For a missing status icon, the message ends with the
    // package name followed by ":id/ic_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
