/*
 * Wraps the message body layout, a RelativeLayout holding one text view. The sent-text and
 * received-text bindings both build it from their text include. bind checks for that single text
 * view and throws a NullPointerException with its resource name if the view is absent.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderMessageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shows the message body, and it is never null once a binding exists because bind refuses to
   * build one without it.
   */
  @NonNull
  public final AppCompatTextView viewHolderMessageTextTextView;

  private ViewHolderMessageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewHolderMessageTextTextView) {
    this.rootView = rootView;
    this.viewHolderMessageTextTextView = viewHolderMessageTextTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageTextBinding bind(@NonNull View rootView) {
    // With only one required view, the check and the throw sit inline; a null result means the
    // layout passed in lacks this id.
    int id = R.id.view_holder_message_text_text_view;
    AppCompatTextView viewHolderMessageTextTextView = rootView.findViewById(id);
    if (viewHolderMessageTextTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout, and the including rows rely
    // on that root type.
    return new ViewHolderMessageTextBinding((RelativeLayout) rootView,
        viewHolderMessageTextTextView);
  }
}
