/*
 * Binds the message_bot_image_map layout: an avatar, a RoundedImageView, name and title text, and
 * a time label inside its own RelativeLayout. inflate produces the tree and hands it to bind. bind
 * walks the ids in a fixed order and either builds the binding or throws on the first absent view.
 * The root RelativeLayout is also exposed as messageContainer.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageBotImageMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RoundedImageView image;

  /**
   * Same instance as the root; bind casts rather than searches for it.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView time;

  /**
   * Container for the time text. bind checks it right after time, so a layout that lacks both
   * reports time.
   */
  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView title;

  private MessageBotImageMapBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull RoundedImageView image, @NonNull RelativeLayout messageContainer,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull TextView time,
      @NonNull RelativeLayout timeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.time = time;
    this.timeLayout = timeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBotImageMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBotImageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching happens afterwards through addView, and only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.message_bot_image_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBotImageMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. It assigns no
      // id, so a failure in a later lookup still reports that later id.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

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

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MessageBotImageMapBinding((RelativeLayout) rootView, avatar, image,
          messageContainer, name, nameContainer, time, timeLayout, title);
    }
    // id holds the first lookup that returned null. For example, with avatar present and image
    // missing, the message names R.id.image. Views after it in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
