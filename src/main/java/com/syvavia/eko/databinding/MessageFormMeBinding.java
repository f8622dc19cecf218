/*
 * Gives typed access to the views of the message_form_me layout. Either inflate overload builds
 * that layout and passes its root to bind. bind finds each required child by ID and hands them to
 * the private constructor; code that already holds an inflated view can call bind directly. The
 * resulting object stores only final references, and the root RelativeLayout is exposed both
 * through getRoot and as messageContainer.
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

public final class MessageFormMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout bubbleMessage;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView open;

  @NonNull
  public final LinearLayout openForm;

  @NonNull
  public final LinearLayout statusBox;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTemplate;

  /**
   * Arguments match fields by position only, and several share the TextView or LinearLayout type,
   * so swapping two of them in the call from bind would still compile but wire the wrong views.
   */
  private MessageFormMeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull LinearLayout bubbleMessage, @NonNull TextView dueDate,
      @NonNull ImageView failedIcon, @NonNull TextView fileName, @NonNull ImageView icon,
      @NonNull RelativeLayout messageContainer, @NonNull TextView open,
      @NonNull LinearLayout openForm, @NonNull LinearLayout statusBox,
      @NonNull TextView statusText, @NonNull TextView time, @NonNull TextView titleTemplate) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.dueDate = dueDate;
    this.failedIcon = failedIcon;
    this.fileName = fileName;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.open = open;
    this.openForm = openForm;
    this.statusBox = statusBox;
    this.statusText = statusText;
    this.time = time;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFormMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFormMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root; with true it would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.message_form_me, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFormMeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // view that was not found; views after a miss are never checked.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      LinearLayout bubbleMessage = rootView.findViewById(R.id.bubble_message);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(R.id.due_date);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = rootView.findViewById(R.id.failed_icon);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        break missingId;
      }

      // This ID comes from the com.syvavia R class rather than the module's own R, so renaming it
      // there breaks this lookup.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(com.syvavia.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; id is left unchanged
      // because this step never breaks out of the block.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.open;
      TextView open = rootView.findViewById(R.id.open);
      if (open == null) {
        break missingId;
      }

      id = R.id.open_form;
      LinearLayout openForm = rootView.findViewById(R.id.open_form);
      if (openForm == null) {
        break missingId;
      }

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

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_template;
      TextView titleTemplate = rootView.findViewById(R.id.title_template);
      if (titleTemplate == null) {
        break missingId;
      }

      return new MessageFormMeBinding((RelativeLayout) rootView, bubble, bubbleMessage, dueDate,
          failedIcon, fileName, icon, messageContainer, open, openForm, statusBox, statusText, time,
          titleTemplate);
    }
    // Turns the recorded numeric ID into a resource name, so a missing bubble gives a message
    // ending in id/bubble rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
