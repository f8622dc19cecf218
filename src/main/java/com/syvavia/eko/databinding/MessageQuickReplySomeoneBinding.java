/*
 * Holds typed references to the views of the message_quick_reply_someone layout and provides
 * static factories that inflate that layout or attach to a view already inflated from it, using
 * the data binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout resource, and every bind overload ends in ViewDataBinding.bind. The runtime
 * therefore picks the concrete subclass, and callers only ever receive this abstract type. Each
 * field is final and set once by the protected constructor. Two of the fields hold bindings of
 * included layouts rather than views, and only those two may be null.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.thread_.view.InMessageReplyToView;
import com.syvavia.thread_.view.LinkPreviewView;

/**
 * Abstract, so instances come only from a subclass such as MessageQuickReplySomeoneBindingImpl,
 * which supplies the view lookup and the binding pass.
 */
public abstract class MessageQuickReplySomeoneBinding extends ViewDataBinding {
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

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final CheckBox messageForwardingCheckbox;

  /**
   * A nested binding for an included layout, not a view. It is null when the included view was not
   * found, because the subclass passes null for an empty slot.
   */
  @Nullable
  public final MessageTextSomeoneBoxBinding messageTextContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final LinearLayout quickReplyMenuContainer;

  @NonNull
  public final View quickReplyMessageBubbleFiller;

  @NonNull
  public final LinearLayout quickReplyMessageContainer;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout translationBubble;

  /**
   * Same rule as messageTextContainer: a nested binding that is null when its included view is
   * absent.
   */
  @Nullable
  public final MessageTextTranslationBoxBinding translationTextContainer;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The subclass passes 0, which matches its
   * onFieldChange that observes nothing.
   */
  protected MessageQuickReplySomeoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ack, AvatarView avatar, LinearLayout bubble, RelativeLayout bubbleMessage,
      LinkPreviewView linkPreview, RelativeLayout messageBox, RelativeLayout messageContainer,
      CheckBox messageForwardingCheckbox, MessageTextSomeoneBoxBinding messageTextContainer,
      TextView name, LinearLayout nameContainer, LinearLayout quickReplyMenuContainer,
      View quickReplyMessageBubbleFiller, LinearLayout quickReplyMessageContainer,
      InMessageReplyToView replyToView, TextView time, TextView title,
      RelativeLayout translationBubble, MessageTextTranslationBoxBinding translationTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.quickReplyMenuContainer = quickReplyMenuContainer;
    this.quickReplyMessageBubbleFiller = quickReplyMessageBubbleFiller;
    this.quickReplyMessageContainer = quickReplyMessageContainer;
    this.replyToView = replyToView;
    this.time = time;
    this.title = title;
    this.translationBubble = translationBubble;
    this.translationTextContainer = translationTextContainer;
  }

  @NonNull
  public static MessageQuickReplySomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessageQuickReplySomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. With attachToRoot true the inflated tree is added to
    // root, so root must then be non-null.
    return ViewDataBinding.<MessageQuickReplySomeoneBinding>inflateInternal(inflater, R.layout.message_quick_reply_someone, root, attachToRoot, component);
  }

  @NonNull
  public static MessageQuickReplySomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessageQuickReplySomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. The returned root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<MessageQuickReplySomeoneBinding>inflateInternal(inflater, R.layout.message_quick_reply_someone, null, false, component);
  }

  public static MessageQuickReplySomeoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MessageQuickReplySomeoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of message_quick_reply_someone, so that the
    // runtime maps it to a subclass of this type.
    return (MessageQuickReplySomeoneBinding)bind(component, view, R.layout.message_quick_reply_someone);
  }
}
