/*
 * Holds typed references to the views of the user picker item layout: a RelativeLayout root with
 * an action image, an avatar, a checkbox, name and title texts and a creator label. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and hands the results to the private constructor. The first id that finds no view stops
 * the lookups and is reported by resource name in a NullPointerException, so every binding that is
 * returned has all of its fields filled.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewCardUserPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactActionImageView;

  @NonNull
  public final AvatarView contactAvatarImageView;

  @NonNull
  public final CheckBox contactCheckbox;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactTitleTextView;

  @NonNull
  public final AppCompatTextView creatorView;

  private ViewCardUserPickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactActionImageView, @NonNull AvatarView contactAvatarImageView,
      @NonNull CheckBox contactCheckbox, @NonNull RelativeLayout contactLayout,
      @NonNull TextView contactNameTextView, @NonNull TextView contactTitleTextView,
      @NonNull AppCompatTextView creatorView) {
    this.rootView = rootView;
    this.contactActionImageView = contactActionImageView;
    this.contactAvatarImageView = contactAvatarImageView;
    this.contactCheckbox = contactCheckbox;
    this.contactLayout = contactLayout;
    this.contactNameTextView = contactNameTextView;
    this.contactTitleTextView = contactTitleTextView;
    this.creatorView = creatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardUserPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardUserPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, parent must therefore not
    // be null.
    View root = inflater.inflate(R.layout.view_card_user_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardUserPickerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block turns that id into the error message.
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

      // Unlike the ids above, this one and the two text ids below come from a second R class, but
      // all of them are searched for in the same view tree.
      id = com.ekocustom.ascender.R.id.contact_checkbox;
      CheckBox contactCheckbox = rootView.findViewById(id);
      if (contactCheckbox == null) {
        break missingId;
      }

      // contactLayout is not looked up: it is the root itself, so this field and getRoot() return
      // the same object. If the root is not a RelativeLayout, this cast throws ClassCastException.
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

      id = R.id.creator_view;
      AppCompatTextView creatorView = rootView.findViewById(id);
      if (creatorView == null) {
        break missingId;
      }

      return new ViewCardUserPickerItemBinding((RelativeLayout) rootView, contactActionImageView,
          contactAvatarImageView, contactCheckbox, contactLayout, contactNameTextView,
          contactTitleTextView, creatorView);
    }
    // For example, if no view carries contact_checkbox, id still holds that value, and
    // getResourceName gives its full name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
