/*
 * Wraps the message_task_me layout in non-null view references for an outgoing task-style message
 * that shows a file name, size, icon and an open label. The inflate overloads inflate without
 * attaching, add the root to the parent only on request, then call bind. Bind looks up ten ids in
 * a fixed order, treats the root as messageContainer, and throws naming the first id it cannot
 * find. Every field is final and assigned once in the private constructor.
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

/**
 * A view binding class for the layout message_task_me.xml.
 */
public final class MessageTaskMeBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as messageContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView open;

  @NonNull
  public final LinearLayout statusBox;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only creator, and every argument has already passed a null check.
   */
  private MessageTaskMeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull LinearLayout bubbleMessage, @NonNull ImageView failedIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView icon,
      @NonNull RelativeLayout messageContainer, @NonNull TextView open,
      @NonNull LinearLayout statusBox, @NonNull TextView statusText, @NonNull TextView time) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.failedIcon = failedIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.open = open;
    this.statusBox = statusBox;
    this.statusText = statusText;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTaskMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTaskMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null if attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.message_task_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTaskMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup leaves this block with id holding the missing view's id. For example, a
    // layout without file_size exits with id equal to R.id.file_size.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      LinearLayout bubbleMessage = (LinearLayout) rootView.findViewById(id);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = (ImageView) rootView.findViewById(id);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      // The icon ID is resolved from the com.syvavia resource package.
      id = com.syvavia.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root doubles as the message container without a lookup. Casting a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.open;
      TextView open = (TextView) rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.status_box;
      LinearLayout statusBox = (LinearLayout) rootView.findViewById(id);
      if (statusBox == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so the new instance has no null field.
      return new MessageTaskMeBinding((RelativeLayout) rootView, bubble, bubbleMessage, failedIcon,
          fileName, fileSize, icon, messageContainer, open, statusBox, statusText, time);
    }
    // Names the id that failed lookup, using its full resource name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
