/*
 * Wraps the message_unknown_me layout so its views are reached through typed final fields. inflate
 * builds the tree and passes its root to bind. bind checks six children by id, takes the root
 * itself as messageContainer, and builds the binding through the private constructor. A missing
 * child stops binding with an exception naming its resource, so a half-filled binding is never
 * returned.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class MessageUnknownMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout bubbleMessage;

  @NonNull
  public final ImageView failedIcon;

  /**
   * This is the same object as rootView, because bind assigns the root here rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unknownMessage;

  private MessageUnknownMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull LinearLayout bubbleMessage, @NonNull ImageView failedIcon,
      @NonNull LinearLayout messageContainer, @NonNull TextView statusText, @NonNull TextView time,
      @NonNull TextView unknownMessage) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.failedIcon = failedIcon;
    this.messageContainer = messageContainer;
    this.statusText = statusText;
    this.time = time;
    this.unknownMessage = unknownMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageUnknownMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUnknownMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so the returned view is the layout root. With attachToParent
    // true, that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.message_unknown_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUnknownMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      LinearLayout bubbleMessage = rootView.findViewById(id);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = rootView.findViewById(id);
      if (failedIcon == null) {
        break missingId;
      }

      // There is no lookup or null check, because the root is the container. If the layout's top
      // element is not a LinearLayout, the cast throws ClassCastException rather than the
      // missing-view error.
      LinearLayout messageContainer = (LinearLayout) rootView;

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unknown_message;
      TextView unknownMessage = rootView.findViewById(id);
      if (unknownMessage == null) {
        break missingId;
      }

      return new MessageUnknownMeBinding((LinearLayout) rootView, bubble, bubbleMessage, failedIcon,
          messageContainer, statusText, time, unknownMessage);
    }
    // getResourceName turns the int id held at the break into its full resource name for the
    // message. For example, a layout without status_text fails on that id after bubble,
    // bubble_message and failed_icon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
