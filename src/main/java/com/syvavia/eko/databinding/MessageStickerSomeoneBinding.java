/*
 * Wraps the message_sticker_someone layout in non-null view references for incoming sticker
 * messages and binds them by id lookup. Inflation never attaches during inflate; the root is added
 * to the parent afterwards only when asked, then handed to bind. Bind checks twelve ids in a fixed
 * order and throws on the first missing one, so every field of a returned instance is set. The
 * root serves as both rootView and messageContainer. Fields are final and set only by the private
 * constructor.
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
import com.syvavia.thread_.view.InMessageReplyToView;

/**
 * A view binding class for the layout message_sticker_someone.xml.
 */
public final class MessageStickerSomeoneBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to messageContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final RelativeLayout dottedLine;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final RelativeLayout stickerContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private MessageStickerSomeoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull LinearLayout bubble,
      @NonNull RelativeLayout dottedLine, @NonNull RelativeLayout messageBox,
      @NonNull RelativeLayout messageContainer, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull InMessageReplyToView replyToView,
      @NonNull ImageView sticker, @NonNull RelativeLayout stickerContent, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.dottedLine = dottedLine;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.replyToView = replyToView;
    this.sticker = sticker;
    this.stickerContent = stickerContent;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageStickerSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageStickerSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.message_sticker_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageStickerSomeoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup exits this block with id set to the missing view's id, which the code
    // after the block turns into the error message.
    missingId: {
      // The avatar id is taken from the com.ekocustom.ascender resource package, so that package's
      // layout ids must reach this tree.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      // Unlike the outgoing sticker layout, the bubble here is a LinearLayout, and the cast would
      // fail on any other type.
      LinearLayout bubble = (LinearLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      RelativeLayout dottedLine = (RelativeLayout) rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = (RelativeLayout) rootView.findViewById(id);
      if (messageBox == null) {
        break missingId;
      }

      // The root is used as the message container with no lookup, so id is left unchanged. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = (LinearLayout) rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.reply_to_view;
      InMessageReplyToView replyToView = (InMessageReplyToView) rootView.findViewById(id);
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = (ImageView) rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.sticker_content;
      RelativeLayout stickerContent = (RelativeLayout) rootView.findViewById(id);
      if (stickerContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The title ID is taken from the com.syvavia resource package, not this module's R.
      id = com.syvavia.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The root appears as both the first
      // argument and messageContainer.
      return new MessageStickerSomeoneBinding((RelativeLayout) rootView, avatar, bubble, dottedLine,
          messageBox, messageContainer, name, nameContainer, replyToView, sticker,
          stickerContent, time, title);
    }
    // Resolves the last id that was attempted into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
