/*
 * Wraps the incoming friendship row layout so callers get typed references to its root, avatar,
 * display name and the accept and reject text views without searching the tree themselves. Both
 * inflate overloads end in bind. Bind looks up each child by id once and throws if any is absent,
 * so a returned instance holds four non-null children. The instance keeps no state besides these
 * final references, and callers only read the public fields.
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

public final class ViewHolderFriendIncomingFriendshipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewHolderFriendIncomingFriendshipAcceptRequestButton;

  @NonNull
  public final AppCompatImageView viewHolderFriendIncomingFriendshipAvatarImageView;

  @NonNull
  public final AppCompatTextView viewHolderFriendIncomingFriendshipDisplayNameTextView;

  @NonNull
  public final AppCompatTextView viewHolderFriendIncomingFriendshipRejectRequestButton;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ViewHolderFriendIncomingFriendshipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewHolderFriendIncomingFriendshipAcceptRequestButton,
      @NonNull AppCompatImageView viewHolderFriendIncomingFriendshipAvatarImageView,
      @NonNull AppCompatTextView viewHolderFriendIncomingFriendshipDisplayNameTextView,
      @NonNull AppCompatTextView viewHolderFriendIncomingFriendshipRejectRequestButton) {
    this.rootView = rootView;
    this.viewHolderFriendIncomingFriendshipAcceptRequestButton = viewHolderFriendIncomingFriendshipAcceptRequestButton;
    this.viewHolderFriendIncomingFriendshipAvatarImageView = viewHolderFriendIncomingFriendshipAvatarImageView;
    this.viewHolderFriendIncomingFriendshipDisplayNameTextView = viewHolderFriendIncomingFriendshipDisplayNameTextView;
    this.viewHolderFriendIncomingFriendshipRejectRequestButton = viewHolderFriendIncomingFriendshipRejectRequestButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFriendIncomingFriendshipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFriendIncomingFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root, which bind needs, and not the parent. The parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_holder_friend_incoming_friendship, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFriendIncomingFriendshipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a missing view breaks out to the error path below, and the block otherwise
    // ends in a return, so the throw is reached only on failure.
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is reported. If both the
      // avatar and the display name are absent, the message names the avatar id.
      id = R.id.view_holder_friend_incoming_friendship_accept_request_button;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a matching id on a different view type throws ClassCastException
      // instead of the missing-view error.
      AppCompatTextView viewHolderFriendIncomingFriendshipAcceptRequestButton = rootView.findViewById(id);
      if (viewHolderFriendIncomingFriendshipAcceptRequestButton == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_incoming_friendship_avatar_image_view;
      AppCompatImageView viewHolderFriendIncomingFriendshipAvatarImageView = rootView.findViewById(id);
      if (viewHolderFriendIncomingFriendshipAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_incoming_friendship_display_name_text_view;
      AppCompatTextView viewHolderFriendIncomingFriendshipDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderFriendIncomingFriendshipDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_incoming_friendship_reject_request_button;
      AppCompatTextView viewHolderFriendIncomingFriendshipRejectRequestButton = rootView.findViewById(id);
      if (viewHolderFriendIncomingFriendshipRejectRequestButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, otherwise bind fails here
      // with ClassCastException.
      return new ViewHolderFriendIncomingFriendshipBinding((RelativeLayout) rootView,
          viewHolderFriendIncomingFriendshipAcceptRequestButton,
          viewHolderFriendIncomingFriendshipAvatarImageView,
          viewHolderFriendIncomingFriendshipDisplayNameTextView,
          viewHolderFriendIncomingFriendshipRejectRequestButton);
    }
    // id still holds the lookup that failed. getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull return promise, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
