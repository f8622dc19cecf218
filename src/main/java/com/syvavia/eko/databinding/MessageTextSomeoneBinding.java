/*
 * Collects typed references for the message_text_someone layout, rooted at a RelativeLayout, after
 * checking that each required child exists. bind looks up IDs in a fixed order, stops at the first
 * one not found and throws with its resource name. Two children are wrapped by nested bindings:
 * MessageTextSomeoneBoxBinding for the message text and MessageTextTranslationBoxBinding for the
 * translation text. inflate builds the view tree and then routes it through the same bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.thread_.view.InMessageReplyToView;
import com.syvavia.thread_.view.LinkPreviewView;

// For Text Message , Incoming Message
@SuppressWarnings("all")
public final class MessageTextSomeoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ack;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final RelativeLayout bubbleMessage;

  @NonNull
  public final LinkPreviewView linkPreview;

  @NonNull
  public final RelativeLayout messageBox;

  /**
   * Same object as the root, obtained by cast and not by ID.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final CheckBox messageForwardingCheckbox;

  /**
   * Nested binding over the view with ID message_text_container; its fields reach the message text
   * and the views around it.
   */
  @NonNull
  public final MessageTextSomeoneBoxBinding messageTextContainer;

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

  @NonNull
  public final RelativeLayout translationBubble;

  /**
   * Nested binding for the view with ID translation_text_container, built by
   * MessageTextTranslationBoxBinding.bind.
   */
  @NonNull
  public final MessageTextTranslationBoxBinding translationTextContainer;

  private MessageTextSomeoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ack,
      @NonNull AvatarView avatar, @NonNull LinearLayout bubble,
      @NonNull RelativeLayout bubbleMessage, @NonNull LinkPreviewView linkPreview,
      @NonNull RelativeLayout messageBox, @NonNull RelativeLayout messageContainer,
      @NonNull CheckBox messageForwardingCheckbox,
      @NonNull MessageTextSomeoneBoxBinding messageTextContainer, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull InMessageReplyToView replyToView,
      @NonNull TextView time, @NonNull TextView title, @NonNull RelativeLayout translationBubble,
      @NonNull MessageTextTranslationBoxBinding translationTextContainer) {
    this.rootView = rootView;
    this.ack = ack;
    this.avatar = avatar;
    this.bubble = bubble;
    this.bubbleMessage = bubbleMessage;
    this.linkPreview = linkPreview;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.messageTextContainer = messageTextContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.replyToView = replyToView;
    this.time = time;
    this.title = title;
    this.translationBubble = translationBubble;
    this.translationTextContainer = translationTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; any attaching happens on the
    // next line, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.message_text_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextSomeoneBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; on a break it names the first child not found.
    int id;
    missingId: {
      id = R.id.ack;
      RelativeLayout ack = rootView.findViewById(R.id.ack);
      if (ack == null) {
        break missingId;
      }

      // The avatar ID comes from the com.ekocustom.ascender R class and the title ID from
      // com.syvavia.R; any other ID here uses the app's own R.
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

      id = R.id.bubble_message;
      RelativeLayout bubbleMessage = rootView.findViewById(R.id.bubble_message);
      if (bubbleMessage == null) {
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

      // The cast happens before the later lookups, so a root of another type throws
      // ClassCastException here even if every ID exists.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_forwarding_checkbox;
      CheckBox messageForwardingCheckbox = rootView.findViewById(R.id.message_forwarding_checkbox);
      if (messageForwardingCheckbox == null) {
        break missingId;
      }

      id = R.id.message_text_container;
      // Fetched as a plain View; the nested bind then decides whether its type and children fit.
      View messageTextContainer = rootView.findViewById(R.id.message_text_container);
      if (messageTextContainer == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes out as that binding's own exception naming its
      // inner child, so the outer labeled block never sees it.
      MessageTextSomeoneBoxBinding binding_messageTextContainer = MessageTextSomeoneBoxBinding.bind(messageTextContainer);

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
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(com.syvavia.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.translation_bubble;
      RelativeLayout translationBubble = rootView.findViewById(R.id.translation_bubble);
      if (translationBubble == null) {
        break missingId;
      }

      id = R.id.translation_text_container;
      // The second nested container; like message_text_container, it must exist here before its
      // view is passed to MessageTextTranslationBoxBinding.bind.
      View translationTextContainer = rootView.findViewById(R.id.translation_text_container);
      if (translationTextContainer == null) {
        break missingId;
      }
      // This is the last lookup step, so reaching it means every earlier ID in this method was
      // found and the nested message bind succeeded.
      MessageTextTranslationBoxBinding binding_translationTextContainer = MessageTextTranslationBoxBinding.bind(translationTextContainer);

      // Argument order must match the private constructor's parameter list; swapping two views of
      // the same type, such as name and time, would still compile but fill the wrong fields.
      return new MessageTextSomeoneBinding((RelativeLayout) rootView, ack, avatar, bubble,
          bubbleMessage, linkPreview, messageBox, messageContainer, messageForwardingCheckbox,
          binding_messageTextContainer, name, nameContainer, replyToView, time, title,
          translationBubble, binding_translationTextContainer);
    }
    // For example, if translation_bubble were absent, id would still hold R.id.translation_bubble,
    // set before its lookup, and the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
