/*
 * Reuses the topic list for archived topics. It reports itself as archived, hides the toolbar once
 * the parent's view setup has run, and supplies its own empty-state layout.
 */
package com.syvavia.chatv2.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.syvavia.eko.R;

public class ArchiveTopicListFragment extends TopicListFragment {

    /**
     * The group id goes into the arguments under the same key MediaFragment and
     * ThreadInfoListDialogFragment read it with.
     */
    public static ArchiveTopicListFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString("com.syvavia.eko.GROUP_ID", groupId);
        ArchiveTopicListFragment fragment = new ArchiveTopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so hiding the toolbar is the last thing done to it here.
        setupArchiveView();
    }

    @Override
    protected boolean isArchived() {
        return true;
    }

    private void setupArchiveView() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected int getEmptyViewLayout() {
        return R.layout.layout_empty_archived_topic_list;
    }
}
