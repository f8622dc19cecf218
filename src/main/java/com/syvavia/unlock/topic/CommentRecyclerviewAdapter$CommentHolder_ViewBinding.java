/*
 * Populates the sixteen view fields of CommentRecyclerviewAdapter.CommentHolder from a row view
 * and nulls them again in unbind. Every lookup is required, so a missing id fails as soon as the
 * holder is bound. The AsType lookups also check the view class, while the plain findRequiredView
 * lookups return a bare View. The white and green progress bars take their ids from
 * com.ekocustom.ascender.R, not the app's R class, so the row layout must include views with those
 * ids.
 */
package com.syvavia.unlock.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class CommentRecyclerviewAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards.
   */
  private CommentRecyclerviewAdapter.CommentHolder target;

  /**
   * Only the two-argument form exists, so the caller passes both the holder and the row view it
   * wraps, as CommentHolder does through ButterKnife.bind.
   */
  public CommentRecyclerviewAdapter$CommentHolder_ViewBinding(CommentRecyclerviewAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Bound as plain View because the adapter only sets visibility, background and click listeners
    // on it.
    target.reportButton = Utils.findRequiredView(source, R.id.report_button, "field 'reportButton'");
    target.reportImageView = Utils.findRequiredViewAsType(source, R.id.report_imageview, "field 'reportImageView'", ImageView.class);
    target.reportTextView = Utils.findRequiredViewAsType(source, R.id.report_textview, "field 'reportTextView'", TextView.class);
    target.upVoteView = Utils.findRequiredView(source, R.id.comment_upvote_container, "field 'upVoteView'");
    target.upvoteTextView = Utils.findRequiredViewAsType(source, R.id.upvote_textview, "field 'upvoteTextView'", TextView.class);
    target.upvoteImageView = Utils.findRequiredViewAsType(source, R.id.upvote_image, "field 'upvoteImageView'", ImageView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.comment_imageview, "field 'avatarImageView'", AvatarView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.comment_name_textview, "field 'userNameTextView'", TextView.class);
    target.userTitleTextView = Utils.findRequiredViewAsType(source, R.id.comment_title_textview, "field 'userTitleTextView'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_content_textview, "field 'commentTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.comment_time_textview, "field 'timeTextView'", TextView.class);
    target.commentContainer = Utils.findRequiredView(source, R.id.comment_container, "field 'commentContainer'");
    // These two ids come from another package's R class, so the inflated row must contain views
    // carrying them.
    target.whiteProgressBar = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.white_progressbar, "field 'whiteProgressBar'");
    target.greenProgressBar = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.green_progressbar, "field 'greenProgressBar'");
    target.selectionImageView = Utils.findRequiredViewAsType(source, R.id.selection_imageView, "field 'selectionImageView'", ImageView.class);
    target.commentImageRecyclerview = Utils.findRequiredViewAsType(source, R.id.comment_image_recyclerview, "field 'commentImageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentRecyclerviewAdapter.CommentHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order mirrors the constructor; a new binding needs both a lookup there and a reset
    // here.
    target.reportButton = null;
    target.reportImageView = null;
    target.reportTextView = null;
    target.upVoteView = null;
    target.upvoteTextView = null;
    target.upvoteImageView = null;
    target.avatarImageView = null;
    target.userNameTextView = null;
    target.userTitleTextView = null;
    target.commentTextView = null;
    target.timeTextView = null;
    target.commentContainer = null;
    target.whiteProgressBar = null;
    target.greenProgressBar = null;
    target.selectionImageView = null;
    target.commentImageRecyclerview = null;
  }
}
