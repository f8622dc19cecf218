/*
 * Base list view for conversations, which acts as the view half of a ChatListPresenter. Every
 * constructor runs init, which builds the presenter through the overridable getChatListPresenter,
 * drives it through init, subscribe and load, and then watches socket connection state. Subclasses
 * supply the renderer builder and type, and may override the filter getters. New group lists
 * arrive in notifyDataSetChanged, are diffed against ChatListCollection, and each change goes to
 * the presenter. The presenter can then call the range methods, which pass it on unchanged to the
 * adapter.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.SortBy;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.presenter.ChatListPresenter;
import com.syvavia.chatroom.view.adapter.ChatListCollection;
import com.syvavia.chatroom.view.adapter.ChatListRendererAdapter;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Activities.ConnectionStateController;
import com.syvavia.network.connection.ConnectionStateOwner;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.recents.view.ChatEmptyView;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.ekocustom.ascender.R;

import java.util.List;

/**
 * Each subclass must provide getRendererBuilder and getType. The rest of ChatListView is
 * implemented here with defaults that subclasses override as needed.
 */
@Deprecated
public abstract class ChatList extends LinearLayout implements ChatListView, ConnectionStateOwner{

    /**
     * Filled by ButterKnife.bind in inflateView through ChatList_ViewBinding, so it stays null
     * until inflateView runs.
     */
    @BindView(R.id.view_chat_list_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.view_chat_list_empty_view)
    ChatEmptyView emptyView;

    /**
     * Set only by the Intent constructor and null for views built from the other three
     * constructors.
     */
    protected Intent intent;

    protected ChatListPresenter presenter;
    private BaseActivity<?> activity;
    private ConnectionStateController connectionStateController;
    /**
     * Created in initRecyclerView, so notifyDataSetChanged depends on initRecyclerView having run
     * first.
     */
    private ChatListCollection collection;
    private ChatListRendererAdapter adapter;

    public ChatList(Context context) {
        super(context);
        init();
    }

    public ChatList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChatList(Context context, Intent intent) {
        super(context);
        // Assigned before init so that any presenter call to getExcludedGroupId made during init
        // already sees the intent.
        this.intent = intent;
        init();
    }

    private void init() {
        // getChatListPresenter is overridable and runs during construction, before any subclass
        // constructor body or field initializer.
        presenter = getChatListPresenter();
        presenter.init();
        presenter.subscribe();
        presenter.load();

        // The context must be a BaseActivity, or this cast throws ClassCastException.
        activity = ((BaseActivity) getContext());
        connectionStateController = new ConnectionStateController(this);
        // Socket connection events go to ConnectionStateController, which was built with this view
        // as its ConnectionStateOwner. The observation is tied to the activity's lifecycle owner.
        RxSocketConnectionState.INSTANCE.observe(activity.getLifecycleOwner(), connectionStateController);
    }

    protected ChatListPresenter getChatListPresenter() {
        return new ChatListPresenter(this, ViewKt.lifecycleProviderFromView(this));
    }

    @Override
    public void inflateView() {
        inflate(getContext(), com.syvavia.eko.R.layout.view_chat_list, this);
        ButterKnife.bind(this);
    }

    @Override
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        collection = new ChatListCollection();
        // The collection is shared between the adapter and notifyDataSetChanged, which diffs
        // against it and then refills it.
        adapter = new ChatListRendererAdapter(getRendererBuilder(), collection);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Reports how many items have been reached. For example, a last visible index of 9
                // reports 10, and an empty list, where the index is NO_POSITION (-1), reports 0.
                presenter.onScrolled(lm.findLastVisibleItemPosition() + 1);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

        // Zero durations make inserts, changes, moves and removals take effect at once with no
        // visible animation.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        animator.setAddDuration(0L);
        animator.setChangeDuration(0L);
        animator.setMoveDuration(0L);
        animator.setRemoveDuration(0L);
    }

    @Override
    public void initEmptyView(Type chatType) {
        emptyView.setRecentTypes(chatType);
    }

    @Override
    public SortBy getSortBy() {
        return SortBy.LAST_ACTIVITY;
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void setEmptyStateShown(boolean isEmpty) {
        emptyView.show(isEmpty);
    }

    @Override
    public void notifyDataSetChanged(List<GroupDB> groupList) {

        // calculateDiff runs on the collection before clearAndAddItem replaces its contents, so
        // the diff is between the old list and groupList. Each change goes to the presenter rather
        // than straight to the adapter.
        collection.calculateDiff(groupList).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int index, int count) {
                presenter.onInserted(index, count);
                // Inserts and moves can place a row above the first visible one. scrollToTop keeps
                // the list pinned to the top only if the user was already there.
                scrollToTop();
            }

            @Override
            public void onRemoved(int index, int count) {
                presenter.onRemoved(index, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                presenter.onMoved(fromPosition, toPosition);
                scrollToTop();
            }

            @Override
            public void onChanged(int index, int count, Object payload) {
                presenter.onChanged(index, count, payload);
            }
        });

        // Only after the diff is dispatched does the collection take the new list, so it matches
        // what the notifications describe.
        collection.clearAndAddItem(groupList);

    }

    @Override
    public void rangeInserted(int index, int count) {
        // Forwards the range to the adapter unchanged; the other range methods below do the same.
        adapter.notifyItemRangeInserted(index, count);
    }

    @Override
    public void rangeRemoved(int index, int count) {
        adapter.notifyItemRangeRemoved(index, count);
    }

    @Override
    public void moved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void rangeChanged(int index, int count, Object payload) {
        adapter.notifyItemRangeChanged(index, count, payload);
    }

    @Override
    public void setChanged() {
        adapter.notifyDataSetChanged();
    }

    private void scrollToTop() {
        // If the user has scrolled down, the position is left alone so new items do not pull the
        // list away.
        if (isOnListTop()) {
            recyclerView.scrollToPosition(0);
        }
    }

    private boolean isOnListTop() {
        // Returns false when the layout manager is not a LinearLayoutManager, including when it is
        // null.
        return (recyclerView.getLayoutManager() instanceof LinearLayoutManager &&
                ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition() == 0);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return activity.getLifecycleOwner();
    }

    @Override
    public void onReconnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onFirstConnection() {
        // Calls load a second time, after the one already made in init.
        presenter.load();
    }

    @Override
    public Uber getUber() {
        // Defaults below are used unless a subclass overrides them; MessageForwardingDirectList
        // changes the minimum user count and the excluded group id.
        return null;
    }

    @Override
    public int getMinUserCount() {
        return -1;
    }

    @Override
    public int getMinGroupUserCount() {
        return -1;
    }

    @Override
    public String getExcludedGroupId() {
        return "";
    }

}
