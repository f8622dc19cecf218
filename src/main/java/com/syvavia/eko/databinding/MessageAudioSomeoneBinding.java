/*
 * Gives callers final, typed references to the fifteen views of the message_audio_someone layout,
 * including an AvatarView, name and title text, a SeekBar and an InMessageReplyToView. The static
 * inflate methods create the layout and pass its root to bind. bind looks up each child once and
 * throws a NullPointerException naming the first missing one; only when every view is found does
 * the private constructor store them. messageContainer is the root itself, and two IDs come from R
 * classes of other packages, so the layout has to use exactly those IDs for binding to succeed.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.thread_.view.InMessageReplyToView;

public final class MessageAudioSomeoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioMessage;

  /**
   * AvatarView is located in bind by an ID from another package's R class, not this module's.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView duration;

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
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ImageView player;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MessageAudioSomeoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioMessage, @NonNull AvatarView avatar,
      @NonNull RelativeLayout bubble, @NonNull TextView duration,
      @NonNull LinearLayout mediaPlayer, @NonNull RelativeLayout messageBox,
      @NonNull RelativeLayout messageContainer,
      @NonNull CheckBox messageForwardingCheckbox, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull ImageView player,
      @NonNull InMessageReplyToView replyToView, @NonNull SeekBar seekBar,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioMessage = audioMessage;
    this.avatar = avatar;
    this.bubble = bubble;
    this.duration = duration;
    this.mediaPlayer = mediaPlayer;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageForwardingCheckbox = messageForwardingCheckbox;
    this.name = name;
    this.nameContainer = nameContainer;
    this.player = player;
    this.replyToView = replyToView;
    this.seekBar = seekBar;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAudioSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller has to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAudioSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but parent still supplies layout parameters.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.message_audio_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAudioSomeoneBinding bind(@NonNull View rootView) {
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

      // This ID comes from a different R class, so the avatar view in the layout must carry that
      // exact ID or binding stops here.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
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

      // The root doubles as messageContainer, so no lookup is needed and id keeps its previous
      // value. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_forwarding_checkbox;
      CheckBox messageForwardingCheckbox = rootView.findViewById(id);
      if (messageForwardingCheckbox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // title is also resolved through another package's R class; a layout that uses this module's
      // own title ID would not match it.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded.
      return new MessageAudioSomeoneBinding((RelativeLayout) rootView, audioMessage, avatar, bubble,
          duration, mediaPlayer, messageBox, messageContainer, messageForwardingCheckbox, name,
          nameContainer, player, replyToView, seekBar, time, title);
    }
    // Names the first missing view only. For example, if name is absent, the message names name's
    // resource, even if name_container is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
