/*
 * Shows one leaderboard page for a single period: the caller's own rank and score at the top and
 * up to 20 ranked users below, either for one group or globally. newInstance stores the period and
 * the optional group id in the arguments. onCreateView reads them and starts two independent
 * requests through LeaderboardManager, whose results are observed on the main thread and tied to
 * the fragment's lifecycle. Leaderboard entries are written to Realm as users in one transaction
 * and then handed to CollaborationRecyclerviewAdapter; an empty reply reveals the empty-state view
 * instead.
 */
package com.syvavia.unlock.collaboration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.Models.UserRanking;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.unlock.LeaderboardManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CollaborationFragment extends EkoFragmentV2 {

    /**
     * Replaced by a new adapter each time a leaderboard is presented.
     */
    CollaborationRecyclerviewAdapter collaborationRecyclerviewAdapter;

    @BindView(R.id.my_ranking_imageview)
    AvatarView myRankingImageView;

    @BindView(R.id.collaboration_recyclerview)
    RecyclerView collaborationRecyclerView;

    @BindView(R.id.my_ranking_textview)
    TextView myRankingTextView;

    @BindView(R.id.empty_state_container)
    View emptyState;

    @BindView(R.id.my_ranking_point_textview)
    TextView rankingPointTextView;

    @BindView(R.id.navigate_textview)
    TextView navigateTextView;

    @BindView(R.id.leaderboard_progressbar)
    TintedProgressBar progressBar;

    /**
     * With no "gid" argument, getString returns null in initView, so both requests take the global
     * path.
     */
    public static CollaborationFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CollaborationFragment collaborationFragment = new CollaborationFragment();
        collaborationFragment.setArguments(args);
        return collaborationFragment;
    }

    public static CollaborationFragment newInstance(String gid, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("gid", gid);
        CollaborationFragment collaborationFragment = new CollaborationFragment();
        collaborationFragment.setArguments(args);
        return collaborationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads the bound view fields, so it runs only after the base class has produced
        // the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_unlock_daily_collaboration;
    }

    private void initView() {
        // type is the period value forwarded to both requests, e.g. 86400000 for the daily tab.
        int type = getArguments().getInt("type");
        String gid = getArguments().getString("gid");
        // Looks up the local group record for gid; the result is compared with
        // Group.GROUP_NOT_FOUND below to decide whether the navigate text names the group.
        GroupDB group = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl())).execute(GroupDBGetter.with()._idEqualTo(gid));
        // Both requests start here and complete independently; neither waits for the other, so
        // their results may arrive in either order.
        getMyRanking(gid, type);
        getLeaderBoard(gid, type);

        AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
        // The header avatar shows the first stored account's user in both group and global mode.
        myRankingImageView.withContact(accountDB.getUser());

        if (!group.equals(Group.GROUP_NOT_FOUND)) {
            // The group name fills the navigate text; when the group is not found, the text from
            // the layout stays.
            navigateTextView.setText(getString(R.string.unlock_leaderboard_empty_action, group.getName()));
        }
    }

    @OnClick(R.id.my_collaboration_container)
    public void didClickSelf() {
        AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
        // Tapping the header opens the profile of the first stored account.
        ContactProfileActivity.startInstance(getContext(), accountDB.getUid());
    }

    @OnClick(R.id.navigate_textview)
    public void didClickBack() {
        // Closes the hosting activity, so every tab of the board goes away with it.
        getActivity().finish();
    }

    private void presentMyRanking(JSONObject rankingJsonObject) {
        // optString yields an empty string for a missing key, so a reply without "rank" shows the
        // ranking text with an empty rank rather than failing.
        String ranking = rankingJsonObject.optString("rank");
        String score = rankingJsonObject.optString("score");
        myRankingTextView.setText(getString(R.string.unlock_leaderboard_view_text, ranking));
        rankingPointTextView.setText(score);
    }

    public void presentLeaderBoard(JSONArray leaderboardJsonArray) {
        // An empty array leaves the list untouched and writes nothing to Realm; onSuccess shows
        // the empty state for this case.
        if (leaderboardJsonArray.length() == 0) {
            return;
        }
        ArrayList<UserRanking> userRankings = new ArrayList<>();
        // All user upserts in the loop run inside one transaction, so the rows are committed
        // together before the adapter reads them. Each element must be an object holding "user",
        // "rank" and "score".
        RealmLogger.getInstance().beginTransaction();
        for (int i = 0; i < leaderboardJsonArray.length(); i++) {
            JSONObject userJsonObject = leaderboardJsonArray.optJSONObject(i).optJSONObject("user");
            UserDB userDB = User.createOrUpdate(RealmLogger.getInstance(), userJsonObject).db;
            String ranking = leaderboardJsonArray.optJSONObject(i).optString("rank");
            String score = leaderboardJsonArray.optJSONObject(i).optString("score");
            // The server's rank string is kept in UserRanking, but the adapter numbers rows by
            // their position instead.
            userRankings.add(new UserRanking(userDB, ranking, score));
        }
        RealmLogger.getInstance().commitTransaction();
        presentRecyclerView(userRankings);
    }

    private void presentRecyclerView(ArrayList<UserRanking> userRankings) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        collaborationRecyclerviewAdapter = new CollaborationRecyclerviewAdapter(getContext(), RealmLogger.getInstance(), userRankings);
        // The view field is null once the bindings are cleared, so a reply arriving then only
        // builds the adapter and attaches nothing.
        if (collaborationRecyclerView != null) {
            collaborationRecyclerView.setNestedScrollingEnabled(false);
            collaborationRecyclerView.setLayoutManager(mLayoutManager);
            collaborationRecyclerView.setAdapter(collaborationRecyclerviewAdapter);
        }
    }

    private void getMyRanking(String gid, int type) {
        // In group mode the group id is sent in the parameter LeaderboardManager calls userId; in
        // global mode the first stored account's uid is sent.
        if (gid != null) {
            LeaderboardManager.getMyGroupRanking(gid, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(SingleExtension.untilLifecycleEnd(this))
                    .subscribe(this::presentMyRanking, throwable -> {
                    });
        } else {
            AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
            LeaderboardManager.getMyGlobalRanking(accountDB.getUid(), type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(SingleExtension.untilLifecycleEnd(this))
                    .subscribe(this::presentMyRanking, throwable -> {
                    });
        }
    }

    private void getLeaderBoard(String gid, int type) {
        Map<String, Integer> args = new HashMap<>();
        // Only the first page is requested: skip 0 and limit 20 ask for at most 20 rows, and no
        // later pages are loaded.
        args.put("skip", 0);
        args.put("limit", 20);
        LeaderboardManager.getLeaderBoard(gid, type, args)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(this::onSuccess, throwable -> progressBar.setVisibility(View.GONE));
    }

    /**
     * The progress bar is hidden once any result arrives; an empty one also shows the empty state.
     */
    private void onSuccess(JSONArray jsonArray) {
        // presentLeaderBoard runs first, so the rows are attached before the spinner disappears.
        presentLeaderBoard(jsonArray);
        progressBar.setVisibility(View.GONE);
        if (jsonArray.length() == 0) {
            emptyState.setVisibility(View.VISIBLE);
        }
    }
}
