/*
 * Gives typed access to the body text and time parts of an inflated sent-text message row. Unlike
 * the received row, it looks up no avatar or sender name. bind finds both includes, wraps them in
 * nested bindings, and throws a NullPointerException naming the first id it cannot find.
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

public final class ViewHolderMessageSentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewHolderMessageTextBinding text;

  @NonNull
  public final ViewHolderMessageTimeBinding time;

  private ViewHolderMessageSentTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewHolderMessageTextBinding text, @NonNull ViewHolderMessageTimeBinding time) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageSentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_message_sent_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageSentTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run text, then time, and whichever id is left in id after a break is the one
    // reported below.
    missingId: {
      id = R.id.text;
      View text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      // This call casts the include to RelativeLayout and checks its text view, so a wrong include
      // layout fails inside it.
      ViewHolderMessageTextBinding binding_text = ViewHolderMessageTextBinding.bind(text);

      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      ViewHolderMessageTimeBinding binding_time = ViewHolderMessageTimeBinding.bind(time);

      return new ViewHolderMessageSentTextBinding((RelativeLayout) rootView, binding_text,
          binding_time);
    }
    // getResourceName gives the package-qualified name of the id, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
