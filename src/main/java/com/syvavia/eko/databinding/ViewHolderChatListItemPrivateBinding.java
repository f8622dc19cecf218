/*
 * Binds the view_holder_chat_list_item_private row layout to typed fields, so callers reach its
 * children without calling findViewById themselves. The constructor is private, so the static
 * inflate and bind methods are the only ways to get an instance. inflate builds the layout and
 * hands its root to bind, and bind works on a tree that already exists. bind runs fifteen child
 * lookups in a fixed order and stops at the first id it cannot find, so a returned binding never
 * has a null field. listItem and getRoot both refer to the root RelativeLayout itself.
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
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public final class ViewHolderChatListItemPrivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activeCallIcon;

  @NonNull
  public final AvatarViewV2 avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final ImageView iconNotiStatus;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final ImageView mentionIndicator;

  @NonNull
  public final ImageView pinIndicatior;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Called only by bind, and only after every lookup has returned non-null. It stores the
   * references and does no other work.
   */
  private ViewHolderChatListItemPrivateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activeCallIcon, @NonNull AvatarViewV2 avatar,
      @NonNull RelativeLayout avatarContainer, @NonNull ImageView avatarIcon,
      @NonNull RelativeLayout contentContainer, @NonNull TextView contentLabel,
      @NonNull ImageView iconNotiStatus, @NonNull LinearLayout indicatorContainer,
      @NonNull TextView lastMessage, @NonNull RelativeLayout listItem,
      @NonNull ImageView mentionIndicator, @NonNull ImageView pinIndicatior,
      @NonNull TextView statusIndicator, @NonNull TextView time, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.activeCallIcon = activeCallIcon;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.contentContainer = contentContainer;
    this.contentLabel = contentLabel;
    this.iconNotiStatus = iconNotiStatus;
    this.indicatorContainer = indicatorContainer;
    this.lastMessage = lastMessage;
    this.listItem = listItem;
    this.mentionIndicator = mentionIndicator;
    this.pinIndicatior = pinIndicatior;
    this.statusIndicator = statusIndicator;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatListItemPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatListItemPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so any attaching is done below by this method. The
    // parent is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.view_holder_chat_list_item_private, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatListItemPrivateBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor. The block itself always ends in a return, so the code after it runs only after
    // a break.
    missingId: {
      id = R.id.active_call_icon;
      ImageView activeCallIcon = rootView.findViewById(id);
      if (activeCallIcon == null) {
        break missingId;
      }

      // This id and the title id come from R classes in other packages. The lookup works the same
      // way, and on failure the message names whatever resource the id resolves to.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarViewV2 avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      RelativeLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = rootView.findViewById(id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = rootView.findViewById(id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.iconNotiStatus;
      ImageView iconNotiStatus = rootView.findViewById(id);
      if (iconNotiStatus == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      // There is no lookup here and id is not changed. The root is cast directly, so a root that
      // is not a RelativeLayout throws a ClassCastException instead of the missing-view exception.
      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.mentionIndicator;
      ImageView mentionIndicator = rootView.findViewById(id);
      if (mentionIndicator == null) {
        break missingId;
      }

      id = R.id.pinIndicatior;
      ImageView pinIndicatior = rootView.findViewById(id);
      if (pinIndicatior == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      TextView statusIndicator = rootView.findViewById(id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null. The root is cast again for
      // the rootView parameter, so rootView and listItem are the same object.
      return new ViewHolderChatListItemPrivateBinding((RelativeLayout) rootView, activeCallIcon,
          avatar, avatarContainer, avatarIcon, contentContainer, contentLabel, iconNotiStatus,
          indicatorContainer, lastMessage, listItem, mentionIndicator, pinIndicatior, statusIndicator,
          time, title, titleLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if lastMessage is
    // absent, id is R.id.lastMessage when the block breaks, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a layout that lacks a required child, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
