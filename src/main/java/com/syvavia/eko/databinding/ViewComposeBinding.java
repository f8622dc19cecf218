/*
 * Collects the chat compose bar's views in one holder. inflate builds the layout and passes the
 * root to bind, which looks up, in a fixed order, the action icons, divider, message editor,
 * mention suggestion list, record view, reply preview, sticker keyboard and tool row by id. The
 * root itself doubles as composeView. Every field is final and set once in the private
 * constructor, so a binding comes only from inflate or bind and keeps the views found at that
 * moment.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.RecordView;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.sticker.StickerKeyboardView;
import com.syvavia.presentation.chatroom.view.compose.ComposeViewEditText;
import com.syvavia.thread_.view.MentionSuggestionRecyclerView;
import com.syvavia.thread_.view.ReplyToView;

public final class ViewComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final RelativeLayout composeView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView dummyIcon;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView mentionIcon;

  @NonNull
  public final MentionSuggestionRecyclerView mentionSuggestions;

  @NonNull
  public final ComposeViewEditText messageEditText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecordView record;

  @NonNull
  public final ImageView recorderIcon;

  @NonNull
  public final ReplyToView replyToView;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final StickerKeyboardView stickerView;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final RelativeLayout tools;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Parameters match the field order, and bind passes them by position. Many share the ImageView
   * type, so swapping two here or in the call below would still compile but wire the wrong icons;
   * change both places together.
   */
  private ViewComposeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraIcon,
      @NonNull RelativeLayout composeView, @NonNull LinearLayout content,
      @NonNull ImageView divider, @NonNull ImageView dummyIcon, @NonNull ImageView fileIcon,
      @NonNull ImageView imageIcon, @NonNull ImageView mentionIcon,
      @NonNull MentionSuggestionRecyclerView mentionSuggestions,
      @NonNull ComposeViewEditText messageEditText, @NonNull ImageView moreIcon,
      @NonNull RecordView record, @NonNull ImageView recorderIcon, @NonNull ReplyToView replyToView,
      @NonNull ImageView stickerIcon, @NonNull StickerKeyboardView stickerView,
      @NonNull ImageView toggleIcon, @NonNull RelativeLayout tools, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.composeView = composeView;
    this.content = content;
    this.divider = divider;
    this.dummyIcon = dummyIcon;
    this.fileIcon = fileIcon;
    this.imageIcon = imageIcon;
    this.mentionIcon = mentionIcon;
    this.mentionSuggestions = mentionSuggestions;
    this.messageEditText = messageEditText;
    this.moreIcon = moreIcon;
    this.record = record;
    this.recorderIcon = recorderIcon;
    this.replyToView = replyToView;
    this.stickerIcon = stickerIcon;
    this.stickerView = stickerView;
    this.toggleIcon = toggleIcon;
    this.tools = tools;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Parent, when non-null, only supplies layout
    // params, and attaching is done by addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.view_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComposeBinding bind(@NonNull View rootView) {
    // id is updated before every lookup and read only after a break. That way the exception names
    // exactly the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // sequence is reported; camera_icon is checked first and video_icon last.
      id = R.id.camera_icon;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      // composeView is not looked up; it is the root cast to RelativeLayout, the same object later
      // stored as rootView. A root of another type throws ClassCastException here, after
      // camera_icon has been found.
      RelativeLayout composeView = (RelativeLayout) rootView;

      // content is found through com.syvavia.pdf.R.id.content, while every other id comes from the
      // app's R. The layout must use that exact id.
      id = com.syvavia.pdf.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_icon;
      ImageView dummyIcon = rootView.findViewById(id);
      if (dummyIcon == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.mention_icon;
      ImageView mentionIcon = rootView.findViewById(id);
      if (mentionIcon == null) {
        break missingId;
      }

      // These two ids are camel case, unlike the snake-case ids around them, so the layout has to
      // declare exactly mentionSuggestions and messageEditText.
      id = R.id.mentionSuggestions;
      MentionSuggestionRecyclerView mentionSuggestions = rootView.findViewById(id);
      if (mentionSuggestions == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      ComposeViewEditText messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.record;
      RecordView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recorder_icon;
      ImageView recorderIcon = rootView.findViewById(id);
      if (recorderIcon == null) {
        break missingId;
      }

      id = R.id.reply_to_view;
      ReplyToView replyToView = rootView.findViewById(id);
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.sticker_icon;
      ImageView stickerIcon = rootView.findViewById(id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerKeyboardView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toggle_icon;
      ImageView toggleIcon = rootView.findViewById(id);
      if (toggleIcon == null) {
        break missingId;
      }

      // findViewById returns whatever type the assignment asks for. If the view with this id is
      // not a RelativeLayout, the assignment throws ClassCastException rather than yielding null.
      id = R.id.tools;
      RelativeLayout tools = rootView.findViewById(id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and composeView end up as the same
      // instance.
      return new ViewComposeBinding((RelativeLayout) rootView, cameraIcon, composeView, content,
          divider, dummyIcon, fileIcon, imageIcon, mentionIcon, mentionSuggestions, messageEditText,
          moreIcon, record, recorderIcon, replyToView, stickerIcon, stickerView, toggleIcon, tools,
          videoIcon);
    }
    // getResourceName turns the stored id into its package:type/name form. It is read from the
    // root's Resources, so an id unknown there fails with a resources exception instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
