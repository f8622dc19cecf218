/*
 * Wraps the view_reply_to layout in a holder with typed fields for its close button, avatar,
 * username, type label, message text, play icon, thumbnail and their enclosing groups. The inflate
 * overloads create the layout and pass its root to bind. bind resolves each child by ID in field
 * order and either returns a fully populated holder or throws. The replyBody field is the root
 * itself, not a child found by lookup.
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

public final class ViewReplyToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView repliedMessage;

  @NonNull
  public final AvatarView replyAvatar;

  @NonNull
  public final RelativeLayout replyBody;

  @NonNull
  public final RelativeLayout replyToDetails;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RelativeLayout thumbnail;

  @NonNull
  public final RoundedSquareImageView thumbnailPicture;

  /**
   * The field is named after the type ID in the layout, not a Java type.
   */
  @NonNull
  public final TextView type;

  @NonNull
  public final TextView username;

  private ViewReplyToBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout content, @NonNull ImageView icon, @NonNull ImageView play,
      @NonNull TextView repliedMessage, @NonNull AvatarView replyAvatar,
      @NonNull RelativeLayout replyBody, @NonNull RelativeLayout replyToDetails,
      @NonNull LinearLayout right, @NonNull RelativeLayout thumbnail,
      @NonNull RoundedSquareImageView thumbnailPicture, @NonNull TextView type,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.icon = icon;
    this.play = play;
    this.repliedMessage = repliedMessage;
    this.replyAvatar = replyAvatar;
    this.replyBody = replyBody;
    this.replyToDetails = replyToDetails;
    this.right = right;
    this.thumbnail = thumbnail;
    this.thumbnailPicture = thumbnailPicture;
    this.type = type;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent, so the root is laid out without parent-supplied params until
   * some caller adds it.
   */
  @NonNull
  public static ViewReplyToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach disabled supplies layout params, and the manual
    // addView then attaches it. The root returned from the inflater is bound in both cases.
    // Callers passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.view_reply_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break leaves id holding the ID that failed. With twelve
    // lookups, only the first absent view in this sequence is named in the exception.
    missingId: {
      // The IDs below are read from several R classes. findViewById matches only on the integer
      // value, so each constant must equal the ID used in view_reply_to.
      id = com.ekocustom.ascender.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = com.syvavia.pdf.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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
      // The lookup is typed as AvatarView. A view with this ID of an unrelated type would fail
      // with ClassCastException rather than with the missing-view exception.
      AvatarView replyAvatar = rootView.findViewById(id);
      if (replyAvatar == null) {
        break missingId;
      }

      // The root is used as replyBody without a lookup. This cast and the constructor's cast both
      // require the root to be a RelativeLayout.
      RelativeLayout replyBody = (RelativeLayout) rootView;

      id = com.ekocustom.ascender.R.id.reply_to_details;
      RelativeLayout replyToDetails = rootView.findViewById(id);
      if (replyToDetails == null) {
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
      // Typed as RoundedSquareImageView, so the layout must declare that class for this ID.
      RoundedSquareImageView thumbnailPicture = rootView.findViewById(id);
      if (thumbnailPicture == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. Swapping
      // two views of the same type, such as close and icon, would compile but bind the wrong
      // views.
      return new ViewReplyToBinding((RelativeLayout) rootView, close, content, icon, play,
          repliedMessage, replyAvatar, replyBody, replyToDetails, right, thumbnail, thumbnailPicture,
          type, username);
    }
    // The ID of the first view not found is turned into its resource name for the message, then
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
