/*
 * Connects CollaborationFragment to its inflated layout. The constructor finds each required view
 * by id, assigns it to the matching fragment field, and installs click listeners that call
 * didClickBack and didClickSelf. The views holding listeners are kept so unbind can detach them;
 * unbind nulls every field and listener and may be called only once.
 */
package com.syvavia.unlock.collaboration;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class CollaborationFragment_ViewBinding implements Unbinder {
  private CollaborationFragment target;

  private View navigateTextViewView;

  private View myCollaborationContainerView;

  public CollaborationFragment_ViewBinding(final CollaborationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.collaborationRecyclerView = Utils.findRequiredViewAsType(source, R.id.collaboration_recyclerview, "field 'collaborationRecyclerView'", RecyclerView.class);
    target.myRankingTextView = Utils.findRequiredViewAsType(source, R.id.my_ranking_textview, "field 'myRankingTextView'", TextView.class);
    target.myRankingImageView = Utils.findRequiredViewAsType(source, R.id.my_ranking_imageview, "field 'myRankingImageView'", AvatarView.class);
    target.rankingPointTextView = Utils.findRequiredViewAsType(source, R.id.my_ranking_point_textview, "field 'rankingPointTextView'", TextView.class);
    target.emptyState = Utils.findRequiredView(source, R.id.empty_state_container, "field 'emptyState'");
    View view;
    view = Utils.findRequiredView(source, R.id.navigate_textview, "field 'navigateTextView' and method 'didClickBack'");
    target.navigateTextView = Utils.castView(view, R.id.navigate_textview, "field 'navigateTextView'", TextView.class);
    navigateTextViewView = view;
    // A DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // fast double tap calls didClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickBack();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.leaderboard_progressbar, "field 'progressBar'", TintedProgressBar.class);
    // The container is bound only for its click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.my_collaboration_container, "method 'didClickSelf'");
    myCollaborationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickSelf();
      }
    });
  }

  @Override
  public void unbind() {
    CollaborationFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collaborationRecyclerView = null;
    target.myRankingTextView = null;
    target.myRankingImageView = null;
    target.rankingPointTextView = null;
    target.emptyState = null;
    target.navigateTextView = null;
    target.progressBar = null;

    // The listeners are removed so these views no longer reach back to the fragment through them.
    navigateTextViewView.setOnClickListener(null);
    navigateTextViewView = null;
    myCollaborationContainerView.setOnClickListener(null);
    myCollaborationContainerView = null;
  }
}
