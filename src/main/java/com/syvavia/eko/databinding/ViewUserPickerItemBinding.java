/*
 * Binds the view_user_picker_item layout, a RelativeLayout root holding an action image, an
 * AvatarView, a checkbox and name and title texts. bind looks these up in a fixed order, with the
 * root itself standing in for contactLayout, and throws a NullPointerException naming the first id
 * that finds nothing. The last three lookups use ids from another package's R class rather than
 * com.syvavia.eko.R, so those ids must exist in that class and match the layout.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewUserPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactActionImageView;

  @NonNull
  public final AvatarView contactAvatarImageView;

  @NonNull
  public final CheckBox contactCheckbox;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactTitleTextView;

  private ViewUserPickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactActionImageView, @NonNull AvatarView contactAvatarImageView,
      @NonNull CheckBox contactCheckbox, @NonNull RelativeLayout contactLayout,
      @NonNull TextView contactNameTextView, @NonNull TextView contactTitleTextView) {
    this.rootView = rootView;
    this.contactActionImageView = contactActionImageView;
    this.contactAvatarImageView = contactAvatarImageView;
    this.contactCheckbox = contactCheckbox;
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
  public static ViewUserPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Taken from another package's R class; the lookup only succeeds when the layout's checkbox
      // carries the id defined there.
      id = com.ekocustom.ascender.R.id.contact_checkbox;
      CheckBox contactCheckbox = rootView.findViewById(id);
      if (contactCheckbox == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first three children were found.
      RelativeLayout contactLayout = (RelativeLayout) rootView;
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

      return new ViewUserPickerItemBinding((RelativeLayout) rootView, contactActionImageView,
          contactAvatarImageView, contactCheckbox, contactLayout, contactNameTextView,
          contactTitleTextView);
    }
    // Example: if the title text is the only missing view, bind breaks at the fifth lookup with id
    // set to contact_title_text_view, and the four views already found are dropped with the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
