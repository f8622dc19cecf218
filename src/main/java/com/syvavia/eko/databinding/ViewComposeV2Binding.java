/*
 * Holds the views of the second compose bar layout. inflate creates the tree and bind resolves the
 * camera, file, image, mention, more, sticker and toggle icons, the compose area, message editor,
 * mention list, record view, reply preview, scroll view, send button and tool row by id. The root
 * is kept both as rootView and as composeView. Unlike the other compose binding, composeLayout is
 * a separate child found by id, and a send button and scroll view are required. A binding exists
 * only once every required view has been found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.RecordView;
import com.syvavia.eko.R;
import com.syvavia.presentation.chatroom.view.compose.ComposeViewEditText;
import com.syvavia.thread_.view.MentionSuggestionRecyclerView;
import com.syvavia.thread_.view.ReplyToView;

public final class ViewComposeV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final RelativeLayout composeLayout;

  @NonNull
  public final RelativeLayout composeView;

  @NonNull
  public final LinearLayout content;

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
  public final ReplyToView replyToView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sendText;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final RelativeLayout tools;

  /**
   * bind passes the views positionally in this order. Several neighbours share the ImageView or
   * RelativeLayout type, so reordering parameters without updating the call in bind still compiles
   * but swaps fields.
   */
  private ViewComposeV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraIcon,
      @NonNull RelativeLayout composeLayout, @NonNull RelativeLayout composeView,
      @NonNull LinearLayout content, @NonNull ImageView fileIcon, @NonNull ImageView imageIcon,
      @NonNull ImageView mentionIcon, @NonNull MentionSuggestionRecyclerView mentionSuggestions,
      @NonNull ComposeViewEditText messageEditText, @NonNull ImageView moreIcon,
      @NonNull RecordView record, @NonNull ReplyToView replyToView, @NonNull ScrollView scrollView,
      @NonNull ImageView sendText, @NonNull ImageView stickerIcon, @NonNull ImageView toggleIcon,
      @NonNull RelativeLayout tools) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.composeLayout = composeLayout;
    this.composeView = composeView;
    this.content = content;
    this.fileIcon = fileIcon;
    this.imageIcon = imageIcon;
    this.mentionIcon = mentionIcon;
    this.mentionSuggestions = mentionSuggestions;
    this.messageEditText = messageEditText;
    this.moreIcon = moreIcon;
    this.record = record;
    this.replyToView = replyToView;
    this.scrollView = scrollView;
    this.sendText = sendText;
    this.stickerIcon = stickerIcon;
    this.toggleIcon = toggleIcon;
    this.tools = tools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComposeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComposeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes layout params. The manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_compose_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComposeV2Binding bind(@NonNull View rootView) {
    // Because id is reassigned right before each findViewById, the value left after a break is
    // always the id whose view was null.
    int id;
    missingId: {
      id = R.id.camera_icon;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      // composeLayout is found by id among the root and its descendants, while composeView just
      // below is the root itself. They are different views unless the root carries this id.
      id = R.id.compose_layout;
      RelativeLayout composeLayout = rootView.findViewById(id);
      if (composeLayout == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException, but only after camera_icon and
      // compose_layout were both found.
      RelativeLayout composeView = (RelativeLayout) rootView;

      // content uses com.syvavia.pdf.R.id.content, not the app's R, so the layout must reference
      // that same id.
      id = com.syvavia.pdf.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.reply_to_view;
      ReplyToView replyToView = rootView.findViewById(id);
      if (replyToView == null) {
        break missingId;
      }

      // scroll_view and send_text are required here, so a layout without either makes bind throw,
      // naming the first of them that is missing.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_text;
      ImageView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.sticker_icon;
      ImageView stickerIcon = rootView.findViewById(id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.toggle_icon;
      ImageView toggleIcon = rootView.findViewById(id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.tools;
      RelativeLayout tools = rootView.findViewById(id);
      if (tools == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through composeView, as its own field. getRoot
      // and composeView therefore return the same object.
      return new ViewComposeV2Binding((RelativeLayout) rootView, cameraIcon, composeLayout,
          composeView, content, fileIcon, imageIcon, mentionIcon, mentionSuggestions,
          messageEditText, moreIcon, record, replyToView, scrollView, sendText, stickerIcon,
          toggleIcon, tools);
    }
    // The failing id is turned into its full resource name for the message. If only send_text were
    // absent, that name ends in :id/send_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
