/*
 * Wraps the view_contact layout in an object that holds typed references to its ConstraintLayout
 * root and five child views, so callers read fields instead of repeating lookups. Both inflate
 * overloads lead into bind. bind searches the root for each child id in turn, then either builds
 * the binding or throws an exception that names the first id it could not find. The root is
 * exposed twice, through getRoot and through the contactLayout field. Ids come from two R classes,
 * so the layout must carry ids matching both.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactActionImageView;

  @NonNull
  public final AvatarView contactAvatarImageView;

  /**
   * Set to the root itself, cast to ConstraintLayout, so it is the same object that getRoot
   * returns and not a separate child.
   */
  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactRoleTextView;

  @NonNull
  public final TextView contactTitleTextView;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no field of an
   * existing binding is null.
   */
  private ViewContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactActionImageView, @NonNull AvatarView contactAvatarImageView,
      @NonNull ConstraintLayout contactLayout, @NonNull TextView contactNameTextView,
      @NonNull TextView contactRoleTextView, @NonNull TextView contactTitleTextView) {
    this.rootView = rootView;
    this.contactActionImageView = contactActionImageView;
    this.contactAvatarImageView = contactAvatarImageView;
    this.contactLayout = contactLayout;
    this.contactNameTextView = contactNameTextView;
    this.contactRoleTextView = contactRoleTextView;
    this.contactTitleTextView = contactTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so a non-null parent only supplies layout
   * params, and the addView below does the attaching. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Checks run in field order, so the first absent view is the one reported. For
    // example, if the action image is found but the avatar is not, id holds
    // contact_avatar_image_view at the break and the later text views are never searched.
    missingId: {
      id = R.id.contact_action_image_view;
      ImageView contactActionImageView = rootView.findViewById(id);
      if (contactActionImageView == null) {
        break missingId;
      }

      id = R.id.contact_avatar_image_view;
      AvatarView contactAvatarImageView = rootView.findViewById(id);
      if (contactAvatarImageView == null) {
        break missingId;
      }

      // No lookup is done here. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout contactLayout = (ConstraintLayout) rootView;

      // This id comes from the com.ekocustom.ascender R class, not com.syvavia.eko.R, so both must
      // resolve to the id used in the layout.
      id = com.ekocustom.ascender.R.id.contact_name_text_view;
      TextView contactNameTextView = rootView.findViewById(id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.contact_role_text_view;
      TextView contactRoleTextView = rootView.findViewById(id);
      if (contactRoleTextView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.contact_title_text_view;
      TextView contactTitleTextView = rootView.findViewById(id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      return new ViewContactBinding((ConstraintLayout) rootView, contactActionImageView,
          contactAvatarImageView, contactLayout, contactNameTextView, contactRoleTextView,
          contactTitleTextView);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
