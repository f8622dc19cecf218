/*
 * Looks up the six header views of a ForumHeaderViewHolder inside `source` and stores them in its
 * fields. `unbind` clears those fields and allows only one call.
 */
package com.syvavia.unlock.forum;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.unlock.leaderboardView.LeaderBoardView;

public class ForumHeaderViewHolder_ViewBinding implements Unbinder {
    private ForumHeaderViewHolder target;

    public ForumHeaderViewHolder_ViewBinding(ForumHeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from `source` or the view is not the expected
        // type. Binding therefore needs every one of these ids to be present in the header layout.
        target.leaderBoardView = Utils.findRequiredViewAsType(source, R.id.leader_board, "field 'leaderBoardView'", LeaderBoardView.class);
        // This id is resolved through the ascender R class, unlike the other ids, which use the
        // imported com.syvavia.eko.R.
        target.leaderBoardHeader = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.leader_board_header, "field 'leaderBoardHeader'", RelativeLayout.class);
        target.topContributors = Utils.findRequiredViewAsType(source, R.id.top_contributors, "field 'topContributors'", TextView.class);
        target.sortView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'sortView'", RelativeLayout.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.notificationRecycleView = Utils.findRequiredViewAsType(source, R.id.action_notification_recycleview, "field 'notificationRecycleView'", RecyclerView.class);
    }

    /**
     * Nothing here sets listeners, so unbinding only drops the view references. As in the activity
     * binding, a second call throws because `target` is already null.
     */
    @Override
    public void unbind() {
        ForumHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.leaderBoardView = null;
        target.leaderBoardHeader = null;
        target.topContributors = null;
        target.sortView = null;
        target.spinner = null;
        target.notificationRecycleView = null;
    }
}
