/*
 * Binds the message list header layout, whose only required child is a plain TextView for the
 * date. Inflate hands the root to bind, which finds that view or throws naming its id.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewHolderMessageHeaderDateTextView;

  private ViewHolderMessageHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewHolderMessageHeaderDateTextView) {
    this.rootView = rootView;
    this.viewHolderMessageHeaderDateTextView = viewHolderMessageHeaderDateTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind receives the header's own root. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup this block either returns a binding or breaks to the throw below.
    missingId: {
      id = R.id.view_holder_message_header_date_text_view;
      // A plain TextView type, so any TextView subclass with this id is accepted.
      TextView viewHolderMessageHeaderDateTextView = rootView.findViewById(id);
      if (viewHolderMessageHeaderDateTextView == null) {
        break missingId;
      }

      // Reaching this return means the date view was found. The cast still requires a
      // RelativeLayout root.
      return new ViewHolderMessageHeaderBinding((RelativeLayout) rootView,
          viewHolderMessageHeaderDateTextView);
    }
    // Only reached when the date view is missing. The message names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
