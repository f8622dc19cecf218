/*
 * Caches the views of one comment row so they can be filled without repeated lookups. The row
 * holds an avatar, name, title, time and content text, an inner RecyclerView for images, upvote
 * and report controls, a selection image and two progress layouts. inflate loads the row layout
 * and hands its root to bind. bind resolves every child by id in a fixed order and only then
 * builds the holder, so a constructed instance has all seventeen public view fields set. The root
 * itself doubles as commentContainer, and the two progress layouts are resolved with id constants
 * from a separate R class rather than this app's R.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class UnlockCommentRecylerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of finding a child, so
   * changes made through it affect the whole row.
   */
  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final TextView commentContentTextview;

  /**
   * A nested list inside the row. Nothing here sets its adapter or layout manager, so whoever
   * binds the row has to supply them before it can show items.
   */
  @NonNull
  public final RecyclerView commentImageRecyclerview;

  @NonNull
  public final AvatarView commentImageview;

  @NonNull
  public final TextView commentNameTextview;

  @NonNull
  public final TextView commentTimeTextview;

  @NonNull
  public final TextView commentTitleTextview;

  @NonNull
  public final RelativeLayout commentUpvoteContainer;

  @NonNull
  public final RelativeLayout contentDivider;

  /**
   * Its id constant comes from the other package's R class named in bind, not from this app's R;
   * whiteProgressbar is resolved the same way.
   */
  @NonNull
  public final RelativeLayout greenProgressbar;

  @NonNull
  public final RelativeLayout reportButton;

  @NonNull
  public final ImageView reportImageview;

  @NonNull
  public final TextView reportTextview;

  @NonNull
  public final ImageView selectionImageView;

  @NonNull
  public final ImageView upvoteImage;

  @NonNull
  public final TextView upvoteTextview;

  @NonNull
  public final RelativeLayout whiteProgressbar;

  /**
   * Takes rootView and commentContainer as separate parameters, although bind passes the same view
   * for both.
   */
  private UnlockCommentRecylerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentContainer, @NonNull TextView commentContentTextview,
      @NonNull RecyclerView commentImageRecyclerview, @NonNull AvatarView commentImageview,
      @NonNull TextView commentNameTextview, @NonNull TextView commentTimeTextview,
      @NonNull TextView commentTitleTextview, @NonNull RelativeLayout commentUpvoteContainer,
      @NonNull RelativeLayout contentDivider, @NonNull RelativeLayout greenProgressbar,
      @NonNull RelativeLayout reportButton, @NonNull ImageView reportImageview,
      @NonNull TextView reportTextview, @NonNull ImageView selectionImageView,
      @NonNull ImageView upvoteImage, @NonNull TextView upvoteTextview,
      @NonNull RelativeLayout whiteProgressbar) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentContentTextview = commentContentTextview;
    this.commentImageRecyclerview = commentImageRecyclerview;
    this.commentImageview = commentImageview;
    this.commentNameTextview = commentNameTextview;
    this.commentTimeTextview = commentTimeTextview;
    this.commentTitleTextview = commentTitleTextview;
    this.commentUpvoteContainer = commentUpvoteContainer;
    this.contentDivider = contentDivider;
    this.greenProgressbar = greenProgressbar;
    this.reportButton = reportButton;
    this.reportImageview = reportImageview;
    this.reportTextview = reportTextview;
    this.selectionImageView = selectionImageView;
    this.upvoteImage = upvoteImage;
    this.upvoteTextview = upvoteTextview;
    this.whiteProgressbar = whiteProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockCommentRecylerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored and attachToParent is false, so
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockCommentRecylerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the row root rather than the parent; attaching,
    // when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.unlock_comment_recylerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockCommentRecylerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast to commentContainer before any lookup, so a root that is not a
    // RelativeLayout throws ClassCastException before any id is checked.
    missingId: {
      RelativeLayout commentContainer = (RelativeLayout) rootView;

      // Lookups run in this order, and the first null ends the block with id holding that view's
      // id. For example, if comment_content_textview is present but comment_image_recyclerview is
      // absent, the second check breaks and the message names comment_image_recyclerview.
      id = R.id.comment_content_textview;
      TextView commentContentTextview = rootView.findViewById(id);
      if (commentContentTextview == null) {
        break missingId;
      }

      id = R.id.comment_image_recyclerview;
      RecyclerView commentImageRecyclerview = rootView.findViewById(id);
      if (commentImageRecyclerview == null) {
        break missingId;
      }

      id = R.id.comment_imageview;
      AvatarView commentImageview = rootView.findViewById(id);
      if (commentImageview == null) {
        break missingId;
      }

      id = R.id.comment_name_textview;
      TextView commentNameTextview = rootView.findViewById(id);
      if (commentNameTextview == null) {
        break missingId;
      }

      id = R.id.comment_time_textview;
      TextView commentTimeTextview = rootView.findViewById(id);
      if (commentTimeTextview == null) {
        break missingId;
      }

      id = R.id.comment_title_textview;
      TextView commentTitleTextview = rootView.findViewById(id);
      if (commentTitleTextview == null) {
        break missingId;
      }

      id = R.id.comment_upvote_container;
      RelativeLayout commentUpvoteContainer = rootView.findViewById(id);
      if (commentUpvoteContainer == null) {
        break missingId;
      }

      id = R.id.content_divider;
      RelativeLayout contentDivider = rootView.findViewById(id);
      if (contentDivider == null) {
        break missingId;
      }

      // Uses the fully qualified id constant from the other package's R class; findViewById still
      // searches this same row tree.
      id = com.ekocustom.ascender.R.id.green_progressbar;
      RelativeLayout greenProgressbar = rootView.findViewById(id);
      if (greenProgressbar == null) {
        break missingId;
      }

      id = R.id.report_button;
      RelativeLayout reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.report_imageview;
      ImageView reportImageview = rootView.findViewById(id);
      if (reportImageview == null) {
        break missingId;
      }

      id = R.id.report_textview;
      TextView reportTextview = rootView.findViewById(id);
      if (reportTextview == null) {
        break missingId;
      }

      id = R.id.selection_imageView;
      ImageView selectionImageView = rootView.findViewById(id);
      if (selectionImageView == null) {
        break missingId;
      }

      id = R.id.upvote_image;
      ImageView upvoteImage = rootView.findViewById(id);
      if (upvoteImage == null) {
        break missingId;
      }

      id = R.id.upvote_textview;
      TextView upvoteTextview = rootView.findViewById(id);
      if (upvoteTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.white_progressbar;
      RelativeLayout whiteProgressbar = rootView.findViewById(id);
      if (whiteProgressbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast again here, the same
      // object already cast for commentContainer.
      return new UnlockCommentRecylerviewItemBinding((RelativeLayout) rootView, commentContainer,
          commentContentTextview, commentImageRecyclerview, commentImageview, commentNameTextview,
          commentTimeTextview, commentTitleTextview, commentUpvoteContainer, contentDivider,
          greenProgressbar, reportButton, reportImageview, reportTextview, selectionImageView,
          upvoteImage, upvoteTextview, whiteProgressbar);
    }
    // getResourceName converts the id of the failed lookup into its resource name, so the
    // exception message is readable rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
