/*
 * Adds a footer that cannot be selected once the list is inflated, and sends row taps and reaching
 * the end of the list to a delegate. It also registers itself as the avatar and image click
 * listener of any WorkspaceThreadListviewAdapter that is set on it. Every forward checks the
 * delegate for null, so events before setThreadListDelegate are dropped. setFooter relies on the
 * footer views that onFinishInflate looks up.
 */
package com.syvavia.Thread;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvavia.EventBus.QueryState;
import com.syvavia.Group.Threads.WorkspaceListView;
import com.syvavia.Group.Threads.WorkspaceThreadListviewAdapter;
import com.syvavia.Models.ThreadDB;
import com.syvavia.eko.R;

/**
 * The archived topics of a workspace (activity_archived_thread): the topic rows with the loading
 * footer of the workspace's topic list. Taps on a topic, an avatar or an image, and reaching the
 * end of the list, go to the ThreadListFragmentDelegate.
 */
public class ArchivedThreadListView extends ListView implements WorkspaceThreadListviewAdapter.AvatarClickListener {

    private TextView footerText;
    private ProgressBar spinner;
    private WorkspaceListView.ThreadListFragmentDelegate threadListDelegate;

    public ArchivedThreadListView(Context context) {
        super(context);
    }

    public ArchivedThreadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArchivedThreadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The footer is inflated with the list as parent but not attached (false), so it gets list
        // layout params; addFooterView attaches it.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.footer_group, this, false);
        footerText = footer.findViewById(R.id.footerText);
        spinner = footer.findViewById(R.id.progressBar);
        // The footer has null data and isSelectable false, so it cannot be tapped or selected.
        addFooterView(footer, null, false);

        setOnItemClickListener((listView, view, position, id) -> {
            // position counts the footer row, so the item is read through the adapter the ListView
            // wraps around the footer, which keeps positions aligned.
            Object item = listView.getAdapter().getItem(position);
            if (threadListDelegate != null && item instanceof ThreadDB && ((ThreadDB) item).get_id() != null) {
                threadListDelegate.didClickThread(((ThreadDB) item).get_id());
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires whenever the last row, footer included, is on screen. For example, 10
                // topics plus the footer make 11 items, and with first row 4 and 7 visible, 4 + 7
                // = 11 triggers it. onScroll repeats while the end stays visible, so the delegate
                // can be asked several times. visibleItemCount > 0 skips the call made before any
                // row is laid out.
                if (threadListDelegate != null && visibleItemCount > 0
                    && firstVisibleItem + visibleItemCount == totalItemCount) {
                    threadListDelegate.didScrollListToBottom();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only this adapter type gets avatar and image taps forwarded; the listener is set before
        // super.setAdapter.
        if (adapter instanceof WorkspaceThreadListviewAdapter) {
            ((WorkspaceThreadListviewAdapter) adapter).setAvatarClickListener(this);
        }
        super.setAdapter(adapter);
    }

    public void setThreadListDelegate(WorkspaceListView.ThreadListFragmentDelegate threadListDelegate) {
        this.threadListDelegate = threadListDelegate;
    }

    /** The footer's spinner while loading, its end-of-list text once no older topic is left. */
    public void setFooter(QueryState state) {
        switch (state) {
            case Querying:
                footerText.setVisibility(GONE);
                spinner.setVisibility(VISIBLE);
                break;
            case NoMoreOldItems:
                footerText.setText(R.string.workspace_end_topics);
                footerText.setVisibility(VISIBLE);
                spinner.setVisibility(GONE);
                break;
            // Any state other than Querying and NoMoreOldItems hides both the text and the
            // spinner.
            default:
                footerText.setVisibility(GONE);
                spinner.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onAvatarClick(String userId) {
        if (threadListDelegate != null) {
            threadListDelegate.didClickAvatar(userId);
        }
    }

    @Override
    public void onImageClick(String imageId) {
        if (threadListDelegate != null) {
            threadListDelegate.didClickImage(imageId);
        }
    }
}
