/*
 * Gives typed access to the views of an inflated received-text message row. Either inflate
 * overload builds the row and passes its root to bind, which finds the text and time includes, the
 * sender avatar and the sender display name. It wraps the two includes in their own bindings and
 * throws a NullPointerException naming the first id it cannot find. When a binding is returned,
 * its final fields all point into the tree that getRoot returns.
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

public final class ViewHolderMessageReceivedTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view under the text id, which ViewHolderMessageTextBinding.bind casts to
   * RelativeLayout, so that include must be a RelativeLayout that holds the body text view.
   */
  @NonNull
  public final ViewHolderMessageTextBinding text;

  @NonNull
  public final ViewHolderMessageTimeBinding time;

  @NonNull
  public final AppCompatImageView viewHolderMessageReceivedTextSenderAvatarImageView;

  @NonNull
  public final AppCompatTextView viewHolderMessageReceivedTextSenderDisplayNameTextView;

  private ViewHolderMessageReceivedTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewHolderMessageTextBinding text, @NonNull ViewHolderMessageTimeBinding time,
      @NonNull AppCompatImageView viewHolderMessageReceivedTextSenderAvatarImageView,
      @NonNull AppCompatTextView viewHolderMessageReceivedTextSenderDisplayNameTextView) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
    this.viewHolderMessageReceivedTextSenderAvatarImageView = viewHolderMessageReceivedTextSenderAvatarImageView;
    this.viewHolderMessageReceivedTextSenderDisplayNameTextView = viewHolderMessageReceivedTextSenderDisplayNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageReceivedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageReceivedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root instead of parent, so bind gets the right
    // view, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_message_received_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageReceivedTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // set to the first missing view. For example, if text and time are found but the avatar is
    // not, the message names the avatar id.
    missingId: {
      id = R.id.text;
      View text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      // The nested bind checks the body's own text view and throws from there, so a failure can
      // name an id inside the include.
      ViewHolderMessageTextBinding binding_text = ViewHolderMessageTextBinding.bind(text);

      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      ViewHolderMessageTimeBinding binding_time = ViewHolderMessageTimeBinding.bind(time);

      id = R.id.view_holder_message_received_text_sender_avatar_image_view;
      AppCompatImageView viewHolderMessageReceivedTextSenderAvatarImageView = rootView.findViewById(id);
      if (viewHolderMessageReceivedTextSenderAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_message_received_text_sender_display_name_text_view;
      AppCompatTextView viewHolderMessageReceivedTextSenderDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderMessageReceivedTextSenderDisplayNameTextView == null) {
        break missingId;
      }

      return new ViewHolderMessageReceivedTextBinding((RelativeLayout) rootView, binding_text,
          binding_time, viewHolderMessageReceivedTextSenderAvatarImageView,
          viewHolderMessageReceivedTextSenderDisplayNameTextView);
    }
    // This is reached only through a break, and getResourceName turns the stored integer id into
    // its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
