/*
 * Binds the contact_user_item layout, which shows an avatar, name and title text, an icon in
 * nested frames, and a bordered progress container. inflate creates the RelativeLayout root and
 * passes it to bind, which resolves eight views in a fixed order. If one is absent, bind throws an
 * exception naming its ID; otherwise it returns the binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.IconImageView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ContactUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final FrameLayout iconImageContainer;

  @NonNull
  public final TextView name;

  /**
   * Typed as IconImageView even though its ID names a progress bar border, so the layout must
   * declare that class for the cast in bind to succeed.
   */
  @NonNull
  public final IconImageView progressBarBorder;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView title;

  private ContactUserItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView icon, @NonNull FrameLayout iconContainer,
      @NonNull FrameLayout iconImageContainer, @NonNull TextView name,
      @NonNull IconImageView progressBarBorder, @NonNull FrameLayout progressBarContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconImageContainer = iconImageContainer;
    this.name = name;
    this.progressBarBorder = progressBarBorder;
    this.progressBarContainer = progressBarContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach the view, so the row's
    // own root reaches bind.
    View root = inflater.inflate(R.layout.contact_user_item, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // avatar takes its ID from com.ekocustom.ascender R, a third resource source beside the
      // app's R and com.syvavia R.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // icon and title use com.syvavia R IDs, unlike the app's own IDs for the containers.
      id = com.syvavia.R.id.icon;
      // Whichever resource package supplies the ID, the view found under it must be an ImageView,
      // or this cast throws ClassCastException.
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = (FrameLayout) rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconImageContainer;
      FrameLayout iconImageContainer = (FrameLayout) rootView.findViewById(id);
      if (iconImageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBarBorder;
      IconImageView progressBarBorder = (IconImageView) rootView.findViewById(id);
      if (progressBarBorder == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = (FrameLayout) rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so missing views are reported
      // before a wrong root type.
      return new ContactUserItemBinding((RelativeLayout) rootView, avatar, icon, iconContainer,
          iconImageContainer, name, progressBarBorder, progressBarContainer, title);
    }
    // For example, a row that has every view except the title reaches here with id equal to
    // com.syvavia.R.id.title, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
