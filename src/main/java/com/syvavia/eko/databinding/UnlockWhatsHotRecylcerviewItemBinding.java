/*
 * Gives typed access to the views of the unlock_whats_hot_recylcerview_item tree. Either inflate
 * overload builds the tree and passes it to bind, the only caller of the private constructor. bind
 * looks up 31 children by ID in a fixed order and uses the root itself as the root field. It then
 * returns a binding holding all of them, or throws naming the first ID it could not find. Every
 * field is final and set once, so a binding stays tied to the one tree passed to bind.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class UnlockWhatsHotRecylcerviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed publicly as root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final RelativeLayout fakeContainer;

  @NonNull
  public final RelativeLayout greenProgressbar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout reportButton;

  @NonNull
  public final ImageView reportImageview;

  @NonNull
  public final TextView reportTextview;

  /**
   * This is the root RelativeLayout, not a child. bind assigns it by cast, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView starImageview;

  @NonNull
  public final TextView unreadIndicatior;

  @NonNull
  public final RelativeLayout upvoteButton;

  @NonNull
  public final ImageView upvoteImage;

  @NonNull
  public final TextView upvoteTextview;

  @NonNull
  public final RelativeLayout whatsHotChartContainer;

  @NonNull
  public final TextView whatsHotChartTextview;

  @NonNull
  public final RelativeLayout whatsHotCommentContainer;

  @NonNull
  public final TextView whatsHotCommentTextview;

  @NonNull
  public final RelativeLayout whatsHotContentContainer;

  /**
   * The only LinearLayout among the fields. bind's generic lookup is assigned to this type, so a
   * view of another type under this ID makes bind fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout whatsHotFooterContainer;

  @NonNull
  public final TextView whatsHotForumTextview;

  @NonNull
  public final ImageView whatsHotImageview;

  @NonNull
  public final TextView whatsHotPostTimeTextview;

  /**
   * Typed as AvatarView rather than ImageView, so callers reach AvatarView's own members through
   * it.
   */
  @NonNull
  public final AvatarView whatsHotPosterImageview;

  @NonNull
  public final TextView whatsHotPosterTextview;

  @NonNull
  public final TextView whatsHotTopicTextview;

  @NonNull
  public final RelativeLayout whatsHotUpvoteContainer;

  @NonNull
  public final RelativeLayout whatsHotViewerContainer;

  @NonNull
  public final TextView whatsHotViewerTextview;

  @NonNull
  public final RelativeLayout whiteProgressbar;

  private UnlockWhatsHotRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentContainer, @NonNull RelativeLayout fakeContainer,
      @NonNull RelativeLayout greenProgressbar, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout reportButton,
      @NonNull ImageView reportImageview, @NonNull TextView reportTextview,
      @NonNull RelativeLayout root, @NonNull ImageView starImageview,
      @NonNull TextView unreadIndicatior, @NonNull RelativeLayout upvoteButton,
      @NonNull ImageView upvoteImage, @NonNull TextView upvoteTextview,
      @NonNull RelativeLayout whatsHotChartContainer, @NonNull TextView whatsHotChartTextview,
      @NonNull RelativeLayout whatsHotCommentContainer, @NonNull TextView whatsHotCommentTextview,
      @NonNull RelativeLayout whatsHotContentContainer,
      @NonNull LinearLayout whatsHotFooterContainer, @NonNull TextView whatsHotForumTextview,
      @NonNull ImageView whatsHotImageview, @NonNull TextView whatsHotPostTimeTextview,
      @NonNull AvatarView whatsHotPosterImageview, @NonNull TextView whatsHotPosterTextview,
      @NonNull TextView whatsHotTopicTextview, @NonNull RelativeLayout whatsHotUpvoteContainer,
      @NonNull RelativeLayout whatsHotViewerContainer, @NonNull TextView whatsHotViewerTextview,
      @NonNull RelativeLayout whiteProgressbar) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.fakeContainer = fakeContainer;
    this.greenProgressbar = greenProgressbar;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.relativeLayout6 = relativeLayout6;
    this.reportButton = reportButton;
    this.reportImageview = reportImageview;
    this.reportTextview = reportTextview;
    this.root = root;
    this.starImageview = starImageview;
    this.unreadIndicatior = unreadIndicatior;
    this.upvoteButton = upvoteButton;
    this.upvoteImage = upvoteImage;
    this.upvoteTextview = upvoteTextview;
    this.whatsHotChartContainer = whatsHotChartContainer;
    this.whatsHotChartTextview = whatsHotChartTextview;
    this.whatsHotCommentContainer = whatsHotCommentContainer;
    this.whatsHotCommentTextview = whatsHotCommentTextview;
    this.whatsHotContentContainer = whatsHotContentContainer;
    this.whatsHotFooterContainer = whatsHotFooterContainer;
    this.whatsHotForumTextview = whatsHotForumTextview;
    this.whatsHotImageview = whatsHotImageview;
    this.whatsHotPostTimeTextview = whatsHotPostTimeTextview;
    this.whatsHotPosterImageview = whatsHotPosterImageview;
    this.whatsHotPosterTextview = whatsHotPosterTextview;
    this.whatsHotTopicTextview = whatsHotTopicTextview;
    this.whatsHotUpvoteContainer = whatsHotUpvoteContainer;
    this.whatsHotViewerContainer = whatsHotViewerContainer;
    this.whatsHotViewerTextview = whatsHotViewerTextview;
    this.whiteProgressbar = whiteProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the same tree bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static UnlockWhatsHotRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockWhatsHotRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while always passing false lets the inflater resolve the root's layout
    // params without adding it. Adding happens only in the next step, so attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.unlock_whats_hot_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static UnlockWhatsHotRecylcerviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.comment_container;
      RelativeLayout commentContainer = rootView.findViewById(id);
      // findViewById searches the root and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the check, even when nested inside another container.
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.fake_container;
      RelativeLayout fakeContainer = rootView.findViewById(id);
      if (fakeContainer == null) {
        break missingId;
      }

      // This ID, like the one for whiteProgressbar, comes from a different package than the IDs
      // used elsewhere in this method.
      id = com.ekocustom.ascender.R.id.green_progressbar;
      RelativeLayout greenProgressbar = rootView.findViewById(id);
      if (greenProgressbar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = rootView.findViewById(id);
      if (relativeLayout6 == null) {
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

      // The root needs no lookup, so id is not reassigned here. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before any later view is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.star_imageview;
      ImageView starImageview = rootView.findViewById(id);
      if (starImageview == null) {
        break missingId;
      }

      id = R.id.unread_indicatior;
      TextView unreadIndicatior = rootView.findViewById(id);
      if (unreadIndicatior == null) {
        break missingId;
      }

      id = R.id.upvote_button;
      RelativeLayout upvoteButton = rootView.findViewById(id);
      if (upvoteButton == null) {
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

      id = R.id.whats_hot_chart_container;
      RelativeLayout whatsHotChartContainer = rootView.findViewById(id);
      if (whatsHotChartContainer == null) {
        break missingId;
      }

      id = R.id.whats_hot_chart_textview;
      TextView whatsHotChartTextview = rootView.findViewById(id);
      if (whatsHotChartTextview == null) {
        break missingId;
      }

      id = R.id.whats_hot_comment_container;
      RelativeLayout whatsHotCommentContainer = rootView.findViewById(id);
      if (whatsHotCommentContainer == null) {
        break missingId;
      }

      id = R.id.whats_hot_comment_textview;
      TextView whatsHotCommentTextview = rootView.findViewById(id);
      if (whatsHotCommentTextview == null) {
        break missingId;
      }

      id = R.id.whats_hot_content_container;
      RelativeLayout whatsHotContentContainer = rootView.findViewById(id);
      if (whatsHotContentContainer == null) {
        break missingId;
      }

      id = R.id.whats_hot_footer_container;
      LinearLayout whatsHotFooterContainer = rootView.findViewById(id);
      if (whatsHotFooterContainer == null) {
        break missingId;
      }

      id = R.id.whats_hot_forum_textview;
      TextView whatsHotForumTextview = rootView.findViewById(id);
      if (whatsHotForumTextview == null) {
        break missingId;
      }

      id = R.id.whats_hot_imageview;
      ImageView whatsHotImageview = rootView.findViewById(id);
      if (whatsHotImageview == null) {
        break missingId;
      }

      id = R.id.whats_hot_post_time_textview;
      TextView whatsHotPostTimeTextview = rootView.findViewById(id);
      if (whatsHotPostTimeTextview == null) {
        break missingId;
      }

      id = R.id.whats_hot_poster_imageview;
      // Example: if every earlier lookup succeeds but this one returns null, id still holds
      // R.id.whats_hot_poster_imageview when the break runs, and the exception names that view.
      AvatarView whatsHotPosterImageview = rootView.findViewById(id);
      if (whatsHotPosterImageview == null) {
        break missingId;
      }

      id = R.id.whats_hot_poster_textview;
      TextView whatsHotPosterTextview = rootView.findViewById(id);
      if (whatsHotPosterTextview == null) {
        break missingId;
      }

      id = R.id.whats_hot_topic_textview;
      TextView whatsHotTopicTextview = rootView.findViewById(id);
      if (whatsHotTopicTextview == null) {
        break missingId;
      }

      id = R.id.whats_hot_upvote_container;
      RelativeLayout whatsHotUpvoteContainer = rootView.findViewById(id);
      if (whatsHotUpvoteContainer == null) {
        break missingId;
      }

      id = R.id.whats_hot_viewer_container;
      RelativeLayout whatsHotViewerContainer = rootView.findViewById(id);
      if (whatsHotViewerContainer == null) {
        break missingId;
      }

      id = R.id.whats_hot_viewer_textview;
      TextView whatsHotViewerTextview = rootView.findViewById(id);
      if (whatsHotViewerTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.white_progressbar;
      RelativeLayout whiteProgressbar = rootView.findViewById(id);
      if (whiteProgressbar == null) {
        break missingId;
      }

      // The arguments are positional and many share a type. Swapping two RelativeLayout or
      // TextView arguments still compiles but binds fields to the wrong views, so this order must
      // match the constructor's parameters.
      return new UnlockWhatsHotRecylcerviewItemBinding((RelativeLayout) rootView, commentContainer,
          fakeContainer, greenProgressbar, imageView4, imageView5, imageView6, relativeLayout6,
          reportButton, reportImageview, reportTextview, root, starImageview, unreadIndicatior,
          upvoteButton, upvoteImage, upvoteTextview, whatsHotChartContainer, whatsHotChartTextview,
          whatsHotCommentContainer, whatsHotCommentTextview, whatsHotContentContainer,
          whatsHotFooterContainer, whatsHotForumTextview, whatsHotImageview,
          whatsHotPostTimeTextview, whatsHotPosterImageview, whatsHotPosterTextview,
          whatsHotTopicTextview, whatsHotUpvoteContainer, whatsHotViewerContainer,
          whatsHotViewerTextview, whiteProgressbar);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
