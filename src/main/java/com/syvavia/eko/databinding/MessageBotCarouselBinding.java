/*
 * Binds the message_bot_carousel layout, a RelativeLayout root holding an avatar, a RecyclerView
 * of columns and name, time and title text. inflate creates the tree and delegates to bind. bind
 * fills each field by id lookup on the root and throws at the first missing view. The binding
 * stores only these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class MessageBotCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RecyclerView columns;

  /**
   * Filled by casting the root in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MessageBotCarouselBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull RecyclerView columns, @NonNull RelativeLayout messageContainer,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.columns = columns;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so bind always gets the layout's own root. A
    // true attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.message_bot_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBotCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.columns;
      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView columns = rootView.findViewById(id);
      if (columns == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of another type throws ClassCastException before
      // any later id is checked.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MessageBotCarouselBinding((RelativeLayout) rootView, avatar, columns,
          messageContainer, name, nameContainer, time, title);
    }
    // Resolves the id of the first failed lookup to its resource name. If name and name_container
    // exist but time does not, the exception names time and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
