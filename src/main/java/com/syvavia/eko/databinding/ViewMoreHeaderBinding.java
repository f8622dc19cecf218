/*
 * Holds the views of the header for the more screen: a name TextView, a divider, an AvatarViewV2,
 * a RelativeLayout container, a badge ImageView, and another TextView, all under a LinearLayout
 * root. The inflate overloads read the layout and call bind. bind checks the six children in field
 * order and builds the holder only when every one is found. On the first miss it throws with that
 * view's resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public final class ViewMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullnameTextview;

  /**
   * This is typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View moreDivider;

  @NonNull
  public final AvatarViewV2 profileAvatar;

  /**
   * This field is a child found by id, separate from the root, unlike the row bindings where the
   * root doubles as a field.
   */
  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final ImageView viewProfileBadgeImageview;

  @NonNull
  public final TextView viewProfileTextview;

  private ViewMoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullnameTextview, @NonNull View moreDivider,
      @NonNull AvatarViewV2 profileAvatar, @NonNull RelativeLayout profileContainer,
      @NonNull ImageView viewProfileBadgeImageview, @NonNull TextView viewProfileTextview) {
    this.rootView = rootView;
    this.fullnameTextview = fullnameTextview;
    this.moreDivider = moreDivider;
    this.profileAvatar = profileAvatar;
    this.profileContainer = profileContainer;
    this.viewProfileBadgeImageview = viewProfileBadgeImageview;
    this.viewProfileTextview = viewProfileTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The six lookups run in a fixed order. For example, if the first three are found but
      // profile_container is absent, id holds profile_container's id at the break, and the badge
      // and profile text are never checked.
      id = R.id.fullname_textview;
      TextView fullnameTextview = rootView.findViewById(id);
      if (fullnameTextview == null) {
        break missingId;
      }

      id = R.id.more_divider;
      View moreDivider = rootView.findViewById(id);
      if (moreDivider == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      AvatarViewV2 profileAvatar = rootView.findViewById(id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_container;
      RelativeLayout profileContainer = rootView.findViewById(id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.view_profile_badge_imageview;
      ImageView viewProfileBadgeImageview = rootView.findViewById(id);
      if (viewProfileBadgeImageview == null) {
        break missingId;
      }

      id = R.id.view_profile_textview;
      TextView viewProfileTextview = rootView.findViewById(id);
      if (viewProfileTextview == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass. A root of another class throws
      // ClassCastException at this point, not earlier.
      return new ViewMoreHeaderBinding((LinearLayout) rootView, fullnameTextview, moreDivider,
          profileAvatar, profileContainer, viewProfileBadgeImageview, viewProfileTextview);
    }
    // The id that was set last before the break becomes the resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
