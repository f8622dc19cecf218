/*
 * Wraps the view_holder_friend_friendship layout: a RelativeLayout root with an avatar image, a
 * display name text and a second image view. Both inflate overloads pass the inflated root to
 * bind, which resolves the three children by id in order and builds the wrapper only when all are
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderFriendFriendshipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewHolderFriendFriendshipAvatarImageView;

  @NonNull
  public final AppCompatTextView viewHolderFriendFriendshipDisplayNameTextView;

  @NonNull
  public final AppCompatImageView viewHolderFriendFriendshipMoreIcon;

  /**
   * Private, so instances come only from bind, after all three views have been found non-null.
   */
  private ViewHolderFriendFriendshipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderFriendFriendshipAvatarImageView,
      @NonNull AppCompatTextView viewHolderFriendFriendshipDisplayNameTextView,
      @NonNull AppCompatImageView viewHolderFriendFriendshipMoreIcon) {
    this.rootView = rootView;
    this.viewHolderFriendFriendshipAvatarImageView = viewHolderFriendFriendshipAvatarImageView;
    this.viewHolderFriendFriendshipDisplayNameTextView = viewHolderFriendFriendshipDisplayNameTextView;
    this.viewHolderFriendFriendshipMoreIcon = viewHolderFriendFriendshipMoreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFriendFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFriendFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root stays the inflated view; a true attachToParent is
    // honoured on the next lines.
    View root = inflater.inflate(R.layout.view_holder_friend_friendship, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFriendFriendshipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Order is avatar, display name, more icon. For example, a layout missing only the more icon
    // passes the first two lookups and then breaks with the more icon's id in "id".
    missingId: {
      id = R.id.view_holder_friend_friendship_avatar_image_view;
      AppCompatImageView viewHolderFriendFriendshipAvatarImageView = rootView.findViewById(id);
      if (viewHolderFriendFriendshipAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_friendship_display_name_text_view;
      AppCompatTextView viewHolderFriendFriendshipDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderFriendFriendshipDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_friendship_more_icon;
      AppCompatImageView viewHolderFriendFriendshipMoreIcon = rootView.findViewById(id);
      if (viewHolderFriendFriendshipMoreIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewHolderFriendFriendshipBinding((RelativeLayout) rootView,
          viewHolderFriendFriendshipAvatarImageView, viewHolderFriendFriendshipDisplayNameTextView,
          viewHolderFriendFriendshipMoreIcon);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
