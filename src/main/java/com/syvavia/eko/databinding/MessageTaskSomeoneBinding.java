/*
 * Holds typed references to the views of the message_task_someone layout, so callers can reach
 * them without repeated lookups. Callers either use inflate, which inflates the layout and hands
 * its root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by ID and builds the holder through the private constructor. If any required child is
 * absent, bind throws instead of returning a partial binding, so every public field is non-null
 * once a binding exists.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

// For Task Message , Incoming Message
@SuppressWarnings("all")
public final class MessageTaskSomeoneBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it is given to LinearLayout, so the layout
   * must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout bubbleMessage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root view; bind takes it by casting the root rather than by an ID lookup,
   * so it gets no separate null check.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MessageTaskSomeoneBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout bubble, @NonNull LinearLayout bubbleMessage,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView icon,
      @NonNull LinearLayout messageContainer, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull TextView open, @NonNull TextView textView8,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.open = open;
    this.textView8 = textView8;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTaskSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTaskSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while returning the layout's own top view rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.message_task_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTaskSomeoneBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it names the first view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below;
    // views after the first absent one are never looked up.
    missingId: {
      // The avatar ID comes from the com.ekocustom.ascender R class, not the app's own R, and icon
      // and title below use com.syvavia.R; renaming or moving these IDs means updating the matching
      // R reference.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(com.ekocustom.ascender.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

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

      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(com.syvavia.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining IDs are checked.
      LinearLayout messageContainer = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(R.id.name_container);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(R.id.open);
      if (open == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(com.syvavia.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new MessageTaskSomeoneBinding((LinearLayout) rootView, avatar, bubble, bubbleMessage,
          fileName, fileSize, icon, messageContainer, name, nameContainer, open, textView8, time,
          title);
    }
    // getResourceName gives the name in package:type/entry form, so a failed time lookup reports
    // an entry ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a caller never receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
