/*
 * Wraps the toolbar_card layout, a RelativeLayout root holding three avatar views, a container for
 * them, a plus icon and a more-avatar container with its text view, and exposes each as a typed
 * field. inflate hands the new tree to bind, which looks up seven children in order and stops at
 * the first missing one. Every child id here comes from com.ekocustom.ascender.R; only the layout
 * itself comes from the app's R.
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

@SuppressWarnings("all")
public final class ToolbarCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardMoreAvatarContainer;

  @NonNull
  public final TextView cardMoreAvatarTextview;

  @NonNull
  public final RelativeLayout cardToolbarAvatarContainer;

  @NonNull
  public final AvatarView leftAvatar;

  @NonNull
  public final AvatarView midAvatar;

  /**
   * Declared as RelativeLayout, so the view behind plus_icon must be a RelativeLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout plusIcon;

  @NonNull
  public final AvatarView rightAvatar;

  private ToolbarCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardMoreAvatarContainer, @NonNull TextView cardMoreAvatarTextview,
      @NonNull RelativeLayout cardToolbarAvatarContainer, @NonNull AvatarView leftAvatar,
      @NonNull AvatarView midAvatar, @NonNull RelativeLayout plusIcon,
      @NonNull AvatarView rightAvatar) {
    this.rootView = rootView;
    this.cardMoreAvatarContainer = cardMoreAvatarContainer;
    this.cardMoreAvatarTextview = cardMoreAvatarTextview;
    this.cardToolbarAvatarContainer = cardToolbarAvatarContainer;
    this.leftAvatar = leftAvatar;
    this.midAvatar = midAvatar;
    this.plusIcon = plusIcon;
    this.rightAvatar = rightAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.toolbar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing child exits with id still set to its resource; for example, if mid_avatar is
    // absent, the two more-avatar views, the avatar container and the left avatar are found, id is
    // mid_avatar, and plus_icon and right_avatar are never searched.
    missingId: {
      id = com.ekocustom.ascender.R.id.card_more_avatar_container;
      RelativeLayout cardMoreAvatarContainer = rootView.findViewById(id);
      if (cardMoreAvatarContainer == null) {
        break missingId;
      }
      id = com.ekocustom.ascender.R.id.card_more_avatar_textview;
      TextView cardMoreAvatarTextview = rootView.findViewById(id);
      if (cardMoreAvatarTextview == null) {
        break missingId;
      }
      id = com.ekocustom.ascender.R.id.card_toolbar_avatar_container;
      RelativeLayout cardToolbarAvatarContainer = rootView.findViewById(id);
      if (cardToolbarAvatarContainer == null) {
        break missingId;
      }
      id = com.ekocustom.ascender.R.id.left_avatar;
      AvatarView leftAvatar = rootView.findViewById(id);
      if (leftAvatar == null) {
        break missingId;
      }
      id = com.ekocustom.ascender.R.id.mid_avatar;
      AvatarView midAvatar = rootView.findViewById(id);
      if (midAvatar == null) {
        break missingId;
      }
      id = com.ekocustom.ascender.R.id.plus_icon;
      RelativeLayout plusIcon = rootView.findViewById(id);
      if (plusIcon == null) {
        break missingId;
      }
      id = com.ekocustom.ascender.R.id.right_avatar;
      AvatarView rightAvatar = rootView.findViewById(id);
      if (rightAvatar == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ToolbarCardBinding((RelativeLayout) rootView, cardMoreAvatarContainer,
          cardMoreAvatarTextview, cardToolbarAvatarContainer, leftAvatar, midAvatar, plusIcon,
          rightAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
