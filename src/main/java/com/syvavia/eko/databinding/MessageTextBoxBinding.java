/*
 * Gives typed access to the four children of the message_text_box layout, which has a
 * RelativeLayout root. inflate creates the layout and passes its root to bind, which looks up each
 * child by ID in a fixed order and throws on the first absent one. MessageTextMeBinding also calls
 * bind directly for its nested container view, so any root passed in must be a RelativeLayout.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TextViewWithInlineTailHint;

@SuppressWarnings("all")
public final class MessageTextBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomGradient;

  @NonNull
  public final TextView lastEdited;

  /**
   * Typed as TextViewWithInlineTailHint, so the view under this ID must be of that class;
   * otherwise the generic result of findViewById fails on assignment with ClassCastException.
   */
  @NonNull
  public final TextViewWithInlineTailHint message;

  @NonNull
  public final TextView readMore;

  private MessageTextBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomGradient, @NonNull TextView lastEdited,
      @NonNull TextViewWithInlineTailHint message, @NonNull TextView readMore) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.lastEdited = lastEdited;
    this.message = message;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextBoxBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report which ID was not found.
    int id;
    missingId: {
      id = R.id.bottom_gradient;
      RelativeLayout bottomGradient = rootView.findViewById(R.id.bottom_gradient);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.last_edited;
      TextView lastEdited = rootView.findViewById(R.id.last_edited);
      if (lastEdited == null) {
        break missingId;
      }

      id = R.id.message;
      TextViewWithInlineTailHint message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = rootView.findViewById(R.id.read_more);
      if (readMore == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout; otherwise ClassCastException is
      // thrown even after all four lookups have passed.
      return new MessageTextBoxBinding((RelativeLayout) rootView, bottomGradient, lastEdited,
          message, readMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
