/*
 * Attaches the leaderboard's list view to LeaderboardFragment's listView field, and clears it
 * again in unbind.
 */
package com.syvavia.Commendation;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

/**
 * Binds the leaderboard's list (fragment_leaderboard's listView) for LeaderboardFragment.
 */
public class LeaderboardFragment_ViewBinding implements Unbinder {
  private LeaderboardFragment target;

  public LeaderboardFragment_ViewBinding(LeaderboardFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    LeaderboardFragment target = this.target;
    // Calling unbind twice throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
