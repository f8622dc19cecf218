/*
 * Binds the message_commendation layout, a LinearLayout root that lays out a sender block and a
 * receiver block, each with an avatar and a name, plus a sticker, time and readCommendation text.
 * inflate produces the tree and calls bind. bind looks up each child by id and exposes the root a
 * second time as root. It throws on the first view it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.VariableWeightTextView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class MessageCommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readCommendation;

  @NonNull
  public final LinearLayout receiver;

  @NonNull
  public final AvatarView receiverAvatar;

  @NonNull
  public final TextView receiverName;

  /**
   * Set by casting the layout root in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout sender;

  @NonNull
  public final AvatarView senderAvatar;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ImageView sticker;

  /**
   * Typed as VariableWeightTextView, so the time element in the layout must be that class or a
   * subclass. bind assigns it without a cast check.
   */
  @NonNull
  public final VariableWeightTextView time;

  private MessageCommendationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView readCommendation, @NonNull LinearLayout receiver,
      @NonNull AvatarView receiverAvatar, @NonNull TextView receiverName,
      @NonNull LinearLayout root, @NonNull LinearLayout sender,
      @NonNull AvatarView senderAvatar, @NonNull TextView senderName,
      @NonNull ImageView sticker, @NonNull VariableWeightTextView time) {
    this.rootView = rootView;
    this.readCommendation = readCommendation;
    this.receiver = receiver;
    this.receiverAvatar = receiverAvatar;
    this.receiverName = receiverName;
    this.root = root;
    this.sender = sender;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
    this.sticker = sticker;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. Attaching is a separate
    // addView that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_commendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.readCommendation;
      TextView readCommendation = rootView.findViewById(id);
      if (readCommendation == null) {
        break missingId;
      }

      id = R.id.receiver;
      LinearLayout receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiverAvatar;
      AvatarView receiverAvatar = rootView.findViewById(id);
      if (receiverAvatar == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      // No lookup and no id change: a root of another type throws ClassCastException here, after
      // the receiver lookups have already passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sender;
      LinearLayout sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      AvatarView senderAvatar = rootView.findViewById(id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.time;
      VariableWeightTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot() and once as the root field.
      return new MessageCommendationBinding((LinearLayout) rootView, readCommendation, receiver,
          receiverAvatar, receiverName, root, sender, senderAvatar, senderName, sticker, time);
    }
    // id is the first lookup that came back null. If everything up to senderAvatar exists but
    // senderName does not, the message names senderName, and sticker and time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
