/*
 * Binds the active contact row, a RelativeLayout with an avatar, an external tag, and name and
 * title text views, to typed fields. The inflate methods create the tree and pass it to bind. bind
 * checks two children by the local R ids, casts the root, then checks two more by ids from another
 * package's R class. The first absent id is reported in a NullPointerException.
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

public final class ViewActiveContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView contactAvatarImageView;

  @NonNull
  public final TextView contactExternalTag;

  /**
   * This is the same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactTitleTextView;

  private ViewActiveContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView contactAvatarImageView, @NonNull TextView contactExternalTag,
      @NonNull RelativeLayout contactLayout, @NonNull TextView contactNameTextView,
      @NonNull TextView contactTitleTextView) {
    this.rootView = rootView;
    this.contactAvatarImageView = contactAvatarImageView;
    this.contactExternalTag = contactExternalTag;
    this.contactLayout = contactLayout;
    this.contactNameTextView = contactNameTextView;
    this.contactTitleTextView = contactTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params; attaching happens by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_active_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors: a root that is missing the avatar reports that id even if the
      // root is also the wrong type.
      id = R.id.contact_avatar_image_view;
      AvatarView contactAvatarImageView = rootView.findViewById(id);
      if (contactAvatarImageView == null) {
        break missingId;
      }

      id = R.id.contact_external_tag;
      TextView contactExternalTag = rootView.findViewById(id);
      if (contactExternalTag == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a non-RelativeLayout root that has the avatar and
      // the tag fails with ClassCastException here.
      final RelativeLayout contactLayout = (RelativeLayout) rootView;

      // The name and title ids come from the com.ekocustom.ascender R class, not the local one.
      // The layout must therefore give these views that package's ids, or both lookups return
      // null.
      id = com.ekocustom.ascender.R.id.contact_name_text_view;
      TextView contactNameTextView = rootView.findViewById(id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.contact_title_text_view;
      TextView contactTitleTextView = rootView.findViewById(id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      return new ViewActiveContactBinding((RelativeLayout) rootView, contactAvatarImageView,
          contactExternalTag, contactLayout, contactNameTextView, contactTitleTextView);
    }
    // id is whichever of the four lookups failed last, local or other-package, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
