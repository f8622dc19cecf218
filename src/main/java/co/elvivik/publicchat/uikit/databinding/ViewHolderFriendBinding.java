/*
 * Wraps the view_holder_friend layout: a RelativeLayout root with an avatar image and three text
 * views for the display name, a negative button and a positive button. Both inflate overloads hand
 * the inflated root to bind. bind resolves the four children by id in a fixed order and creates
 * the wrapper only when all four are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ViewHolderFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewHolderFriendAvatarImageView;

  @NonNull
  public final AppCompatTextView viewHolderFriendDisplayNameTextView;

  @NonNull
  public final AppCompatTextView viewHolderFriendNegativeButtonTextView;

  @NonNull
  public final AppCompatTextView viewHolderFriendPositionButtonTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private ViewHolderFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderFriendAvatarImageView,
      @NonNull AppCompatTextView viewHolderFriendDisplayNameTextView,
      @NonNull AppCompatTextView viewHolderFriendNegativeButtonTextView,
      @NonNull AppCompatTextView viewHolderFriendPositionButtonTextView) {
    this.rootView = rootView;
    this.viewHolderFriendAvatarImageView = viewHolderFriendAvatarImageView;
    this.viewHolderFriendDisplayNameTextView = viewHolderFriendDisplayNameTextView;
    this.viewHolderFriendNegativeButtonTextView = viewHolderFriendNegativeButtonTextView;
    this.viewHolderFriendPositionButtonTextView = viewHolderFriendPositionButtonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly below, so root is
    // the inflated view and not the parent.
    View root = inflater.inflate(R.layout.view_holder_friend, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so callers that attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Lookups run avatar, display name, negative button, positive button. If the display name is
    // absent, the avatar already found is dropped, the break leaves the display name id in "id",
    // and the two button lookups never run.
    missingId: {
      id = R.id.view_holder_friend_avatar_image_view;
      // findViewById checks rootView itself and then its descendants, returning the first match
      // for the id.
      AppCompatImageView viewHolderFriendAvatarImageView = rootView.findViewById(id);
      if (viewHolderFriendAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_display_name_text_view;
      AppCompatTextView viewHolderFriendDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderFriendDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_negative_button_text_view;
      AppCompatTextView viewHolderFriendNegativeButtonTextView = rootView.findViewById(id);
      if (viewHolderFriendNegativeButtonTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_position_button_text_view;
      AppCompatTextView viewHolderFriendPositionButtonTextView = rootView.findViewById(id);
      if (viewHolderFriendPositionButtonTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast still requires the root to
      // be a RelativeLayout.
      return new ViewHolderFriendBinding((RelativeLayout) rootView, viewHolderFriendAvatarImageView,
          viewHolderFriendDisplayNameTextView, viewHolderFriendNegativeButtonTextView,
          viewHolderFriendPositionButtonTextView);
    }
    // getResourceName gives the failing id as package:id/name, for example ending in
    // id/view_holder_friend_display_name_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
