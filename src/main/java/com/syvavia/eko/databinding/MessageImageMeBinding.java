/*
 * Gives typed access to the views of the message_image_me layout, including the rounded image, its
 * caption, the reply view and the forwarding check box. inflate builds the layout without
 * attaching it, optionally adds it to a parent by hand, and passes the root to bind. bind looks up
 * each required child by ID in a fixed order and builds the instance only if all of them are
 * found. A missing child ends the lookup early and throws with that child's resource name. The
 * root RelativeLayout is exposed through getRoot and again as messageContainer.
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
import com.syvavia.thread_.view.InMessageReplyToView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageImageMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Typed as the project's TextViewWithInlineTailHint, so the view with the caption ID in the
   * layout must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewWithInlineTailHint caption;

  @NonNull
  public final RelativeLayout captionLayout;

  @NonNull
  public final TextView captionTime;

  @NonNull
  public final RelativeLayout contentBox;

  @NonNull
  public final RelativeLayout dottedLine;

  @NonNull
  public final ImageView failedIcon;

  /**
   * A RoundedImageView from the roundedimageview library; bind finds it through an ID defined in
   * another module's R class.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout imageBox;

  @NonNull
  public final RelativeLayout messageBox;

  /**
   * Same object as the root: bind casts rootView into this field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final CheckBox messageForwardingCheckbox;

  @NonNull
  public final LinearLayout messageStatusContainer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Many parameters share the RelativeLayout type, including bubble, captionLayout, contentBox,
   * dottedLine, imageBox, messageBox, secondRow and timeLayout. A reordering mistake in the call
   * from bind would therefore compile silently.
   */
  private MessageImageMeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull TextViewWithInlineTailHint caption, @NonNull RelativeLayout captionLayout,
      @NonNull TextView captionTime, @NonNull RelativeLayout contentBox,
      @NonNull RelativeLayout dottedLine, @NonNull ImageView failedIcon,
      @NonNull RoundedImageView image, @NonNull RelativeLayout imageBox,
      @NonNull RelativeLayout messageBox, @NonNull RelativeLayout messageContainer,
      @NonNull CheckBox messageForwardingCheckbox, @NonNull LinearLayout messageStatusContainer,
      @NonNull ImageView playIcon, @NonNull InMessageReplyToView replyToView,
      @NonNull RelativeLayout secondRow, @NonNull TextView statusText, @NonNull TextView time,
      @NonNull RelativeLayout timeLayout) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.caption = caption;
    this.captionLayout = captionLayout;
    this.captionTime = captionTime;
    this.contentBox = contentBox;
    this.dottedLine = dottedLine;
    this.failedIcon = failedIcon;
    this.image = image;
    this.imageBox = imageBox;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.messageStatusContainer = messageStatusContainer;
    this.playIcon = playIcon;
    this.replyToView = replyToView;
    this.secondRow = secondRow;
    this.statusText = statusText;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageImageMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived for the root and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself; attaching is
    // handled on the next lines instead.
    View root = inflater.inflate(R.layout.message_image_me, parent, false);
    // A true flag with a null parent throws NullPointerException here, despite parent being marked
    // nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageMeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before calling findViewById, so after a break id still
    // identifies the view that was missing.
    missingId: {
      // findViewById searches the root and all of its descendants regardless of visibility. A view
      // set to gone still counts as present; only removing it from the layout triggers the error.
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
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

      id = R.id.content_box;
      RelativeLayout contentBox = rootView.findViewById(R.id.content_box);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      RelativeLayout dottedLine = rootView.findViewById(R.id.dotted_line);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = rootView.findViewById(R.id.failed_icon);
      if (failedIcon == null) {
        break missingId;
      }

      // The image ID is taken from com.syvavia.pdf.R, so it must stay defined in that module's
      // resources for this lookup to resolve.
      id = com.syvavia.pdf.R.id.image;
      RoundedImageView image = rootView.findViewById(com.syvavia.pdf.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_box;
      RelativeLayout imageBox = rootView.findViewById(R.id.image_box);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = rootView.findViewById(R.id.message_box);
      if (messageBox == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout; id is
      // not updated here because nothing follows that could break out.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_forwarding_checkbox;
      CheckBox messageForwardingCheckbox = rootView.findViewById(R.id.message_forwarding_checkbox);
      if (messageForwardingCheckbox == null) {
        break missingId;
      }

      id = R.id.message_status_container;
      LinearLayout messageStatusContainer = rootView.findViewById(R.id.message_status_container);
      if (messageStatusContainer == null) {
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

      id = R.id.second_row;
      RelativeLayout secondRow = rootView.findViewById(R.id.second_row);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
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

      // Reached only when every lookup above succeeded, so no argument passed here is null.
      return new MessageImageMeBinding((RelativeLayout) rootView, bubble, caption, captionLayout,
          captionTime, contentBox, dottedLine, failedIcon, image, imageBox, messageBox,
          messageContainer, messageForwardingCheckbox, messageStatusContainer, playIcon,
          replyToView, secondRow, statusText, time, timeLayout);
    }
    // The message carries the resource name of the first missing view; for example, a missing
    // play_icon gives a message ending in id/play_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view, so callers cannot tell this
    // case apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
