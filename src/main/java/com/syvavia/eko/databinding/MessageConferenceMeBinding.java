/*
 * Binds the views of the message_conference_me layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind can also be called on a root inflated elsewhere. It looks up each required child in a fixed
 * order and builds the instance through the private constructor only when all are found; the first
 * missing child ends binding with a NullPointerException naming its resource.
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

public final class MessageConferenceMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final TextView join;

  /**
   * Refers to the same RelativeLayout as rootView, because bind casts the root instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final LinearLayout statusBox;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private MessageConferenceMeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull ImageView failedIcon, @NonNull TextView join, @NonNull RelativeLayout messageContainer,
      @NonNull LinearLayout statusBox, @NonNull TextView statusText, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.failedIcon = failedIcon;
    this.join = join;
    this.messageContainer = messageContainer;
    this.statusBox = statusBox;
    this.statusText = statusText;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConferenceMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConferenceMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, if any, only supplies layout params and the
    // returned view stays the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.message_conference_me, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConferenceMeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = rootView.findViewById(R.id.failed_icon);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = rootView.findViewById(R.id.join);
      if (join == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this cast throws ClassCastException, but only once
      // bubble, failedIcon and join have been found.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.status_box;
      LinearLayout statusBox = rootView.findViewById(R.id.status_box);
      if (statusBox == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      return new MessageConferenceMeBinding((RelativeLayout) rootView, bubble, failedIcon, join,
          messageContainer, statusBox, statusText, text, time);
    }
    // Reached only by a break, with id holding the first failed lookup: if bubble is found but
    // failedIcon is not, the message names failed_icon and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
