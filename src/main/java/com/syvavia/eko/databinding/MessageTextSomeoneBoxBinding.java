/*
 * Wraps the message_text_someone_box layout, a RelativeLayout root with four required children, in
 * a typed holder. bind finds each child by ID in order and throws on the first absent one, naming
 * it by resource name. MessageTextSomeoneBinding calls bind for its message_text_container view,
 * and inflate calls it after inflating the layout itself.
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
public final class MessageTextSomeoneBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomGradient;

  @NonNull
  public final TextView lastEdited;

  /**
   * Declared as TextViewWithInlineTailHint, so the view with ID message must be of that type or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final TextViewWithInlineTailHint message;

  @NonNull
  public final TextView readMore;

  private MessageTextSomeoneBoxBinding(@NonNull RelativeLayout rootView,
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
  public static MessageTextSomeoneBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextSomeoneBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_text_someone_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextSomeoneBoxBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the throw.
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

      // Built only once all four lookups have found a view, so none of the public fields is null.
      return new MessageTextSomeoneBoxBinding((RelativeLayout) rootView, bottomGradient, lastEdited,
          message, readMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the resource name, for example one
    // ending in id/read_more when only that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
