/*
 * Gives typed access to the channel header of the activity_message layout: an avatar image, a
 * display-name text view and a toolbar. It also exposes two FrameLayout containers, one for
 * compose and one for messages. The inflate overloads feed the tree into bind, which resolves the
 * five ids in a fixed order. It builds the holder only when every view exists under a LinearLayout
 * root.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activityMessageChannelAvatarImageView;

  @NonNull
  public final AppCompatTextView activityMessageChannelDisplayNameTextView;

  /**
   * This is a plain FrameLayout reference. The binding itself places nothing in it.
   */
  @NonNull
  public final FrameLayout activityMessageComposeFragmentContainer;

  @NonNull
  public final FrameLayout activityMessageMessageFragmentContainer;

  @NonNull
  public final Toolbar activityMessageToolbar;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activityMessageChannelAvatarImageView,
      @NonNull AppCompatTextView activityMessageChannelDisplayNameTextView,
      @NonNull FrameLayout activityMessageComposeFragmentContainer,
      @NonNull FrameLayout activityMessageMessageFragmentContainer,
      @NonNull Toolbar activityMessageToolbar) {
    this.rootView = rootView;
    this.activityMessageChannelAvatarImageView = activityMessageChannelAvatarImageView;
    this.activityMessageChannelDisplayNameTextView = activityMessageChannelDisplayNameTextView;
    this.activityMessageComposeFragmentContainer = activityMessageComposeFragmentContainer;
    this.activityMessageMessageFragmentContainer = activityMessageMessageFragmentContainer;
    this.activityMessageToolbar = activityMessageToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters. With attachToParent false, as in the
    // one-argument overload, the caller must add the returned root to a hierarchy itself.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // This runs only for a true flag, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // The order is avatar, display name, compose container, message container, toolbar. For
    // example, if the toolbar and the compose container are both absent, the error names the
    // compose container, because the search stops there.
    missingId: {
      id = R.id.activity_message_channel_avatar_image_view;
      AppCompatImageView activityMessageChannelAvatarImageView = rootView.findViewById(id);
      if (activityMessageChannelAvatarImageView == null) {
        break missingId;
      }

      id = R.id.activity_message_channel_display_name_text_view;
      AppCompatTextView activityMessageChannelDisplayNameTextView = rootView.findViewById(id);
      if (activityMessageChannelDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.activity_message_compose_fragment_container;
      FrameLayout activityMessageComposeFragmentContainer = rootView.findViewById(id);
      if (activityMessageComposeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_message_message_fragment_container;
      FrameLayout activityMessageMessageFragmentContainer = rootView.findViewById(id);
      if (activityMessageMessageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_message_toolbar;
      Toolbar activityMessageToolbar = rootView.findViewById(id);
      if (activityMessageToolbar == null) {
        break missingId;
      }

      // All five references are checked before this point. A root that is not a LinearLayout still
      // fails at the cast with ClassCastException.
      return new ActivityMessageBinding((LinearLayout) rootView,
          activityMessageChannelAvatarImageView, activityMessageChannelDisplayNameTextView,
          activityMessageComposeFragmentContainer, activityMessageMessageFragmentContainer,
          activityMessageToolbar);
    }
    // The resolved name includes the package and the id type prefix, which makes the missing entry
    // easy to find in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
