/*
 * Shows, as a top-aligned dialog, the threads of a group with their media counts, so one can be
 * picked or "all" chosen. ThreadInfoListPresenter reads the group, current thread, media type and
 * count from the arguments and calls back into setupList, updateList and the title setters.
 * Scrolling to the bottom of the nested scroll view asks the presenter to load more. Choosing
 * "all" calls the target fragment's onActivityResult with MediaFragment.GROUP_REQUEST_CODE, and
 * tapping the dialog's parent area closes it.
 */
package com.syvavia.chatv2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.chatv2.collection.ThreadInfoCollection;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.presenter.ThreadInfoListPresenter;
import com.syvavia.chatv2.ui.adapter.ThreadInfoAdapter;
import com.syvavia.chatv2.ui.renderer.builder.ThreadInfoRendererBuilder;
import com.syvavia.chatv2.view.ThreadInfoListView;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.Fragments.BaseDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoNestedScrollView;

public class ThreadInfoListDialogFragment extends BaseDialogFragment
        implements ThreadInfoListView, EkoNestedScrollView.OnEkoScrollListener {

    private static final String EXTRA_MEDIA_COUNT = "extra_media_count";
    private static final String EXTRA_MEDIA_TYPE = "extra_media_type";

    @BindView(R.id.thread_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.topic_select_imageview)
    ImageView selectIcon;

    @BindView(R.id.topic_item_name_textview)
    TextView titleTextView;

    @BindView(R.id.topic_item_count_textview)
    TextView countTextview;

    @BindView(R.id.all_topic_item_name_textview)
    TextView allTitleTextView;

    @BindView(R.id.thread_list_scrollview)
    EkoNestedScrollView nestedScrollView;

    /**
     * Null until the presenter calls setupList; updateList checks for that.
     */
    private ThreadInfoAdapter adapter;
    private ThreadInfoListPresenter presenter;

    /**
     * Arguments hold the group and current thread ids under the same keys MediaFragment uses, the
     * media type as its API key, and the group's media count.
     */
    public static ThreadInfoListDialogFragment create(String groupId, MediaType mediaType,
                                                      String currentThreadId,
                                                      int currentGroupMediaCount) {
        ThreadInfoListDialogFragment fragment = new ThreadInfoListDialogFragment();
        Bundle args = new Bundle();
        args.putString("com.syvavia.eko.GROUP_ID", groupId);
        args.putString("com.syvavia.eko.THREAD_ID", currentThreadId);
        args.putString(EXTRA_MEDIA_TYPE, mediaType.getApiKey());
        args.putInt(EXTRA_MEDIA_COUNT, currentGroupMediaCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.dialog_fragment_thread_list_media_count;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window is set up by then; it is sized full width and
        // content height, pinned to the top and given a transparent background.
        Window window = getDialog().getWindow();
        if(window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Colorizer.apply(ColorType.THEME_COLOR)
                .toColorFilter().on(selectIcon);
        presenter = new ThreadInfoListPresenter(this, this);
        String groupId = getArguments().getString("com.syvavia.eko.GROUP_ID");
        String threadId = getArguments().getString("com.syvavia.eko.THREAD_ID");
        String mediaType = getArguments().getString(EXTRA_MEDIA_TYPE);
        // -1 stands for a missing count when the arguments lack one.
        int mediaCount = getArguments().getInt(EXTRA_MEDIA_COUNT, -1);
        // The presenter gets the media type as its raw API key string, not as a MediaType.
        presenter.init(groupId, threadId, mediaType, mediaCount);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        nestedScrollView.setOnEkoScrollListener(this);
    }

    @OnClick(R.id.all_topic_item_container)
    protected void onAllTopicClick() {
        Intent returnIntent = new Intent();
        getTargetFragment().onActivityResult(MediaFragment.GROUP_REQUEST_CODE, Activity.RESULT_OK, returnIntent);
    }

    @OnClick(R.id.thread_dialog_parent)
    protected void onSpaceClick() {
        dismiss();
    }

    @Override
    public void setAllTitleText(int mediaCount) {
        titleTextView.setText(getString(R.string.chat_settings_media_and_files_all) + " (" + mediaCount + ")");
        allTitleTextView.setText(getString(R.string.chat_settings_media_and_files_all) + " (" + mediaCount + ")");
        countTextview.setText("");
        selectIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setThreadTitleText(String threadName, int mediaCount) {
        titleTextView.setText(threadName);
        countTextview.setText("(" + mediaCount + ")");
        selectIcon.setVisibility(View.GONE);
    }

    @Override
    public void setupList(ThreadInfoCollection collection, MediaType mediaType) {
        // The current thread id is passed to the adapter together with the collection and media
        // type.
        String currentThreadId = getArguments().getString("com.syvavia.eko.THREAD_ID");
        adapter = new ThreadInfoAdapter(this, new ThreadInfoRendererBuilder(), collection, currentThreadId, mediaType);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateList() {
        // Does nothing if the presenter reports changes before setupList has created the adapter.
        if (null != adapter)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void didScrollUnderActionBar() {

    }

    @Override
    public void didScrollToBottom() {
        presenter.load();
    }

    @Override
    public void didScrollToTop() {

    }

    @Override
    public void didScrollUp() {

    }

    @Override
    public void didScrollDown() {

    }
}
