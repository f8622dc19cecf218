/*
 * Shows a thread's or a group's media as a four-column grid with sticky section headers, asks for
 * more pages while the user scrolls, and shows an empty view when there is nothing to list. init
 * must run first: it inflates and binds the layout, creates the presenter holding this view, and
 * sets up the grid. getByThread and getByGroup then delegate loading to the presenter. Results
 * come back through updateView and showEmptyStage, and the presenter is detached when the view
 * leaves the window.
 */
package com.syvavia.chatv2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.chatv2.media.MediaAdapter;
import com.syvavia.chatv2.media.MediaMessageCollection;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.presenter.ThreadMediaPresenter;
import com.syvavia.chatv2.ui.customview.MediaEmptyView;
import com.syvavia.chatv2.ui.renderer.StickyRecyclerGridHeadersDecoration;
import com.syvavia.chatv2.view.ThreadMediaView;
import com.syvavia.common.view.BaseCustomView;
import com.syvavia.eko.R;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration;

public class ThreadMediaListView extends BaseCustomView implements ThreadMediaView {

    @BindView(com.syvavia.voip.R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.thread_media_progressbar_container)
    View progressContainer;

    @BindView(R.id.media_loading_view)
    View firstLoadingView;

    @BindView(R.id.media_empty_view)
    MediaEmptyView mediaEmptyView;

    private ThreadMediaPresenter presenter;
    private MediaAdapter adapter;
    private StickyRecyclerGridHeadersDecoration headersDecoration;

    public ThreadMediaListView(Context context) {
        super(context);
    }

    public ThreadMediaListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreadMediaListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding must follow the inflate, or the bound fields stay null. setupData runs before
     * setupRecyclerView, so the presenter exists before the scroll listener can call it. The empty
     * view is given its media type and starts hidden.
     */
    public void init(String groupId, String threadId, MediaType mediaType) {
        inflate(getContext(), R.layout.view_thread_media_list, this);
        ButterKnife.bind(this);

        setupData(groupId, threadId, mediaType);
        setupRecyclerView();

        mediaEmptyView.setEmptyStage(mediaType);
        mediaEmptyView.show(false);
    }

    private void setupRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // This column count must match the GridLayoutManager span and the header decoration's
        // count in updateView, or the spacing and headers misalign.
        int spanCount = 4; // 4 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_margin);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Passes one past the last visible index, which is the number of items seen so
                // far: a last visible index of 11 gives 12.
                final int position = layoutManager.findLastVisibleItemPosition() + 1;
                presenter.calculatePage(position);
            }
        });
    }

    private void setupData(final String groupId, final String threadId, final MediaType mediaType) {
        presenter = new ThreadMediaPresenter(this, ViewKt.lifecycleProviderFromView(this));
        presenter.init(groupId, threadId, mediaType);
    }

    @Override
    public void showLoadingStage(boolean isLoading) {

    }

    @Override
    public void showEmptyStage(boolean isShow) {
        mediaEmptyView.show(isShow);
    }

    /**
     * Needs init to have created the presenter; getByGroup has the same requirement.
     */
    public void getByThread() {
        presenter.getByThread();
    }

    public void getByGroup() {
        presenter.getByGroup();
    }

    @Override
    public void updateView(MediaMessageCollection mediaMessageCollection) {
        // The first collection creates the adapter and a header decoration bound to it. Any older
        // decoration is removed first, so headers are not drawn twice. Later collections reuse the
        // adapter and refresh every item.
        if (adapter == null) {
            adapter = new MediaAdapter(getContext(), mediaMessageCollection);
            recyclerView.setAdapter(adapter);

            if (headersDecoration != null) recyclerView.removeItemDecoration(headersDecoration);
            headersDecoration = new StickyRecyclerGridHeadersDecoration(adapter, 4);
            recyclerView.addItemDecoration(headersDecoration);

        } else {
            adapter.setMediaMessageCollection(mediaMessageCollection);
            adapter.notifyDataSetChanged();
        }

        // Zero items hides the grid and shows the empty view; any item reverses both.
        if(mediaMessageCollection.count() > 0){
            recyclerView.setVisibility(VISIBLE);
            showEmptyStage(false);
        }else{
            recyclerView.setVisibility(GONE);
            showEmptyStage(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is detached before the view's own detach handling runs; this relies on
        // init having created it.
        presenter.detach();
        super.onDetachedFromWindow();
    }
}
