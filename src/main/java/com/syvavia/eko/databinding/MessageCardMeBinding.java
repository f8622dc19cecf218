/*
 * Binds the message_card_me layout, whose root is a LinearLayout holding a bubble, a file name and
 * size, an icon, a failure icon, status text and time. inflate builds the tree and calls bind.
 * bind looks up all eight child views by id before casting the root. Unlike the layouts with an
 * avatar, no field aliases the root.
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

public final class MessageCardMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout bubbleMessage;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  private MessageCardMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull LinearLayout bubbleMessage, @NonNull ImageView failedIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView icon,
      @NonNull TextView statusText, @NonNull TextView time) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.failedIcon = failedIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.statusText = statusText;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCardMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives this layout's root. When attachToParent is true,
    // the root is added to parent afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.message_card_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCardMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: bubble, bubble_message, failed_icon, file_name, file_size, icon,
    // status_text, time. The first null one ends the block.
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

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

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

      // The root is cast only after every lookup succeeds. A non-LinearLayout root with all ids
      // present therefore throws ClassCastException here.
      return new MessageCardMeBinding((LinearLayout) rootView, bubble, bubbleMessage, failedIcon,
          fileName, fileSize, icon, statusText, time);
    }
    // id names the failed lookup. If bubble and bubble_message exist but failed_icon does not, the
    // exception names failed_icon and the remaining five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
