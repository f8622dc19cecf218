/*
 * Shows a group's topic list inside the chat room's drawer. It reads the group id and an optional
 * thread id from its arguments, builds a ThreadListPresenter, and lets that presenter drive the
 * screen through the ThreadListView callbacks. Through those callbacks the presenter hands over
 * the collection (initTopicList), pushes DiffUtil results, empty-state flags and unread counts,
 * and receives page requests back from scrolling. Drawer actions and header clicks go to the host
 * activity only when it is a ChatRoomActivityV2. Subclasses change the empty state by overriding
 * isArchived and getEmptyViewLayout.
 */
package com.syvavia.chatv2.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.EkoAnalytics;
import com.syvavia.Models.GroupType;
import com.syvavia.chatv2.collection.ThreadCollection;
import com.syvavia.chatv2.presenter.ThreadListPresenter;
import com.syvavia.chatv2.ui.adapter.ThreadListAdapter;
import com.syvavia.chatv2.ui.renderer.builder.ThreadListRendererBuilder;
import com.syvavia.chatv2.view.ThreadListView;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.view.BaseFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.ChatSettingsIntent;
import com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2;
import com.syvavia.search.intent.GroupSearchIntent;
import com.syvavia.util.Colors;

public class TopicListFragment extends BaseFragment implements ThreadListView {

    /**
     * First row of the list; an insert at this position also scrolls back to the top so the new
     * row is visible.
     */
    private static final int TOP_ITEM_POSITION = 0;
    private String groupId;
    private String threadId;
    private ThreadListPresenter presenter;
    private ThreadListAdapter adapter;
    @BindView(R.id.side_menu_recyclerview) RecyclerView recyclerView;
    @BindView(R.id.side_menu_settings_imageview) ImageView settingIcon;
    @BindView(R.id.side_menu_search_imageview) ImageView searchIcon;
    @BindView(R.id.side_menu_add_topic_imageview) ImageView addTopicIcon;
    @BindView(R.id.side_menu_title_textview) TextView titleTextView;
    @BindView(R.id.side_menu_topic_holder_textview) TextView topicHolderTextView;
    @BindView(R.id.side_menu_main_view) View mainView;
    @BindView(R.id.side_menu_toolbar) View toolbar;
    @BindView(R.id.side_menu_add_topic_view) View addTopicView;
    @BindView(R.id.side_menu_loading_view) View loadingView;
    @BindView(R.id.side_menu_unread_count_textview) TextView unreadTextView;
    @BindView(R.id.side_menu_back_image_view) ImageView backImageView;
    @BindView(R.id.empty_view_stub) ViewStub emptyViewStub;
    /**
     * Not bound from the layout: renderEmptyView sets it after inflating the stub, and
     * showEmptyView needs it.
     */
    LinearLayout emptyView;
    /**
     * Only looked up for non-archived lists, so it stays null in archived ones, and colorizeViews
     * branches on that null.
     */
    Button startTopicButton;

    /**
     * Passes a null thread id, so the adapter is given no current thread.
     */
    public static TopicListFragment newInstance(String groupId) {
        return newInstance(groupId, null);
    }

    public static TopicListFragment newInstance(String groupId, String threadId) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onViewCreated.
        args.putString("com.syvavia.eko.GROUP_ID", groupId);
        args.putString("com.syvavia.eko.THREAD_ID", threadId);
        TopicListFragment threadListFragment = new TopicListFragment();
        threadListFragment.setArguments(args);
        return threadListFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        groupId = getArguments().getString("com.syvavia.eko.GROUP_ID");
        threadId = getArguments().getString("com.syvavia.eko.THREAD_ID");
        presenter = new ThreadListPresenter(this, this);
        presenter.init(groupId, isArchived());
        // The order matters: colorizeViews branches on startTopicButton, which this call sets, and
        // the scroll listener from setupRecyclerview calls the presenter created above.
        renderEmptyView();
        colorizeViews();
        setupRecyclerview();
        backImageView.setOnClickListener(v -> hideDrawer());
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_topic_list_v2;
    }

    protected int getEmptyViewLayout() {
        return R.layout.layout_empty_topic_list_v2;
    }

    /**
     * A subclass returning true changes the flag given to presenter.init, skips the start-topic
     * button, and makes colorizeViews tint the search and settings icons instead.
     */
    protected boolean isArchived() {
        return false;
    }

    protected void renderEmptyView() {
        emptyViewStub.setLayoutResource(getEmptyViewLayout());
        // A ViewStub can be inflated only once and throws on a second call, so this must run once
        // per created view.
        View emptyViewContainer = emptyViewStub.inflate();
        emptyView = emptyViewContainer.findViewById(R.id.topic_list_empty_view);

        if (!isArchived()) {
            startTopicButton = emptyViewContainer.findViewById(R.id.side_menu_start_topic_button);
            startTopicButton.setOnClickListener(v -> onAddTopicClick());
        }
    }

    @Override
    public void onPause() {
        // The event bar is dismissed before the base class pauses.
        if (getActivity() instanceof ChatRoomActivityV2) {
            ((ChatRoomActivityV2) getActivity()).dismissEventBar();
        }
        super.onPause();
    }

    private void colorizeViews() {
        if (startTopicButton != null) {
            startTopicButton.setBackgroundTintList(ColorStateList.valueOf(Colors.INSTANCE.theme()));
            startTopicButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            // Only reached when there is no start button, which means archived lists; non-archived
            // lists leave these icons untinted here.
            Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(searchIcon, settingIcon);
        }
    }

    private void setupRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Asks about the row two past the last visible one, so a page can load before the
                // user reaches the end. For example, with row 18 last visible the presenter gets
                // 20. This runs on every scroll callback, so the same index can arrive many times.
                int index = lastVisibleItem + 2;
                presenter.calculatePage(index);
            }
        });
    }

    @Override
    public void initTopicList(ThreadCollection collection) {
        ThreadListRendererBuilder threadListRendererBuilder = new ThreadListRendererBuilder();
        // The possibly null thread id from the arguments is handed to the adapter.
        adapter = new ThreadListAdapter(threadListRendererBuilder, collection, getActivity(), threadId);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateTopicListView(DiffUtil.DiffResult diffUtilResult) {
        // Every dispatched result ends the loading state, even one with no changes.
        loadingView.setVisibility(View.GONE);
        diffUtilResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                adapter.notifyItemRangeInserted(position, count);
                // Inserts at any other position keep the current scroll offset.
                if (position == TOP_ITEM_POSITION) {
                    recyclerView.scrollToPosition(TOP_ITEM_POSITION);
                }
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                // Ignores position, count and payload and rebinds every row, so a change to one
                // row redraws the whole list.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showEmptyStage(boolean isEmpty) {
        // The main view and the empty view always get opposite visibility.
        showMainView(!isEmpty);
        showEmptyView(isEmpty);
    }

    protected void showMainView(boolean shouldShow) {
        mainView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    protected void showEmptyView(boolean shouldShow) {
        emptyView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateGeneralTopicUnreadCount(int unreadCount) {
        // For example, 3 becomes "(3)", while 0 or a negative count clears the badge.
        String topicBadgeText = unreadCount > 0 ? "(" + unreadCount + ")" : "";
        unreadTextView.setText(topicBadgeText);
        // The host activity rebuilds its options menu so it can reflect the new count.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void navigateSettingsPage(String groupId, GroupType groupType) {
        ChatSettingsIntent chatSettingsIntent = new ChatSettingsIntent(getContext(), groupType);
        chatSettingsIntent.setGroupId(groupId);
        startActivity(chatSettingsIntent);
    }

    @Override
    public void showDrawer() {
        // Does nothing under any other host activity, and the same holds for hideDrawer and the
        // click handlers below.
        if (getActivity() instanceof ChatRoomActivityV2) {
            ((ChatRoomActivityV2) getActivity()).showDrawer();
        }
    }

    @Override
    public void hideDrawer() {
        if (getActivity() instanceof ChatRoomActivityV2) {
            ((ChatRoomActivityV2) getActivity()).hideDrawer();
        }
    }

    @Override
    public void terminateView() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * The add-topic view is bound to this method. The empty-state button also routes here.
     */
    @OnClick(R.id.side_menu_add_topic_view)
    protected void onAddTopicClick() {
        if (getActivity() instanceof ChatRoomActivityV2) {
            ((ChatRoomActivityV2) getActivity()).showCreateTopicDialog(null, groupId, null);
        }
        // This event is sent on every call, including clicks on the header add-topic view and
        // clicks under any other host activity.
        EkoAnalytics.getInstance().sendEvent("Click on empty state create topic");
    }

    /**
     * Opens the group's settings the way the chat room's toolbar does, so the room gets the
     * settings' result.
     */
    @OnClick(R.id.side_menu_settings_imageview)
    protected void onSettingsClick() {
        if (getActivity() instanceof ChatRoomActivityV2) {
            ((ChatRoomActivityV2) getActivity()).presenter.onToolbarClick();
        }
    }

    @OnClick(R.id.side_menu_search_imageview)
    protected void onSearchClick() {
        GroupSearchIntent chatSearchIntent = new GroupSearchIntent(getContext());
        chatSearchIntent.setGroupId(groupId);
        // The activity starts the search, so the result with MESSAGE_REQUEST_CODE reaches the
        // activity's onActivityResult rather than this fragment's.
        getActivity().startActivityForResult(chatSearchIntent, GroupSearchIntent.MESSAGE_REQUEST_CODE);
        EkoAnalytics.getInstance().sendEvent("[overlay menu] click search");
    }
}
