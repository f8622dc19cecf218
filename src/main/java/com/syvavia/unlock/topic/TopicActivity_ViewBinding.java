/*
 * Binds a TopicActivity's views and click handlers once its layout exists, and releases them
 * again. The constructor looks up each required view under the source root, casts it where the
 * activity field has a specific type, and stores it on the activity. For clickable views it
 * attaches debounced listeners that forward to activity methods, and keeps each clicked view in a
 * private field. unbind later uses those fields to detach the listeners. unbind must be called at
 * most once after construction: it clears the activity fields, removes the listeners, then lets
 * the base binding clear its own.
 */
package com.syvavia.unlock.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoScrollView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private TopicActivity target;

  /**
   * These eight fields hold the views that got click listeners, so unbind can detach them; the
   * upvote container, poll add button and poster view are not stored on the activity, so these
   * fields are the only handle to them.
   */
  private View fabView;

  private View readMoreView;

  private View favoriteView;

  private View backView;

  private View reportView;

  private View upvoteContainerView;

  private View pollAddView;

  private View posterView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups fail.
   */
  public TopicActivity_ViewBinding(TopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    // The base binding binds its own views before the topic-specific ones below.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent, and the
    // AsType form also throws if the view is not the given class.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerview, "field 'commentRecyclerView'", RecyclerView.class);
    target.commentCountDividerTextView = Utils.findRequiredViewAsType(source, R.id.comment_header_textview, "field 'commentCountDividerTextView'", TextView.class);
    // The plain lookup leaves the field typed as View, so no cast is checked for this one.
    target.upvoteContainer = Utils.findRequiredView(source, R.id.upvote_button, "field 'upvoteContainer'");
    target.upvoteTextView = Utils.findRequiredViewAsType(source, R.id.upvote_textview, "field 'upvoteTextView'", TextView.class);
    target.upvoteImageView = Utils.findRequiredViewAsType(source, R.id.upvote_image, "field 'upvoteImageView'", ImageView.class);
    target.posterImageView = Utils.findRequiredViewAsType(source, R.id.poster_imageview, "field 'posterImageView'", AvatarView.class);
    target.posterNameTextView = Utils.findRequiredViewAsType(source, R.id.poster_name_textview, "field 'posterNameTextView'", TextView.class);
    target.posterTitleTextView = Utils.findRequiredViewAsType(source, R.id.poster_title_textview, "field 'posterTitleTextView'", TextView.class);
    target.posterTimeTextView = Utils.findRequiredViewAsType(source, R.id.poster_post_time_textview, "field 'posterTimeTextView'", TextView.class);
    target.topicDetailTextView = Utils.findRequiredViewAsType(source, R.id.question_details_textview, "field 'topicDetailTextView'", TextView.class);
    target.topicTitleTextView = Utils.findRequiredViewAsType(source, R.id.question_title_textview, "field 'topicTitleTextView'", TextView.class);
    target.pollRecyclerView = Utils.findRequiredViewAsType(source, R.id.preview_poll_recyclerview, "field 'pollRecyclerView'", RecyclerView.class);
    target.pollContainer = Utils.findRequiredView(source, R.id.topic_poll_container, "field 'pollContainer'");
    target.imagePreviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_image_recyclerview, "field 'imagePreviewRecyclerView'", RecyclerView.class);
    target.pollLoaderContainer = Utils.findRequiredView(source, R.id.poll_loader_container, "field 'pollLoaderContainer'");
    target.pollResultContainer = Utils.findRequiredView(source, R.id.topic_poll_with_choice_container, "field 'pollResultContainer'");
    target.pollResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_poll_recyclerview, "field 'pollResultRecyclerView'", RecyclerView.class);
    target.pollInfoContainer = Utils.findRequiredView(source, R.id.whats_hot_chart_container, "field 'pollInfoContainer'");
    target.viewerCountTextView = Utils.findRequiredViewAsType(source, R.id.whats_hot_viewer_textview, "field 'viewerCountTextView'", TextView.class);
    target.commentCountTextView = Utils.findRequiredViewAsType(source, R.id.whats_hot_comment_textview, "field 'commentCountTextView'", TextView.class);
    target.pollCountTextView = Utils.findRequiredViewAsType(source, R.id.whats_hot_chart_textview, "field 'pollCountTextView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.topic_scrollview, "field 'scrollView'", EkoScrollView.class);
    // A view that backs both a field and a handler is found once as a plain View and then cast, so
    // the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.button_create_topic, "field 'commentFab' and method 'didClickComposeBar'");
    target.commentFab = Utils.castView(view, R.id.button_create_topic, "field 'commentFab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // reaches didClickComposeBar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickComposeBar();
      }
    });
    target.reportImageView = Utils.findRequiredViewAsType(source, R.id.imageView22, "field 'reportImageView'", ImageView.class);
    target.reportTextView = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'reportTextView'", TextView.class);
    target.contentExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'contentExpandableLayout'", ExpandableRelativeLayout.class);
    target.overLayTextView = Utils.findRequiredViewAsType(source, R.id.overlayText, "field 'overLayTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.read_more_button, "field 'readMoreButton' and method 'didClickReadMore'");
    // Kept as a plain View with no cast, unlike the other clickable fields.
    target.readMoreButton = view;
    readMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickReadMore();
      }
    });
    // These two ids come from a separate resource class, but they must still resolve inside the
    // same source hierarchy.
    target.whiteProgressBar = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.white_progressbar, "field 'whiteProgressBar'");
    target.greenProgressBar = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.green_progressbar, "field 'greenProgressBar'");
    view = Utils.findRequiredView(source, R.id.imageView12, "field 'favoriteView' and method 'didClickFavourite'");
    target.favoriteView = Utils.castView(view, R.id.imageView12, "field 'favoriteView'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickFavourite();
      }
    });
    target.favoriteProgress = Utils.findRequiredView(source, R.id.favoriteProgress, "field 'favoriteProgress'");
    target.commentProgressBar = Utils.findRequiredView(source, R.id.comment_progressbar, "field 'commentProgressBar'");
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView11, "field 'backButton' and method 'didClickBack'");
    target.backButton = Utils.castView(view, R.id.imageView11, "field 'backButton'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickBack();
      }
    });
    // The same view fills the editView field and drives didClickReport.
    view = Utils.findRequiredView(source, R.id.topic_report_button, "field 'editView' and method 'didClickReport'");
    target.editView = view;
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickReport();
      }
    });
    target.selectionImageView = Utils.findRequiredViewAsType(source, R.id.selection_imageView, "field 'selectionImageView'", ImageView.class);
    // Bound only to a handler, with no activity field, so upvoteContainerView is the sole
    // reference used for cleanup.
    view = Utils.findRequiredView(source, R.id.whats_hot_upvote_container, "method 'diClickVote'");
    upvoteContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diClickVote();
      }
    });
    view = Utils.findRequiredView(source, R.id.compose_poll_add_button, "method 'didClickPollSubmit'");
    pollAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickPollSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_poster_view, "method 'didClickPoster'");
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickPoster();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the activity fields can still be cleared after this.target is
    // nulled.
    TopicActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views, so code on the activity sees
    // null rather than stale views after teardown.
    target.commentRecyclerView = null;
    target.commentCountDividerTextView = null;
    target.upvoteContainer = null;
    target.upvoteTextView = null;
    target.upvoteImageView = null;
    target.posterImageView = null;
    target.posterNameTextView = null;
    target.posterTitleTextView = null;
    target.posterTimeTextView = null;
    target.topicDetailTextView = null;
    target.topicTitleTextView = null;
    target.pollRecyclerView = null;
    target.pollContainer = null;
    target.imagePreviewRecyclerView = null;
    target.pollLoaderContainer = null;
    target.pollResultContainer = null;
    target.pollResultRecyclerView = null;
    target.pollInfoContainer = null;
    target.viewerCountTextView = null;
    target.commentCountTextView = null;
    target.pollCountTextView = null;
    target.scrollView = null;
    target.commentFab = null;
    target.reportImageView = null;
    target.reportTextView = null;
    target.contentExpandableLayout = null;
    target.overLayTextView = null;
    target.readMoreButton = null;
    target.whiteProgressBar = null;
    target.greenProgressBar = null;
    target.favoriteView = null;
    target.favoriteProgress = null;
    target.commentProgressBar = null;
    target.spinner = null;
    target.titleTextView = null;
    target.backButton = null;
    target.editView = null;
    target.selectionImageView = null;

    // Each anonymous listener captures the activity passed to the constructor, so removing the
    // listeners stops the views from keeping it reachable.
    fabView.setOnClickListener(null);
    fabView = null;
    readMoreView.setOnClickListener(null);
    readMoreView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    backView.setOnClickListener(null);
    backView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    upvoteContainerView.setOnClickListener(null);
    upvoteContainerView = null;
    pollAddView.setOnClickListener(null);
    pollAddView = null;
    posterView.setOnClickListener(null);
    posterView = null;

    // The base binding is cleared last, after all topic-specific state is gone.
    super.unbind();
  }
}
