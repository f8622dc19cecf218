/*
 * Fills LeaderBoardView's four @BindView fields from a view tree and clears them again. The
 * one-argument constructor searches the target view itself; the two-argument one searches a given
 * source view. Utils.findRequiredViewAsType fails when an id is missing or has the wrong class, so
 * the layout must contain all four ids with matching view types.
 */
package com.syvavia.unlock.leaderboardView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public class LeaderBoardView_ViewBinding implements Unbinder {
  private LeaderBoardView target;

  public LeaderBoardView_ViewBinding(LeaderBoardView target) {
    this(target, target);
  }

  public LeaderBoardView_ViewBinding(LeaderBoardView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.leaderboard_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.leaderboard_progressbar, "field 'progressBar'", TintedProgressBar.class);
    target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.leaderboard_progressbar_container, "field 'progressBarContainer'", RelativeLayout.class);
    target.emptyStateTextView = Utils.findRequiredViewAsType(source, R.id.leader_board_empty_state_textview, "field 'emptyStateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardView target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.progressBarContainer = null;
    target.emptyStateTextView = null;
  }
}
