/*
 * Binds the item_contact_form layout: a RelativeLayout root that also serves as
 * formContactContainer, holding an AvatarView, name and title TextViews, a progress bar and a
 * selection icon. Both inflate overloads end in bind, which resolves the children in a fixed order
 * and throws naming the first absent one. avatar uses com.ekocustom.ascender.R, title uses
 * com.syvavia.R, and name, progress_bar and select_icon use the app's R.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ItemContactFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * The root itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout formContactContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView title;

  private ItemContactFormBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout formContactContainer, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull ImageView selectIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.formContactContainer = formContactContainer;
    this.name = name;
    this.progressBar = progressBar;
    this.selectIcon = selectIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.item_contact_form, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFormBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      // The cast precedes the null check, so a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot break out.
      RelativeLayout formContactContainer = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = (ImageView) rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemContactFormBinding((RelativeLayout) rootView, avatar, formContactContainer,
          name, progressBar, selectIcon, title);
    }
    // id still holds the last id tried; if avatar and name are found but progress_bar is not,
    // progress_bar's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
