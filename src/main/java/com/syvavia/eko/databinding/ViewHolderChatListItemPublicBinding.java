/*
 * Binds the view_holder_chat_list_item_public row layout to typed fields. It is a smaller form of
 * the private row binding, with six child lookups and no call, mention or pin icons. inflate
 * builds the layout and passes its root to bind. bind checks each child in order and throws on the
 * first one missing, so a returned binding has no null field. listItem is the root itself.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewHolderChatListItemPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView lastMessage;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ViewHolderChatListItemPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull RelativeLayout contentContainer,
      @NonNull TextView lastMessage, @NonNull RelativeLayout listItem,
      @NonNull TextView statusIndicator, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentContainer = contentContainer;
    this.lastMessage = lastMessage;
    this.listItem = listItem;
    this.statusIndicator = statusIndicator;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatListItemPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatListItemPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that this method decides about attaching. The parent is still
    // passed so the root receives matching layout params.
    View root = inflater.inflate(R.layout.view_holder_chat_list_item_public, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatListItemPublicBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The first null lookup breaks out of this labeled block to the error path. A full pass
    // returns from inside the block.
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      // The root is cast without a lookup and id stays unchanged, so a root of another type throws
      // a ClassCastException.
      RelativeLayout listItem = (RelativeLayout) rootView;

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

      // Reached only after all six lookups have succeeded.
      return new ViewHolderChatListItemPublicBinding((RelativeLayout) rootView, avatar,
          contentContainer, lastMessage, listItem, statusIndicator, time, title);
    }
    // For example, if time is absent, id is R.id.time when the block breaks, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
