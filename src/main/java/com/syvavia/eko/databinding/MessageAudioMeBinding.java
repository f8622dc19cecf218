/*
 * Gives callers final, typed references to the fourteen views of the message_audio_me layout,
 * including its SeekBar, CheckBox and InMessageReplyToView. The static inflate methods create the
 * layout and pass its root to bind. bind looks up each child once and stops at the first missing
 * one with a NullPointerException; only when every view is found does the private constructor
 * store them all. messageContainer is the root itself rather than a looked-up child, so it and
 * getRoot return the same object.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.thread_.view.InMessageReplyToView;

public final class MessageAudioMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioMessage;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final LinearLayout mediaPlayer;

  @NonNull
  public final RelativeLayout messageBox;

  /**
   * Same object as the root view; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final CheckBox messageForwardingCheckbox;

  @NonNull
  public final LinearLayout messageStatusContainer;

  @NonNull
  public final ImageView player;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MessageAudioMeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioMessage, @NonNull RelativeLayout bubble,
      @NonNull TextView duration, @NonNull ImageView failedIcon,
      @NonNull LinearLayout mediaPlayer, @NonNull RelativeLayout messageBox,
      @NonNull RelativeLayout messageContainer,
      @NonNull CheckBox messageForwardingCheckbox,
      @NonNull LinearLayout messageStatusContainer, @NonNull ImageView player,
      @NonNull InMessageReplyToView replyToView, @NonNull SeekBar seekBar,
      @NonNull TextView statusText, @NonNull TextView time) {
    this.rootView = rootView;
    this.audioMessage = audioMessage;
    this.bubble = bubble;
    this.duration = duration;
    this.failedIcon = failedIcon;
    this.mediaPlayer = mediaPlayer;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.messageStatusContainer = messageStatusContainer;
    this.player = player;
    this.replyToView = replyToView;
    this.seekBar = seekBar;
    this.statusText = statusText;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAudioMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller has to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAudioMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself, but parent still supplies
    // layout parameters. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.message_audio_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAudioMeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup stores its ID in id before searching, so a break out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.audio_message;
      LinearLayout audioMessage = rootView.findViewById(id);
      if (audioMessage == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = rootView.findViewById(id);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.media_player;
      LinearLayout mediaPlayer = rootView.findViewById(id);
      if (mediaPlayer == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = rootView.findViewById(id);
      if (messageBox == null) {
        break missingId;
      }

      // The root doubles as messageContainer, so no lookup is needed here and id keeps its
      // previous value. If the root is not a RelativeLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_forwarding_checkbox;
      CheckBox messageForwardingCheckbox = rootView.findViewById(id);
      if (messageForwardingCheckbox == null) {
        break missingId;
      }

      id = R.id.message_status_container;
      LinearLayout messageStatusContainer = rootView.findViewById(id);
      if (messageStatusContainer == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.reply_to_view;
      InMessageReplyToView replyToView = rootView.findViewById(id);
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded.
      return new MessageAudioMeBinding((RelativeLayout) rootView, audioMessage, bubble, duration,
          failedIcon, mediaPlayer, messageBox, messageContainer, messageForwardingCheckbox,
          messageStatusContainer, player, replyToView, seekBar, statusText, time);
    }
    // Names the first missing view only. For example, if seek_bar is absent, the message names
    // seek_bar's resource and never a view checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
