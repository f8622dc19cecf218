/*
 * A RelativeLayout that shows a five-column grid of leaderboard users for one group, switching
 * between a progress indicator, the grid and an empty-state message. Callers must call init with a
 * Realm, group id and type, which starts two streams at once. One is a request through
 * LeaderBoardLegacyUC, whose Boolean result only toggles the empty state. The other is an async
 * Realm lookup of the UnlockBoardDB, whose users are pushed into the adapter. Both end in
 * renderLeaderBoard on the main thread, so whichever arrives last decides what is visible.
 */
package com.syvavia.unlock.leaderboardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.UnlockBoard;
import com.syvavia.Models.UnlockBoardDB;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.unlock.domain.LeaderBoardLegacyUC;
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmList;

public class LeaderBoardView extends RelativeLayout {

    /**
     * Inflated root; initView checks it for null so inflation, binding and the item decoration
     * happen only once per instance.
     */
    View view;
    @BindView(R.id.leaderboard_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.leaderboard_progressbar)
    TintedProgressBar progressBar;
    @BindView(R.id.leaderboard_progressbar_container)
    RelativeLayout progressBarContainer;
    @BindView(R.id.leader_board_empty_state_textview)
    TextView emptyStateTextView;

    /**
     * Created on the first presentLeaderBoard call, not in initView, and stays null until the
     * lookup succeeds or fails; getUserCount and renderLeaderBoard both check for that.
     */
    LeaderBoardRecyclerviewAdapter adapter;
    Realm realm;

    /**
     * Both set by init and passed to the lookup and request, so they are null until init runs.
     */
    String groupId;
    String type;

    public LeaderBoardView(Context context) {
        super(context);
        initView();
    }

    public LeaderBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LeaderBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LeaderBoardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Hides the grid and shows the progress container; it runs from doOnSubscribe, when the board
     * lookup is subscribed.
     */
    public void presentProgressBar() {
        recyclerView.setVisibility(GONE);
        progressBarContainer.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    public void presentLeaderBoard(UnlockBoardDB unlockBoardDB) {
        // A null board, or a board without a user list, is reported as empty.
        boolean isEmpty = updateLeaderAdapter(unlockBoardDB);
        renderLeaderBoard(isEmpty);
    }

    private boolean updateLeaderAdapter(UnlockBoardDB unlockBoardDB) {
        // The adapter is created once and attached the first time any result arrives.
        if (adapter == null) {
            adapter = new LeaderBoardRecyclerviewAdapter();
            recyclerView.setAdapter(adapter);
        }

        // A null board (as the error consumer passes) or a null user list gives the adapter an
        // empty RealmList, so users from an earlier board are cleared.
        if (unlockBoardDB == null || unlockBoardDB.getLeaderboardUsers() == null) {
            adapter.addItems(new RealmList<>());
            return true;
        }

        adapter.addItems(unlockBoardDB.getLeaderboardUsers());
        return false;
    }

    /**
     * Takes a boxed Boolean so the request's result can be passed straight in; it must not be
     * null, because the if unboxes it.
     */
    private void renderLeaderBoard(Boolean isEmpty) {
        recyclerView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);

        if (isEmpty) {
            if (adapter != null) {
                // Clears users already in the adapter, which matters when the empty flag comes
                // from the request while the grid still holds earlier data.
                adapter.addItems(new RealmList<>());
            }
            // The container is shown again next to the empty-state text, with the spinner inside
            // it left hidden.
            progressBarContainer.setVisibility(VISIBLE);
            emptyStateTextView.setVisibility(VISIBLE);
        } else {
            progressBarContainer.setVisibility(GONE);
            emptyStateTextView.setVisibility(GONE);
        }
    }

    /**
     * Stores the arguments before subscribeData, which reads groupId, type and realm.
     */
    public void init(Realm realm, View itemView, String groupId, String type) {
        this.realm = realm;
        this.groupId = groupId;
        this.type = type;
        subscribeData(itemView);
    }

    private void subscribeData(View itemView) {
        // The grid stays hidden until a result renders it.
        recyclerView.setVisibility(GONE);
        // Started before the board lookup; its result arrives on its own schedule and is not
        // ordered with the lookup's result.
        executeLeaderBoardRequest();

        // Results move to the main thread before any view is touched; success goes to
        // LeaderBoardConsumer and failure to LeaderBoardErrorConsumer, and both end in
        // presentLeaderBoard.
        UnlockBoard.findByGidAsync(realm, groupId, type)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> {
                presentProgressBar();
            })
            .subscribe(new LeaderBoardConsumer(), new LeaderBoardErrorConsumer());
    }

    private void initView() {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.leader_board_view, this);
            ButterKnife.bind(this, view);

            // Uses the same column count, 5, as the GridLayoutManager below; change both together.
            int unlockLeaderBoardSpace = getResources().getDimensionPixelSize(R.dimen.padding_xxlarge);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, unlockLeaderBoardSpace, true));
        }

        // Set on every call, unlike the inflation above; with nested scrolling off, the grid does
        // not scroll on its own inside a scrolling parent.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Returns 0 before the first result, and also for an empty board, because the adapter then
     * holds an empty list.
     */
    public int getUserCount() {
        if (adapter == null) {
            return 0;
        }

        return adapter.getItemCount();
    }

    private class LeaderBoardConsumer implements Consumer<UnlockBoardDB> {
        @Override
        public void accept(UnlockBoardDB unlockBoardDB) throws Exception {
            presentLeaderBoard(unlockBoardDB);
        }
    }

    private class LeaderBoardErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) {
            // The board may not exist locally; still render it, as an empty board.
            presentLeaderBoard(null);
        }
    }

    /**
     * The Boolean result only toggles the empty state and never fills the adapter. The lifecycle
     * helper ties the subscription to this view under a key built from the class name, for this
     * class "LeaderBoardView_executeLeaderBoardRequest".
     */
    private void executeLeaderBoardRequest() {
        LeaderBoardLegacyUC useCase = LeaderBoardLegacyUC.INSTANCE;
        // One week in milliseconds
        useCase.execute(groupId, 604800000)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_executeLeaderBoardRequest"))
            .subscribe(new BaseSingleObserver<Boolean>() {
              @Override
              public void onSuccess(Boolean isEmpty) {
                  renderLeaderBoard(isEmpty);
              }

              @Override
              public void onError(Throwable e) {
                  super.onError(e);
                  // On failure only the spinner is hidden; the grid's visibility is left to the
                  // board lookup.
                  progressBar.setVisibility(GONE);
              }
            });
    }

}
