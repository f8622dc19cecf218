/*
 * Binds the view_form_contact layout: a RelativeLayout root with an AvatarView and two TextViews
 * for a contact's name and title. Both inflate methods hand the inflated root to bind. bind looks
 * the views up by id in order, reuses the root as contactLayout, and throws a NullPointerException
 * naming the first id not found.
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

public final class ViewFormContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView contactAvatarImageView;

  /**
   * Set by bind to the root view, so it is the same object getRoot returns rather than a separate
   * child.
   */
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactTitleTextView;

  private ViewFormContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView contactAvatarImageView, @NonNull RelativeLayout contactLayout,
      @NonNull TextView contactNameTextView, @NonNull TextView contactTitleTextView) {
    this.rootView = rootView;
    this.contactAvatarImageView = contactAvatarImageView;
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
  public static ViewFormContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Since attachToRoot is false, attachment happens in
    // the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_form_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormContactBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      id = R.id.contact_avatar_image_view;
      AvatarView contactAvatarImageView = rootView.findViewById(R.id.contact_avatar_image_view);
      if (contactAvatarImageView == null) {
        break missingId;
      }

      // The cast comes after the avatar check, so a root of another type fails here with
      // ClassCastException only if the avatar was found.
      RelativeLayout contactLayout = (RelativeLayout) rootView;

      // The two text view ids come from com.ekocustom.ascender.R while the avatar id comes from
      // com.syvavia.eko.R; each must match the id in the layout.
      id = com.ekocustom.ascender.R.id.contact_name_text_view;
      TextView contactNameTextView = rootView.findViewById(com.ekocustom.ascender.R.id.contact_name_text_view);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.contact_title_text_view;
      TextView contactTitleTextView = rootView.findViewById(com.ekocustom.ascender.R.id.contact_title_text_view);
      if (contactTitleTextView == null) {
        break missingId;
      }

      return new ViewFormContactBinding((RelativeLayout) rootView, contactAvatarImageView,
          contactLayout, contactNameTextView, contactTitleTextView);
    }
    // Example: with the avatar present but contact_title_text_view absent, id was last set to that
    // title id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
