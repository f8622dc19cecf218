/*
 * Caches typed references to the views of the message_text_me layout, whose root is a
 * RelativeLayout. bind walks the required IDs in order, stops at the first absent one and throws
 * with its resource name. The message_text_container child is not stored as a plain view: it is
 * handed to MessageTextBoxBinding.bind, which checks its own set of children. inflate inflates the
 * layout and then calls bind, so both entry points go through the same checks.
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
import com.syvavia.thread_.view.InMessageReplyToView;
import com.syvavia.thread_.view.LinkPreviewView;

// For Text Message , Outgoing Message
@SuppressWarnings("all")
public final class MessageTextMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ack;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final RelativeLayout bubbleMessage;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final LinkPreviewView linkPreview;

  @NonNull
  public final RelativeLayout messageBox;

  /**
   * Same object as the root view, taken by cast rather than by ID.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final CheckBox messageForwardingCheckbox;

  @NonNull
  public final LinearLayout messageStatusContainer;

  /**
   * A nested binding, not a view; its getRoot returns the view found under message_text_container,
   * and its own fields reach the message text, last-edited, read-more and gradient views.
   */
  @NonNull
  public final MessageTextBoxBinding messageTextContainer;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  private MessageTextMeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ack,
      @NonNull LinearLayout bubble, @NonNull RelativeLayout bubbleMessage,
      @NonNull ImageView failedIcon, @NonNull LinkPreviewView linkPreview,
      @NonNull RelativeLayout messageBox, @NonNull RelativeLayout messageContainer,
      @NonNull CheckBox messageForwardingCheckbox,
      @NonNull LinearLayout messageStatusContainer,
      @NonNull MessageTextBoxBinding messageTextContainer,
      @NonNull InMessageReplyToView replyToView, @NonNull TextView statusText,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.ack = ack;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.failedIcon = failedIcon;
    this.linkPreview = linkPreview;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.messageStatusContainer = messageStatusContainer;
    this.messageTextContainer = messageTextContainer;
    this.replyToView = replyToView;
    this.statusText = statusText;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_text_me, parent, false);
    // Attaching happens here rather than in the inflater call, so bind always receives the
    // inflated root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ack;
      RelativeLayout ack = rootView.findViewById(R.id.ack);
      if (ack == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      RelativeLayout bubbleMessage = rootView.findViewById(R.id.bubble_message);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = rootView.findViewById(R.id.failed_icon);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.link_preview;
      LinkPreviewView linkPreview = rootView.findViewById(R.id.link_preview);
      if (linkPreview == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = rootView.findViewById(R.id.message_box);
      if (messageBox == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view message.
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

      id = R.id.message_text_container;
      // Looked up as a plain View because the nested bind checks its type by casting it to
      // RelativeLayout.
      View messageTextContainer = rootView.findViewById(R.id.message_text_container);
      if (messageTextContainer == null) {
        break missingId;
      }
      // A failure inside this nested bind throws from there and names the inner child it could not
      // find, for example read_more, so the outer id and throw are not used for it.
      MessageTextBoxBinding binding_messageTextContainer = MessageTextBoxBinding.bind(messageTextContainer);

      id = R.id.reply_to_view;
      InMessageReplyToView replyToView = rootView.findViewById(R.id.reply_to_view);
      if (replyToView == null) {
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

      return new MessageTextMeBinding((RelativeLayout) rootView, ack, bubble, bubbleMessage,
          failedIcon, linkPreview, messageBox, messageContainer, messageForwardingCheckbox,
          messageStatusContainer, binding_messageTextContainer, replyToView, statusText, time);
    }
    // Reached only through a break, with id naming the first absent view; for example, it names
    // failed_icon when ack, bubble and bubble_message were found but failed_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
