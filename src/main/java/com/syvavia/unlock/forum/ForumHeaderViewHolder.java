/*
 * Holds the views of the forum list's header row: the leaderboard and its header, the
 * top-contributors label, the sort area with its spinner, and a notification list. The fields are
 * filled by ForumHeaderViewHolder_ViewBinding.
 */
package com.syvavia.unlock.forum;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.unlock.leaderboardView.LeaderBoardView;
import com.ekocustom.ascender.R;

/**
 * Most ids come from com.syvavia.eko.R, but leader_board_header comes from the ascender R. Both
 * resource sets must be present in the build.
 */
public class ForumHeaderViewHolder extends EkoViewHolder {

    /**
     * These fields remain null until a binding runs against `itemView`. They must stay non-private
     * so the binding class can assign them.
     */
    @BindView(com.syvavia.eko.R.id.leader_board)
    LeaderBoardView leaderBoardView;

    @BindView(R.id.leader_board_header)
    RelativeLayout leaderBoardHeader;

    @BindView(com.syvavia.eko.R.id.top_contributors)
    TextView topContributors;

    @BindView(com.syvavia.eko.R.id.sort_view)
    RelativeLayout sortView;

    @BindView(com.syvavia.eko.R.id.spinner)
    Spinner spinner;

    @BindView(com.syvavia.eko.R.id.action_notification_recycleview)
    RecyclerView notificationRecycleView;

    public ForumHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
