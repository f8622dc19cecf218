/*
 * Wraps the message_unknown_someone layout, which carries an avatar, a name row, a title and a
 * message text. inflate builds the tree and hands the root to bind. bind looks up eight children
 * by id and uses the root as messageContainer. Only then does it call the private constructor, so
 * every field of a returned binding is set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class MessageUnknownSomeoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The avatar is looked up with an id from a separate R class rather than this module's. An
   * AvatarView declared under another id is not found, and binding fails on it first.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout bubbleMessage;

  /**
   * This is not a child: bind stores the root here too, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unknownMessage;

  private MessageUnknownSomeoneBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout bubble, @NonNull LinearLayout bubbleMessage,
      @NonNull LinearLayout messageContainer, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView unknownMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.time = time;
    this.title = title;
    this.unknownMessage = unknownMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageUnknownSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUnknownSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params for the root, while attach stays false so the
    // root, not the parent, is returned and bound. attachToParent true then calls addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_unknown_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUnknownSomeoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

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

      // The root doubles as the message container, so there is no lookup that can fail here. A
      // root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      LinearLayout messageContainer = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Title uses com.syvavia.R; mixing R classes only works if the ids resolve to the values used
      // in the layout.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unknown_message;
      TextView unknownMessage = rootView.findViewById(id);
      if (unknownMessage == null) {
        break missingId;
      }

      return new MessageUnknownSomeoneBinding((LinearLayout) rootView, avatar, bubble, bubbleMessage,
          messageContainer, name, nameContainer, time, title, unknownMessage);
    }
    // Reached only via break, with id holding the failed lookup's id. For example, with
    // name_container absent, the message names that id and time, title and unknown_message are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
