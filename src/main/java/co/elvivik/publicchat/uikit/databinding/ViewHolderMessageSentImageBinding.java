/*
 * Gives typed access to the image and time parts of an inflated sent-image message row. inflate
 * builds the row from its layout and passes the root to bind. bind finds the image and time
 * includes, wraps each in its own binding, and throws a NullPointerException naming the first
 * missing id.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderMessageSentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by handing the view under the image id to ViewHolderMessageImageBinding.bind, which
   * makes its own checks on that include.
   */
  @NonNull
  public final ViewHolderMessageImageBinding image;

  @NonNull
  public final ViewHolderMessageTimeBinding time;

  private ViewHolderMessageSentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewHolderMessageImageBinding image, @NonNull ViewHolderMessageTimeBinding time) {
    this.rootView = rootView;
    this.image = image;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageSentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageSentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root rather than parent, so the explicit addView
    // below and bind both act on that root.
    View root = inflater.inflate(R.layout.view_holder_message_sent_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageSentImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If image is
    // absent, time is never searched.
    missingId: {
      id = R.id.image;
      View image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      ViewHolderMessageImageBinding binding_image = ViewHolderMessageImageBinding.bind(image);

      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      ViewHolderMessageTimeBinding binding_time = ViewHolderMessageTimeBinding.bind(time);

      return new ViewHolderMessageSentImageBinding((RelativeLayout) rootView, binding_image,
          binding_time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
