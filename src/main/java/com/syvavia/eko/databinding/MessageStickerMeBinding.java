/*
 * Wraps the message_sticker_me layout in fifteen non-null view references and binds them by id
 * lookup, not by data binding. Each inflate overload inflates without attaching, adds the root to
 * the parent itself only when asked, then passes the root to bind. Bind finds each required id in
 * a fixed order and throws on the first one missing, so any returned instance has every field set.
 * The root view is stored twice, as rootView and as messageContainer. Every field is final and set
 * only by the private constructor, which only bind calls.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.thread_.view.InMessageReplyToView;

/**
 * A view binding class for the layout message_sticker_me.xml.
 */
public final class MessageStickerMeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. It is the same object as messageContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final RelativeLayout contentBox;

  @NonNull
  public final RelativeLayout dottedLine;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout imageBox;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final LinearLayout messageStatusContainer;

  @NonNull
  public final InMessageReplyToView replyToView;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to build an instance, and its lookups guarantee that no
   * argument is null.
   */
  private MessageStickerMeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull RelativeLayout contentBox, @NonNull RelativeLayout dottedLine,
      @NonNull ImageView failedIcon, @NonNull RelativeLayout firstRow,
      @NonNull RelativeLayout imageBox, @NonNull RelativeLayout messageBox,
      @NonNull RelativeLayout messageContainer, @NonNull LinearLayout messageStatusContainer,
      @NonNull InMessageReplyToView replyToView, @NonNull RelativeLayout secondRow,
      @NonNull TextView statusText, @NonNull ImageView sticker, @NonNull TextView time) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.contentBox = contentBox;
    this.dottedLine = dottedLine;
    this.failedIcon = failedIcon;
    this.firstRow = firstRow;
    this.imageBox = imageBox;
    this.messageBox = messageBox;
    this.messageContainer = messageContainer;
    this.messageStatusContainer = messageStatusContainer;
    this.replyToView = replyToView;
    this.secondRow = secondRow;
    this.statusText = statusText;
    this.sticker = sticker;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageStickerMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageStickerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below gives the same tree either way. The
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.message_sticker_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageStickerMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, and
    // execution then falls through to the error below. For example, if first_row is absent, id
    // equals R.id.first_row and the message names that id.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.content_box;
      RelativeLayout contentBox = (RelativeLayout) rootView.findViewById(id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      RelativeLayout dottedLine = (RelativeLayout) rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = (ImageView) rootView.findViewById(id);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.first_row;
      RelativeLayout firstRow = (RelativeLayout) rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.image_box;
      RelativeLayout imageBox = (RelativeLayout) rootView.findViewById(id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = (RelativeLayout) rootView.findViewById(id);
      if (messageBox == null) {
        break missingId;
      }

      // The root itself is the message container, so there is no lookup and id keeps its previous
      // value. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_status_container;
      LinearLayout messageStatusContainer = (LinearLayout) rootView.findViewById(id);
      if (messageStatusContainer == null) {
        break missingId;
      }

      id = R.id.reply_to_view;
      InMessageReplyToView replyToView = (InMessageReplyToView) rootView.findViewById(id);
      if (replyToView == null) {
        break missingId;
      }

      id = R.id.second_row;
      RelativeLayout secondRow = (RelativeLayout) rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = (ImageView) rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new MessageStickerMeBinding((RelativeLayout) rootView, bubble, contentBox, dottedLine,
          failedIcon, firstRow, imageBox, messageBox, messageContainer, messageStatusContainer,
          replyToView, secondRow, statusText, sticker, time);
    }
    // Turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
