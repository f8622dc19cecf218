/*
 * Lists a group's media of one MediaType and lets the user narrow it to one thread. MediaPresenter
 * drives the screen through the MediaView callbacks, such as setting counts, thread names and the
 * current list. A tap on the thread selector asks the presenter, which calls presentThreadInfoList
 * to show ThreadInfoListDialogFragment with this fragment as its target. The dialog's choice comes
 * back through onActivityResult, which dismisses the dialog and passes a thread id or the group id
 * to the OnThreadChangeListener.
 */
package com.syvavia.chatv2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.presenter.MediaPresenter;
import com.syvavia.chatv2.ui.ThreadMediaListView;
import com.syvavia.chatv2.view.MediaView;
import com.syvavia.common.view.BaseFragment;
import com.syvavia.eko.R;

public class MediaFragment extends BaseFragment implements MediaView {

    private static final String EXTRA_MEDIA_TYPE = "extra_media_type";
    public static final String TAG = "MediaFragment";
    /**
     * Request code for a single thread picked in the thread dialog; GROUP_REQUEST_CODE is for the
     * dialog's "all" row.
     */
    public static final int THREAD_LIST_REQUEST_CODE = 2021;
    public static final int GROUP_REQUEST_CODE = 2022;
    @BindView(R.id.thread_media_container)
    LinearLayout mediaContainer;
    @BindView(R.id.topic_item_container)
    View threadSelector;
    @BindView(R.id.topic_item_name_textview)
    TextView threadNameTextView;
    @BindView(R.id.topic_item_count_textview)
    TextView countTextView;

    private MediaPresenter mediaPresenter;
    /**
     * May be null, in which case thread and group choices from the dialog are dropped.
     */
    private OnThreadChangeListener onThreadChangeListener;
    /**
     * Kept so onActivityResult can dismiss the dialog; it is null after the fragment is recreated
     * and is then found by tag.
     */
    private ThreadInfoListDialogFragment threadInfoListDialogFragment;

    /**
     * Lets the host swap the shown content: onThreadChange gets the picked thread id, and
     * onAllThreadSelect gets this fragment's group id.
     */
    public interface OnThreadChangeListener {
        void onThreadChange(String id);

        void onAllThreadSelect(String groupId);
    }

    public MediaFragment() {
    }

    /**
     * The media type is stored as its API key string and turned back into a MediaType by
     * MediaType.fromApiString in onViewCreated.
     */
    public static MediaFragment newInstance(String groupId, MediaType mediaType) {
        MediaFragment mediaFragment = new MediaFragment();
        Bundle args = new Bundle();
        args.putString("com.syvavia.eko.GROUP_ID", groupId);
        args.putString(EXTRA_MEDIA_TYPE, mediaType.getApiKey());
        mediaFragment.setArguments(args);
        return mediaFragment;
    }

    public void setOnThreadChangeListener(OnThreadChangeListener onThreadChangeListener) {
        this.onThreadChangeListener = onThreadChangeListener;
    }

    @OnClick(R.id.topic_item_container)
    protected void onThreadSelectorClick() {
        mediaPresenter.onThreadSelectorClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setElevation(threadSelector, 1.0f);
        MediaType mediaType = MediaType.fromApiString(getArguments().getString(EXTRA_MEDIA_TYPE));
        // Falls back to an empty string when no group id was passed.
        String groupId = getArguments().getString("com.syvavia.eko.GROUP_ID", "");
        // Starts with a group-wide list (null thread id) before the presenter exists, so the list
        // does not wait for the presenter.
        setupMediaListView(groupId, null, mediaType);
        mediaPresenter = new MediaPresenter(this, this);
        mediaPresenter.init(groupId, mediaType);
        threadNameTextView.setText(getString(R.string.chat_settings_media_and_files_all));
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter before the views are torn down by the parent.
        mediaPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void setGroupMediaCount(int mediaCount) {
        threadNameTextView.setText(getString(R.string.chat_settings_media_and_files_all));
        countTextView.setText("(" + mediaCount + ")");
    }

    @Override
    public void presentThreadInfoList(String groupId, MediaType mediaType, String currentThreadId, int currentGroupMediaCount) {
        threadInfoListDialogFragment =
                ThreadInfoListDialogFragment.create(groupId, mediaType, currentThreadId, currentGroupMediaCount);
        threadInfoListDialogFragment.setTargetFragment(MediaFragment.this, THREAD_LIST_REQUEST_CODE);
        // The tag is this fragment's simple class name, the same tag onActivityResult uses to find
        // the dialog again.
        threadInfoListDialogFragment.show(getFragmentManager(), getClass().getSimpleName());
    }

    public void onThreadSelected(String threadId) {
        mediaPresenter.onThreadSelected(threadId);
    }

    public void onGroupSelected(String groupId) {
        mediaPresenter.onGroupSelected(groupId);
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_thread_media;
    }

    @Override
    public void setupMediaListView(String groupId, String threadId, MediaType mediaType) {
        // Removes the previous list view so the container only ever holds the latest one.
        mediaContainer.removeAllViews();
        ThreadMediaListView threadMediaListView = new ThreadMediaListView(getContext());
        mediaContainer.addView(threadMediaListView);
        threadMediaListView.init(groupId, threadId, mediaType);
        // A null or empty thread id loads the whole group, and any other id loads that thread
        // only.
        if (!TextUtils.isEmpty(threadId)) {
            threadMediaListView.getByThread();
        } else {
            threadMediaListView.getByGroup();
        }
    }

    @Override
    public void setThreadName(String threadName) {
        threadNameTextView.setText(threadName);
    }

    @Override
    public void setThreadMediaCount(int mediaCount) {
        countTextView.setText("(" + mediaCount + ")");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Falls back to the fragment manager when the field was lost, for example when the
        // fragment was recreated while the dialog was open.
        if (threadInfoListDialogFragment == null) {
            threadInfoListDialogFragment = (ThreadInfoListDialogFragment) getFragmentManager()
                    .findFragmentByTag(getClass().getSimpleName());
        }
        if (threadInfoListDialogFragment != null) {
            threadInfoListDialogFragment.dismiss();
        }
        // The dialog's "all" row sends an empty Intent, so threadId is null in that case; the
        // group branch uses the id from the arguments.
        String threadId = data.getStringExtra("com.syvavia.eko.THREAD_ID");
        String groupId = getArguments().getString("com.syvavia.eko.GROUP_ID", "");
        // Only RESULT_OK with one of the two known codes reaches the listener; other results just
        // close the dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == THREAD_LIST_REQUEST_CODE) {
            if (onThreadChangeListener != null) {
                onThreadChangeListener.onThreadChange(threadId);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == GROUP_REQUEST_CODE) {
            if (onThreadChangeListener != null) {
                onThreadChangeListener.onAllThreadSelect(groupId);
            }
        }
    }
}
