/*
 * Gives typed, final access to the message_file_me_new layout's views. Both inflate overloads
 * inflate that layout and pass its root to bind, the only path to the private constructor. bind
 * looks the children up in a fixed order, taking icon's id from com.syvavia.R and the rest from
 * com.syvavia.eko.R. It returns a binding only when all are found and otherwise throws a
 * NullPointerException naming the first missing id. messageContainer is not looked up but is the
 * root itself.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.thread_.view.InMessageReplyToView;

public final class MessageFileMeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final RelativeLayout bubbleMessage;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final TextView fileAction;

  @NonNull
  public final ImageView fileArrow;

  @NonNull
  public final LinearLayout fileDescription;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final RelativeLayout messageContainer;

  /**
   * Like every field, set once in the constructor and non-null once bind returns, since bind
   * checks each lookup before constructing.
   */
  @NonNull
  public final CheckBox messageForwardingCheckbox;

  @NonNull
  public final LinearLayout messageStatusContainer;

  /**
   * Typed as InMessageReplyToView, so the view with id reply_to_view must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  private MessageFileMeNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull RelativeLayout bubbleMessage, @NonNull ImageView failedIcon,
      @NonNull TextView fileAction, @NonNull ImageView fileArrow,
      @NonNull LinearLayout fileDescription, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView icon, @NonNull RelativeLayout messageBox,
      @NonNull RelativeLayout messageContainer, @NonNull CheckBox messageForwardingCheckbox,
      @NonNull LinearLayout messageStatusContainer, @NonNull InMessageReplyToView replyToView,
      @NonNull TextView statusText, @NonNull TextView time) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.failedIcon = failedIcon;
    this.fileAction = fileAction;
    this.fileArrow = fileArrow;
    this.fileDescription = fileDescription;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.messageStatusContainer = messageStatusContainer;
    this.replyToView = replyToView;
    this.statusText = statusText;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its layout_ attributes are
    // dropped until the caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get the parent's layout params without
    // being added, and keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.message_file_me_new, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileMeNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bubble;
      // Lookups run in this fixed order, so when several views are absent only the earliest one in
      // this sequence is reported.
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      RelativeLayout bubbleMessage = rootView.findViewById(R.id.bubble_message);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = rootView.findViewById(R.id.failed_icon);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.file_action;
      TextView fileAction = rootView.findViewById(R.id.file_action);
      if (fileAction == null) {
        break missingId;
      }

      id = R.id.file_arrow;
      ImageView fileArrow = rootView.findViewById(R.id.file_arrow);
      if (fileArrow == null) {
        break missingId;
      }

      id = R.id.file_description;
      LinearLayout fileDescription = rootView.findViewById(R.id.file_description);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(R.id.file_size);
      if (fileSize == null) {
        break missingId;
      }

      // The icon id is taken from com.syvavia.R, not from this module's R, so the layout's icon
      // must carry that constant.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(com.syvavia.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = rootView.findViewById(R.id.message_box);
      if (messageBox == null) {
        break missingId;
      }

      // Not a lookup: the root is reused as messageContainer. The cast throws ClassCastException
      // for a non-RelativeLayout root, but only after the ten lookups above succeed.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_forwarding_checkbox;
      CheckBox messageForwardingCheckbox = rootView.findViewById(R.id.message_forwarding_checkbox);
      if (messageForwardingCheckbox == null) {
        break missingId;
      }

      id = R.id.message_status_container;
      LinearLayout messageStatusContainer = rootView.findViewById(R.id.message_status_container);
      if (messageStatusContainer == null) {
        break missingId;
      }

      id = R.id.reply_to_view;
      InMessageReplyToView replyToView = rootView.findViewById(R.id.reply_to_view);
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Several arguments share a type (five are RelativeLayout), so swapping two in this call
      // would still compile; the order must match the constructor's parameters.
      return new MessageFileMeNewBinding((RelativeLayout) rootView, bubble, bubbleMessage,
          failedIcon, fileAction, fileArrow, fileDescription, fileName, fileSize, icon, messageBox,
          messageContainer, messageForwardingCheckbox, messageStatusContainer, replyToView,
          statusText, time);
    }
    // id points at the failed lookup, e.g. message_status_container when the checkbox was found
    // but that layout was not. The message carries its full resource name, and no later view is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
