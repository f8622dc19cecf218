/*
 * Gives typed, final access to the message_file_someone_new layout's views, adding avatar, name,
 * nameContainer and title where MessageFileMeNewBinding has failedIcon, statusText and
 * messageStatusContainer. inflate passes the layout's root to bind. bind resolves ids from three R
 * classes (avatar from com.ekocustom.ascender.R, icon and title from com.syvavia.R, the rest from
 * com.syvavia.eko.R) and builds the binding only when every lookup succeeds. The first missing
 * view ends binding with a NullPointerException naming it.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.thread_.view.InMessageReplyToView;

public final class MessageFileSomeoneNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AvatarView, so the avatar id must sit on that class or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final RelativeLayout bubbleMessage;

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

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final CheckBox messageForwardingCheckbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MessageFileSomeoneNewBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout bubble, @NonNull RelativeLayout bubbleMessage,
      @NonNull TextView fileAction, @NonNull ImageView fileArrow,
      @NonNull LinearLayout fileDescription, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView icon, @NonNull RelativeLayout messageBox,
      @NonNull RelativeLayout messageContainer, @NonNull CheckBox messageForwardingCheckbox,
      @NonNull TextView name, @NonNull LinearLayout nameContainer,
      @NonNull InMessageReplyToView replyToView, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.fileAction = fileAction;
    this.fileArrow = fileArrow;
    this.fileDescription = fileDescription;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.name = name;
    this.nameContainer = nameContainer;
    this.replyToView = replyToView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileSomeoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater and its layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileSomeoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent, which
    // bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.message_file_someone_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileSomeoneNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Avatar is checked first, so a layout whose avatar lacks the com.ekocustom.ascender.R id
      // fails here even if every other view is present.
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
      RelativeLayout bubbleMessage = rootView.findViewById(R.id.bubble_message);
      if (bubbleMessage == null) {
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

      // The icon id is taken from com.syvavia.R, not from this module's R.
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

      // The root cast happens after ten lookups; a root that is not a RelativeLayout then throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_forwarding_checkbox;
      CheckBox messageForwardingCheckbox = rootView.findViewById(R.id.message_forwarding_checkbox);
      if (messageForwardingCheckbox == null) {
        break missingId;
      }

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

      id = R.id.reply_to_view;
      InMessageReplyToView replyToView = rootView.findViewById(R.id.reply_to_view);
      // If reply_to_view exists but is not an InMessageReplyToView, the generic findViewById cast
      // fails here with ClassCastException, not at the null check.
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The title id is taken from com.syvavia.R, like icon.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(com.syvavia.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five share the RelativeLayout
      // type and several are TextView, so a swap would compile and bind the wrong view.
      return new MessageFileSomeoneNewBinding((RelativeLayout) rootView, avatar, bubble, bubbleMessage,
          fileAction, fileArrow, fileDescription, fileName, fileSize, icon, messageBox,
          messageContainer, messageForwardingCheckbox, name, nameContainer, replyToView, time,
          title);
    }
    // id holds the last id assigned before the break: if time is found but title is not, it is
    // com.syvavia.R.id.title, and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
