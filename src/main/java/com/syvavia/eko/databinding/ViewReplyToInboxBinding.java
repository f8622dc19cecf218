/*
 * Wraps the view_reply_to_inbox layout in a holder of typed fields for its avatar, username, reply
 * type text and small icon, message text, play icon, thumbnail and grouping layouts. The inflate
 * overloads create the layout and delegate to bind. bind looks up each child by ID in order and
 * either builds the holder or throws naming the first absent view. The replyBody field is the root
 * itself.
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
import com.syvavia.eko.views.RoundedSquareImageView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewReplyToInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView repliedMessage;

  @NonNull
  public final AvatarView replyAvatar;

  @NonNull
  public final RelativeLayout replyBody;

  /**
   * This field is a LinearLayout, unlike the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout replyToInboxDetails;

  @NonNull
  public final ImageView replyToSmallIcon;

  @NonNull
  public final TextView replyToType;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RelativeLayout thumbnail;

  @NonNull
  public final RoundedSquareImageView thumbnailPicture;

  @NonNull
  public final TextView username;

  private ViewReplyToInboxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView play, @NonNull TextView repliedMessage,
      @NonNull AvatarView replyAvatar, @NonNull RelativeLayout replyBody,
      @NonNull LinearLayout replyToInboxDetails, @NonNull ImageView replyToSmallIcon,
      @NonNull TextView replyToType, @NonNull LinearLayout right,
      @NonNull RelativeLayout thumbnail, @NonNull RoundedSquareImageView thumbnailPicture,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.content = content;
    this.play = play;
    this.repliedMessage = repliedMessage;
    this.replyAvatar = replyAvatar;
    this.replyBody = replyBody;
    this.replyToInboxDetails = replyToInboxDetails;
    this.replyToSmallIcon = replyToSmallIcon;
    this.replyToType = replyToType;
    this.right = right;
    this.thumbnail = thumbnail;
    this.thumbnailPicture = thumbnailPicture;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyToInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyToInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach disabled gives the root parent-derived layout
    // params. addView attaches it only on request, and bind always gets the inflated root. A null
    // parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.view_reply_to_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyToInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before searching, so a break exits with id naming the view not
    // found. Views after the first failure are never searched.
    missingId: {
      // The IDs are taken from several R classes. The lookup compares only integer values, so
      // these constants must match the IDs declared in view_reply_to_inbox.
      id = com.syvavia.pdf.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.replied_message;
      TextView repliedMessage = rootView.findViewById(id);
      if (repliedMessage == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.reply_avatar;
      // The lookup is typed as AvatarView. A view with this ID but another class would cause
      // ClassCastException instead of the missing-view error.
      AvatarView replyAvatar = rootView.findViewById(id);
      if (replyAvatar == null) {
        break missingId;
      }

      // replyBody needs no lookup because it is the root. The root must be a RelativeLayout for
      // this cast and the later constructor cast.
      RelativeLayout replyBody = (RelativeLayout) rootView;

      id = com.ekocustom.ascender.R.id.reply_to_inbox_details;
      LinearLayout replyToInboxDetails = rootView.findViewById(id);
      if (replyToInboxDetails == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.reply_to_small_icon;
      ImageView replyToSmallIcon = rootView.findViewById(id);
      if (replyToSmallIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.reply_to_type;
      TextView replyToType = rootView.findViewById(id);
      if (replyToType == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.thumbnail;
      RelativeLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.thumbnail_picture;
      // The layout must declare RoundedSquareImageView for this ID, or the lookup fails with
      // ClassCastException.
      RoundedSquareImageView thumbnailPicture = rootView.findViewById(id);
      if (thumbnailPicture == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The arguments are positional. For example, swapping repliedMessage and replyToType, both
      // TextViews, would still compile but attach each field to the other view.
      return new ViewReplyToInboxBinding((RelativeLayout) rootView, content, play, repliedMessage,
          replyAvatar, replyBody, replyToInboxDetails, replyToSmallIcon, replyToType, right,
          thumbnail, thumbnailPicture, username);
    }
    // The resource name of the ID still stored in id becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
