/*
 * Binds the received image message row. It combines two nested bindings, for the image and the
 * time, with the sender's avatar and display name. Bind resolves the image and time sub-layouts
 * first and binds each with its own class, then finds the two sender views. It returns a binding
 * only when all four parts exist, otherwise it throws with the id that failed. Because the nested
 * bind calls run in the middle of this sequence, a failure inside them stops binding before the
 * sender views are looked up.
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

public final class ViewHolderMessageReceivedImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included image layout, reached through
   * image.viewHolderMessageImageImageView.
   */
  @NonNull
  public final ViewHolderMessageImageBinding image;

  /**
   * Nested binding for the included time layout.
   */
  @NonNull
  public final ViewHolderMessageTimeBinding time;

  @NonNull
  public final AppCompatImageView viewHolderMessageReceivedImageSenderAvatarImageView;

  @NonNull
  public final AppCompatTextView viewHolderMessageReceivedImageSenderDisplayNameTextView;

  /**
   * Takes already-built nested bindings, so the included views are bound exactly once, inside
   * bind.
   */
  private ViewHolderMessageReceivedImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewHolderMessageImageBinding image, @NonNull ViewHolderMessageTimeBinding time,
      @NonNull AppCompatImageView viewHolderMessageReceivedImageSenderAvatarImageView,
      @NonNull AppCompatTextView viewHolderMessageReceivedImageSenderDisplayNameTextView) {
    this.rootView = rootView;
    this.image = image;
    this.time = time;
    this.viewHolderMessageReceivedImageSenderAvatarImageView = viewHolderMessageReceivedImageSenderAvatarImageView;
    this.viewHolderMessageReceivedImageSenderDisplayNameTextView = viewHolderMessageReceivedImageSenderDisplayNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageReceivedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageReceivedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the row's root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_message_received_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageReceivedImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out to the throw, and nested bind failures propagate as their own
    // exceptions.
    missingId: {
      // The included image layout is found by the id on its include, then bound as a whole.
      id = R.id.image;
      View image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // The nested bind checks its own image view. If that is missing it throws from there with
      // that view's id, and the lookups below never run.
      ViewHolderMessageImageBinding binding_image = ViewHolderMessageImageBinding.bind(image);

      // The time check runs only after the image part has bound successfully.
      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      // Wraps the found time view in its binding before the sender views are searched.
      ViewHolderMessageTimeBinding binding_time = ViewHolderMessageTimeBinding.bind(time);

      // The sender views are looked up on the outer root, and findViewById also searches the
      // included subtrees.
      id = R.id.view_holder_message_received_image_sender_avatar_image_view;
      AppCompatImageView viewHolderMessageReceivedImageSenderAvatarImageView = rootView.findViewById(id);
      if (viewHolderMessageReceivedImageSenderAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_message_received_image_sender_display_name_text_view;
      AppCompatTextView viewHolderMessageReceivedImageSenderDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderMessageReceivedImageSenderDisplayNameTextView == null) {
        break missingId;
      }

      // All parts are present here. The outer root must still be a RelativeLayout for the cast.
      return new ViewHolderMessageReceivedImageBinding((RelativeLayout) rootView, binding_image,
          binding_time, viewHolderMessageReceivedImageSenderAvatarImageView,
          viewHolderMessageReceivedImageSenderDisplayNameTextView);
    }
    // id names whichever outer lookup returned null: image, time, avatar or display name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
