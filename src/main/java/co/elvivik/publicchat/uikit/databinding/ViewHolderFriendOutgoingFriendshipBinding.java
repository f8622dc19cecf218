/*
 * Gives typed access to the outgoing friendship row: its root, avatar, cancel text view and
 * display name. Either inflate overload inflates the layout and hands the root to bind. Bind
 * resolves the three children once, in a fixed order, and either returns them all non-null or
 * throws naming the first id it could not find.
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

public final class ViewHolderFriendOutgoingFriendshipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewHolderFriendOutgoingFriendshipAvatarImageView;

  @NonNull
  public final AppCompatTextView viewHolderFriendOutgoingFriendshipCancelRequestButton;

  @NonNull
  public final AppCompatTextView viewHolderFriendOutgoingFriendshipDisplayNameTextView;

  /**
   * Reached only through bind, after each child has been found.
   */
  private ViewHolderFriendOutgoingFriendshipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderFriendOutgoingFriendshipAvatarImageView,
      @NonNull AppCompatTextView viewHolderFriendOutgoingFriendshipCancelRequestButton,
      @NonNull AppCompatTextView viewHolderFriendOutgoingFriendshipDisplayNameTextView) {
    this.rootView = rootView;
    this.viewHolderFriendOutgoingFriendshipAvatarImageView = viewHolderFriendOutgoingFriendshipAvatarImageView;
    this.viewHolderFriendOutgoingFriendshipCancelRequestButton = viewHolderFriendOutgoingFriendshipCancelRequestButton;
    this.viewHolderFriendOutgoingFriendshipDisplayNameTextView = viewHolderFriendOutgoingFriendshipDisplayNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFriendOutgoingFriendshipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and no parent-derived layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFriendOutgoingFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind casts
    // and searches. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.view_holder_friend_outgoing_friendship, parent, false);
    // Passing true with a null parent fails at addView, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFriendOutgoingFriendshipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup jumps past the return to the error code after this block.
    missingId: {
      // Order is avatar, cancel button, display name. With the cancel button and display name both
      // missing, only the cancel button's id is reported.
      id = R.id.view_holder_friend_outgoing_friendship_avatar_image_view;
      AppCompatImageView viewHolderFriendOutgoingFriendshipAvatarImageView = rootView.findViewById(id);
      if (viewHolderFriendOutgoingFriendshipAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_outgoing_friendship_cancel_request_button;
      AppCompatTextView viewHolderFriendOutgoingFriendshipCancelRequestButton = rootView.findViewById(id);
      if (viewHolderFriendOutgoingFriendshipCancelRequestButton == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_outgoing_friendship_display_name_text_view;
      AppCompatTextView viewHolderFriendOutgoingFriendshipDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderFriendOutgoingFriendshipDisplayNameTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ViewHolderFriendOutgoingFriendshipBinding((RelativeLayout) rootView,
          viewHolderFriendOutgoingFriendshipAvatarImageView,
          viewHolderFriendOutgoingFriendshipCancelRequestButton,
          viewHolderFriendOutgoingFriendshipDisplayNameTextView);
    }
    // Reports the failing id by its resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
