/*
 * Gives typed access to the views of the message_image_someone layout through the same inflate and
 * bind path as MessageImageMeBinding. This layout adds avatar, name, nameContainer and title. It
 * uses imageContent and secondLineContent where the other image binding has contentBox, imageBox
 * and secondRow, and it has no failedIcon, statusText or messageStatusContainer. bind checks each
 * required child in a fixed order and throws with the first missing child's resource name, so a
 * constructed instance holds no null field.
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
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.thread_.view.InMessageReplyToView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageImageSomeoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * A LinearLayout here, while the bubble in MessageImageMeBinding is a RelativeLayout, so code
   * shared between the two bindings cannot assume one type.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextViewWithInlineTailHint caption;

  @NonNull
  public final RelativeLayout captionLayout;

  @NonNull
  public final TextView captionTime;

  @NonNull
  public final RelativeLayout dottedLine;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout imageContent;

  @NonNull
  public final RelativeLayout messageBox;

  /**
   * Holds the root RelativeLayout itself, the same object getRoot returns.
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
  public final ImageView playIcon;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final RelativeLayout secondLineContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores its arguments by position without any checks; it is private, so bind is the only caller
   * and the source of the non-null guarantee.
   */
  private MessageImageSomeoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull LinearLayout bubble,
      @NonNull TextViewWithInlineTailHint caption, @NonNull RelativeLayout captionLayout,
      @NonNull TextView captionTime, @NonNull RelativeLayout dottedLine,
      @NonNull RoundedImageView image, @NonNull RelativeLayout imageContent,
      @NonNull RelativeLayout messageBox, @NonNull RelativeLayout messageContainer,
      @NonNull CheckBox messageForwardingCheckbox, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull ImageView playIcon,
      @NonNull InMessageReplyToView replyToView, @NonNull RelativeLayout secondLineContent,
      @NonNull TextView time, @NonNull RelativeLayout timeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.caption = caption;
    this.captionLayout = captionLayout;
    this.captionTime = captionTime;
    this.dottedLine = dottedLine;
    this.image = image;
    this.imageContent = imageContent;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.name = name;
    this.nameContainer = nameContainer;
    this.playIcon = playIcon;
    this.replyToView = replyToView;
    this.secondLineContent = secondLineContent;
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
  public static MessageImageSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind needs; with
    // true, inflate would return parent and every lookup would run against the wrong view.
    View root = inflater.inflate(R.layout.message_image_someone, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageSomeoneBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id then holds the ID of the lookup that
    // failed.
    missingId: {
      // The avatar is checked first, using an ID from an R class in another package, so a layout
      // lacking it fails here before any other view is looked up.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(com.ekocustom.ascender.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.caption;
      TextViewWithInlineTailHint caption = rootView.findViewById(R.id.caption);
      if (caption == null) {
        break missingId;
      }

      id = R.id.caption_layout;
      RelativeLayout captionLayout = rootView.findViewById(R.id.caption_layout);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.caption_time;
      TextView captionTime = rootView.findViewById(R.id.caption_time);
      if (captionTime == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      RelativeLayout dottedLine = rootView.findViewById(R.id.dotted_line);
      if (dottedLine == null) {
        break missingId;
      }

      // The image ID comes from com.syvavia.pdf.R, and the view must be a RoundedImageView or the
      // assignment throws ClassCastException.
      id = com.syvavia.pdf.R.id.image;
      RoundedImageView image = rootView.findViewById(com.syvavia.pdf.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_content;
      RelativeLayout imageContent = rootView.findViewById(R.id.image_content);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = rootView.findViewById(R.id.message_box);
      if (messageBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; this step sets no id
      // because it never breaks out.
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

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(R.id.play_icon);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.reply_to_view;
      InMessageReplyToView replyToView = rootView.findViewById(R.id.reply_to_view);
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.second_line_content;
      RelativeLayout secondLineContent = rootView.findViewById(R.id.second_line_content);
      if (secondLineContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(R.id.time_layout);
      if (timeLayout == null) {
        break missingId;
      }

      // title resolves through com.syvavia.R and must be a TextView there.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(com.syvavia.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root cast repeats the one above and therefore
      // cannot fail here.
      return new MessageImageSomeoneBinding((RelativeLayout) rootView, avatar, bubble, caption,
          captionLayout, captionTime, dottedLine, image, imageContent, messageBox, messageContainer,
          messageForwardingCheckbox, name, nameContainer, playIcon, replyToView, secondLineContent,
          time, timeLayout, title);
    }
    // Converts the numeric ID of the missing view to its resource name; for example, a missing
    // time_layout yields a message ending in id/time_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding that does not match its layout from being used with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
