/*
 * Binds the views of the message_conference_someone layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads inflate that layout and hand the root to bind, which finds
 * each child by id in a fixed order and constructs the binding only if every lookup succeeds. Ids
 * come from three R classes: avatar from com.ekocustom.ascender.R, title from com.syvavia.R and
 * the rest from com.syvavia.eko.R, so each view in the layout must carry the matching constant.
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

public final class MessageConferenceSomeoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView join;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MessageConferenceSomeoneBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout bubble, @NonNull TextView join,
      @NonNull LinearLayout messageContainer, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull TextView text, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.join = join;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.text = text;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConferenceSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConferenceSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root, not the parent; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.message_conference_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConferenceSomeoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      // findViewById searches the root and its descendants and returns the first match, so a
      // second view deeper in the tree with the same id is never bound.
      AvatarView avatar = rootView.findViewById(com.ekocustom.ascender.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = rootView.findViewById(R.id.join);
      if (join == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after avatar, bubble and
      // join were found.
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

      // The title id is taken from com.syvavia.R, not from this module's R.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(com.syvavia.R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView and messageContainer both receive the same cast root.
      return new MessageConferenceSomeoneBinding((LinearLayout) rootView, avatar, bubble, join,
          messageContainer, name, nameContainer, text, time, title);
    }
    // id still holds the lookup that failed: if name is present but name_container is not, the
    // message names name_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
