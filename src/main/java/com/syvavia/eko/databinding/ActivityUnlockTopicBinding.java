/*
 * Wraps an inflated activity_unlock_topic layout in one object that holds a typed, non-null
 * reference to each of its required views, so callers reach them through fields instead of
 * repeated findViewById calls. Instances come only from the static inflate overloads or from bind.
 * The inflate forms build the view tree from the layout resource and hand its root to bind, which
 * looks up every id in a fixed order and passes the results to the private constructor. If any
 * lookup comes back empty, bind throws instead of returning, so a returned binding never has a
 * missing view. After construction the object holds no mutable state of its own; every field is
 * final and refers to a view inside the single tree returned by getRoot.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoScrollView;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The class is final
 * and its only constructor is private, so bind is the single place that decides whether a view
 * tree is complete enough to wrap.
 */
public final class ActivityUnlockTopicBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it is given to RelativeLayout, so the
   * layout's root element must be a RelativeLayout, or bind fails with ClassCastException after
   * every lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup in bind that
   * was already checked for null, which is what keeps the NonNull annotation true for the life of
   * the binding.
   */
  @NonNull
  public final FloatingActionButton buttonCreateTopic;

  @NonNull
  public final TextView commentHeaderTextview;

  @NonNull
  public final TintedProgressBar commentProgressbar;

  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final RelativeLayout composePollAddButton;

  @NonNull
  public final RelativeLayout contentDivider;

  /**
   * The lookup in bind assigns the found view to this library layout type. If the layout declares
   * a different class under the same id, that assignment throws ClassCastException rather than
   * yielding null, so the missing-view message is not what gets reported.
   */
  @NonNull
  public final ExpandableRelativeLayout expandableLayout;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final TintedProgressBar favoriteProgress;

  /**
   * Unlike most fields, this one is found by an id constant from a second R class in another
   * package. The layout must use that same id resource for the lookup in bind to succeed.
   */
  @NonNull
  public final RelativeLayout greenProgressbar;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView leaderBoardEmptyStateTextview;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final RelativeLayout pollLoaderContainer;

  @NonNull
  public final TintedProgressBar pollProgressbar;

  @NonNull
  public final AvatarView posterImageview;

  @NonNull
  public final TextView posterNameTextview;

  @NonNull
  public final TextView posterPostTimeTextview;

  @NonNull
  public final TextView posterTitleTextview;

  @NonNull
  public final RecyclerView previewPollRecyclerview;

  @NonNull
  public final TextView questionDetailsTextview;

  @NonNull
  public final TextView questionTitleTextview;

  @NonNull
  public final RelativeLayout readMoreButton;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout102;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final RelativeLayout relativeLayout18;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RecyclerView resultPollRecyclerview;

  @NonNull
  public final ImageView selectionImageView;

  @NonNull
  public final RelativeLayout sortView;

  @NonNull
  public final RelativeLayout space;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final RelativeLayout topicCommentHeaderView;

  @NonNull
  public final RecyclerView topicImageRecyclerview;

  @NonNull
  public final RelativeLayout topicPollContainer;

  @NonNull
  public final RelativeLayout topicPollWithChoiceContainer;

  @NonNull
  public final RelativeLayout topicPosterView;

  @NonNull
  public final RelativeLayout topicQuestionContainer;

  @NonNull
  public final RelativeLayout topicQuestionContent;

  @NonNull
  public final RelativeLayout topicReportButton;

  @NonNull
  public final EkoScrollView topicScrollview;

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

  /**
   * This is the only LinearLayout field. The view under whats_hot_footer_container must be a
   * LinearLayout or a subclass of it, or the typed assignment in bind throws.
   */
  @NonNull
  public final LinearLayout whatsHotFooterContainer;

  @NonNull
  public final RelativeLayout whatsHotUpvoteContainer;

  @NonNull
  public final RelativeLayout whatsHotViewerContainer;

  @NonNull
  public final TextView whatsHotViewerTextview;

  /**
   * Like greenProgressbar, this is found through the other package's R class. It is looked up
   * last, so when it and an earlier view are both missing, the earlier id is the one named in the
   * exception.
   */
  @NonNull
  public final RelativeLayout whiteProgressbar;

  /**
   * Stores each already-verified view without checks of its own, and only bind calls it. Many
   * neighbouring parameters share a type, such as TextView or RelativeLayout, so swapping two of
   * them would still compile and silently bind the wrong views. The argument order in bind's call
   * must therefore be kept in step with this parameter list.
   */
  private ActivityUnlockTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonCreateTopic, @NonNull TextView commentHeaderTextview,
      @NonNull TintedProgressBar commentProgressbar, @NonNull RecyclerView commentRecyclerview,
      @NonNull RelativeLayout composePollAddButton, @NonNull RelativeLayout contentDivider,
      @NonNull ExpandableRelativeLayout expandableLayout, @NonNull FrameLayout favoriteContainer,
      @NonNull TintedProgressBar favoriteProgress, @NonNull RelativeLayout greenProgressbar,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView22, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull TextView leaderBoardEmptyStateTextview,
      @NonNull TextView overlayText, @NonNull RelativeLayout pollLoaderContainer,
      @NonNull TintedProgressBar pollProgressbar, @NonNull AvatarView posterImageview,
      @NonNull TextView posterNameTextview, @NonNull TextView posterPostTimeTextview,
      @NonNull TextView posterTitleTextview, @NonNull RecyclerView previewPollRecyclerview,
      @NonNull TextView questionDetailsTextview, @NonNull TextView questionTitleTextview,
      @NonNull RelativeLayout readMoreButton, @NonNull RelativeLayout relativeLayout10,
      @NonNull RelativeLayout relativeLayout102, @NonNull RelativeLayout relativeLayout16,
      @NonNull RelativeLayout relativeLayout17, @NonNull RelativeLayout relativeLayout18,
      @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8,
      @NonNull RecyclerView resultPollRecyclerview, @NonNull ImageView selectionImageView,
      @NonNull RelativeLayout sortView, @NonNull RelativeLayout space, @NonNull Spinner spinner,
      @NonNull TextView textView10, @NonNull TextView textView2, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView9, @NonNull TextView textView91,
      @NonNull RelativeLayout topicCommentHeaderView,
      @NonNull RecyclerView topicImageRecyclerview,
      @NonNull RelativeLayout topicPollContainer,
      @NonNull RelativeLayout topicPollWithChoiceContainer,
      @NonNull RelativeLayout topicPosterView, @NonNull RelativeLayout topicQuestionContainer,
      @NonNull RelativeLayout topicQuestionContent, @NonNull RelativeLayout topicReportButton,
      @NonNull EkoScrollView topicScrollview, @NonNull RelativeLayout upvoteButton,
      @NonNull ImageView upvoteImage, @NonNull TextView upvoteTextview,
      @NonNull RelativeLayout whatsHotChartContainer, @NonNull TextView whatsHotChartTextview,
      @NonNull RelativeLayout whatsHotCommentContainer, @NonNull TextView whatsHotCommentTextview,
      @NonNull LinearLayout whatsHotFooterContainer,
      @NonNull RelativeLayout whatsHotUpvoteContainer,
      @NonNull RelativeLayout whatsHotViewerContainer,
      @NonNull TextView whatsHotViewerTextview, @NonNull RelativeLayout whiteProgressbar) {
    // Plain assignments only. The NonNull annotations are not enforced at run time here; the
    // guarantee comes from the null checks in bind.
    this.rootView = rootView;
    this.buttonCreateTopic = buttonCreateTopic;
    this.commentHeaderTextview = commentHeaderTextview;
    this.commentProgressbar = commentProgressbar;
    this.commentRecyclerview = commentRecyclerview;
    this.composePollAddButton = composePollAddButton;
    this.contentDivider = contentDivider;
    this.expandableLayout = expandableLayout;
    this.favoriteContainer = favoriteContainer;
    this.favoriteProgress = favoriteProgress;
    this.greenProgressbar = greenProgressbar;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView22 = imageView22;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.leaderBoardEmptyStateTextview = leaderBoardEmptyStateTextview;
    this.overlayText = overlayText;
    this.pollLoaderContainer = pollLoaderContainer;
    this.pollProgressbar = pollProgressbar;
    this.posterImageview = posterImageview;
    this.posterNameTextview = posterNameTextview;
    this.posterPostTimeTextview = posterPostTimeTextview;
    this.posterTitleTextview = posterTitleTextview;
    this.previewPollRecyclerview = previewPollRecyclerview;
    this.questionDetailsTextview = questionDetailsTextview;
    this.questionTitleTextview = questionTitleTextview;
    this.readMoreButton = readMoreButton;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout102 = relativeLayout102;
    this.relativeLayout16 = relativeLayout16;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout18 = relativeLayout18;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.resultPollRecyclerview = resultPollRecyclerview;
    this.selectionImageView = selectionImageView;
    this.sortView = sortView;
    this.space = space;
    this.spinner = spinner;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView9 = textView9;
    this.textView91 = textView91;
    this.topicCommentHeaderView = topicCommentHeaderView;
    this.topicImageRecyclerview = topicImageRecyclerview;
    this.topicPollContainer = topicPollContainer;
    this.topicPollWithChoiceContainer = topicPollWithChoiceContainer;
    this.topicPosterView = topicPosterView;
    this.topicQuestionContainer = topicQuestionContainer;
    this.topicQuestionContent = topicQuestionContent;
    this.topicReportButton = topicReportButton;
    this.topicScrollview = topicScrollview;
    this.upvoteButton = upvoteButton;
    this.upvoteImage = upvoteImage;
    this.upvoteTextview = upvoteTextview;
    this.whatsHotChartContainer = whatsHotChartContainer;
    this.whatsHotChartTextview = whatsHotChartTextview;
    this.whatsHotCommentContainer = whatsHotCommentContainer;
    this.whatsHotCommentTextview = whatsHotCommentTextview;
    this.whatsHotFooterContainer = whatsHotFooterContainer;
    this.whatsHotUpvoteContainer = whatsHotUpvoteContainer;
    this.whatsHotViewerContainer = whatsHotViewerContainer;
    this.whatsHotViewerTextview = whatsHotViewerTextview;
    this.whiteProgressbar = whiteProgressbar;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. It is typed narrower than
   * ViewBinding's View return, so callers can use RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout is inflated detached, so layout attributes on its
   * root get no parent to build layout params from, and nothing is attached; the caller must add
   * getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityUnlockTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityUnlockTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while forcing
    // attachToRoot to false makes the inflater return the new root itself. With attachToRoot true
    // the inflater would return parent instead, and bind would receive the parent rather than the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_unlock_topic, parent, false);
    // Attaching by hand after inflation keeps the returned binding wrapped around the inflated
    // root whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception leaves this method
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, whether it came from the inflate methods
   * above or from other code. Each lookup calls findViewById on rootView, which searches rootView
   * and all its descendants. If an id occurs more than once, the first match found by that search
   * is the one bound.
   */
  @NonNull
  public static ActivityUnlockTopicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block runs the lookups in order. Any break missingId skips the rest of the
    // block, including the return, and lands on the throw below. id is declared outside the block,
    // so it still holds the id of the lookup that failed. Example: if button_create_topic is found
    // but comment_header_textview is not, the break happens with id equal to
    // R.id.comment_header_textview, and that resource's name goes into the exception message.
    missingId: {
      // id is assigned before the lookup rather than inlined into it, for the reason above. Every
      // lookup repeats this two-step pattern. A new lookup that skipped the assignment would
      // report its failure under the previous view's id.
      id = R.id.button_create_topic;
      FloatingActionButton buttonCreateTopic = rootView.findViewById(id);
      if (buttonCreateTopic == null) {
        break missingId;
      }

      id = R.id.comment_header_textview;
      TextView commentHeaderTextview = rootView.findViewById(id);
      if (commentHeaderTextview == null) {
        break missingId;
      }

      id = R.id.comment_progressbar;
      TintedProgressBar commentProgressbar = rootView.findViewById(id);
      if (commentProgressbar == null) {
        break missingId;
      }

      id = R.id.comment_recyclerview;
      RecyclerView commentRecyclerview = rootView.findViewById(id);
      if (commentRecyclerview == null) {
        break missingId;
      }

      id = R.id.compose_poll_add_button;
      RelativeLayout composePollAddButton = rootView.findViewById(id);
      if (composePollAddButton == null) {
        break missingId;
      }

      id = R.id.content_divider;
      RelativeLayout contentDivider = rootView.findViewById(id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableRelativeLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      FrameLayout favoriteContainer = rootView.findViewById(id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoriteProgress;
      TintedProgressBar favoriteProgress = rootView.findViewById(id);
      if (favoriteProgress == null) {
        break missingId;
      }

      // Resolved through the second package's R class instead of this module's. The lookup
      // succeeds only if the layout declared this view with that same id resource.
      id = com.ekocustom.ascender.R.id.green_progressbar;
      RelativeLayout greenProgressbar = rootView.findViewById(id);
      if (greenProgressbar == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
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

      id = R.id.leader_board_empty_state_textview;
      TextView leaderBoardEmptyStateTextview = rootView.findViewById(id);
      if (leaderBoardEmptyStateTextview == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = rootView.findViewById(id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.poll_loader_container;
      RelativeLayout pollLoaderContainer = rootView.findViewById(id);
      if (pollLoaderContainer == null) {
        break missingId;
      }

      id = R.id.poll_progressbar;
      TintedProgressBar pollProgressbar = rootView.findViewById(id);
      if (pollProgressbar == null) {
        break missingId;
      }

      id = R.id.poster_imageview;
      AvatarView posterImageview = rootView.findViewById(id);
      if (posterImageview == null) {
        break missingId;
      }

      id = R.id.poster_name_textview;
      TextView posterNameTextview = rootView.findViewById(id);
      if (posterNameTextview == null) {
        break missingId;
      }

      id = R.id.poster_post_time_textview;
      TextView posterPostTimeTextview = rootView.findViewById(id);
      if (posterPostTimeTextview == null) {
        break missingId;
      }

      id = R.id.poster_title_textview;
      TextView posterTitleTextview = rootView.findViewById(id);
      if (posterTitleTextview == null) {
        break missingId;
      }

      id = R.id.preview_poll_recyclerview;
      RecyclerView previewPollRecyclerview = rootView.findViewById(id);
      if (previewPollRecyclerview == null) {
        break missingId;
      }

      id = R.id.question_details_textview;
      TextView questionDetailsTextview = rootView.findViewById(id);
      if (questionDetailsTextview == null) {
        break missingId;
      }

      id = R.id.question_title_textview;
      TextView questionTitleTextview = rootView.findViewById(id);
      if (questionTitleTextview == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      RelativeLayout readMoreButton = rootView.findViewById(id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = rootView.findViewById(id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.relativeLayout102;
      RelativeLayout relativeLayout102 = rootView.findViewById(id);
      if (relativeLayout102 == null) {
        break missingId;
      }

      id = R.id.relativeLayout16;
      RelativeLayout relativeLayout16 = rootView.findViewById(id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = R.id.relativeLayout17;
      RelativeLayout relativeLayout17 = rootView.findViewById(id);
      if (relativeLayout17 == null) {
        break missingId;
      }

      id = R.id.relativeLayout18;
      RelativeLayout relativeLayout18 = rootView.findViewById(id);
      if (relativeLayout18 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = rootView.findViewById(id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = rootView.findViewById(id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.result_poll_recyclerview;
      RecyclerView resultPollRecyclerview = rootView.findViewById(id);
      if (resultPollRecyclerview == null) {
        break missingId;
      }

      id = R.id.selection_imageView;
      ImageView selectionImageView = rootView.findViewById(id);
      if (selectionImageView == null) {
        break missingId;
      }

      id = R.id.sort_view;
      RelativeLayout sortView = rootView.findViewById(id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.space;
      RelativeLayout space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.topic_comment_header_view;
      RelativeLayout topicCommentHeaderView = rootView.findViewById(id);
      if (topicCommentHeaderView == null) {
        break missingId;
      }

      id = R.id.topic_image_recyclerview;
      RecyclerView topicImageRecyclerview = rootView.findViewById(id);
      if (topicImageRecyclerview == null) {
        break missingId;
      }

      id = R.id.topic_poll_container;
      RelativeLayout topicPollContainer = rootView.findViewById(id);
      if (topicPollContainer == null) {
        break missingId;
      }

      id = R.id.topic_poll_with_choice_container;
      RelativeLayout topicPollWithChoiceContainer = rootView.findViewById(id);
      if (topicPollWithChoiceContainer == null) {
        break missingId;
      }

      id = R.id.topic_poster_view;
      RelativeLayout topicPosterView = rootView.findViewById(id);
      if (topicPosterView == null) {
        break missingId;
      }

      id = R.id.topic_question_container;
      RelativeLayout topicQuestionContainer = rootView.findViewById(id);
      if (topicQuestionContainer == null) {
        break missingId;
      }

      id = R.id.topic_question_content;
      RelativeLayout topicQuestionContent = rootView.findViewById(id);
      if (topicQuestionContent == null) {
        break missingId;
      }

      id = R.id.topic_report_button;
      RelativeLayout topicReportButton = rootView.findViewById(id);
      if (topicReportButton == null) {
        break missingId;
      }

      id = R.id.topic_scrollview;
      EkoScrollView topicScrollview = rootView.findViewById(id);
      if (topicScrollview == null) {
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

      id = R.id.whats_hot_footer_container;
      LinearLayout whatsHotFooterContainer = rootView.findViewById(id);
      if (whatsHotFooterContainer == null) {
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

      // The last lookup, and the second one resolved through the other package's R class. Reaching
      // the return below means every lookup above found a view.
      id = com.ekocustom.ascender.R.id.white_progressbar;
      RelativeLayout whiteProgressbar = rootView.findViewById(id);
      if (whiteProgressbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is checked only at run
      // time: a root of another type throws ClassCastException here, not the missing-view error
      // below. The arguments match the constructor's parameters one for one, in the same order.
      return new ActivityUnlockTopicBinding((RelativeLayout) rootView, buttonCreateTopic,
          commentHeaderTextview, commentProgressbar, commentRecyclerview, composePollAddButton,
          contentDivider, expandableLayout, favoriteContainer, favoriteProgress, greenProgressbar,
          imageView11, imageView12, imageView22, imageView4, imageView5, imageView6,
          leaderBoardEmptyStateTextview, overlayText, pollLoaderContainer, pollProgressbar,
          posterImageview, posterNameTextview, posterPostTimeTextview, posterTitleTextview,
          previewPollRecyclerview, questionDetailsTextview, questionTitleTextview, readMoreButton,
          relativeLayout10, relativeLayout102, relativeLayout16, relativeLayout17, relativeLayout18,
          relativeLayout7, relativeLayout8, resultPollRecyclerview, selectionImageView, sortView,
          space, spinner, textView10, textView2, textView20, textView21, textView9, textView91,
          topicCommentHeaderView, topicImageRecyclerview, topicPollContainer,
          topicPollWithChoiceContainer, topicPosterView, topicQuestionContainer,
          topicQuestionContent, topicReportButton, topicScrollview, upvoteButton, upvoteImage,
          upvoteTextview, whatsHotChartContainer, whatsHotChartTextview, whatsHotCommentContainer,
          whatsHotCommentTextview, whatsHotFooterContainer, whatsHotUpvoteContainer,
          whatsHotViewerContainer, whatsHotViewerTextview, whiteProgressbar);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for a readable
    // message. getResourceName throws Resources.NotFoundException if these resources do not know
    // the id, and that exception would then propagate in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind, and both inflate methods through it,
    // either return a complete binding or fail. Callers never receive a partly filled object. The
    // message is the fixed prefix followed by the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
