/*
 * The activity opens for the group id in its intent and backs its list with an
 * ArchivedThreadCollection that is shared with ArchivedThreadAdapter. Streams from that collection
 * for query state and item updates drive the empty-text visibility, the list footer and adapter
 * refreshes. All subscriptions end with the activity lifecycle. List callbacks page in older
 * threads and open profiles, images or threads. A long-press menu offers unarchiving, and the
 * delete branch asks for confirmation first.
 */
package com.syvavia.Thread;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.ArchivedThreadCollection;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Group.Threads.WorkspaceListView;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl;
import com.syvavia.data.message.repository.MessageRepositoryImpl;
import com.syvavia.domain.message.single.MessageDBObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.ConfirmDialogFragment;
import com.syvavia.eko.databinding.ActivityArchivedThreadBinding;
import com.syvavia.eko.intent.OpenArchivedThreadIntent;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * This class lists archived threads.
 */
public class ArchivedThreadActivity extends BaseActivity<ActivityArchivedThreadBinding> {

    @BindView(com.syvavia.eko.R.id.no_archived_topics_textview)
    TextView mEmptyTextView;
    @BindView(com.syvavia.eko.R.id.listView)
    ArchivedThreadListView mListView;
    @BindView(com.syvavia.workflow.R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Receives the list view's callbacks. Reaching the bottom of the list asks the collection for
     * older threads, which arrive through observeItemUpdated.
     */
    private final WorkspaceListView.ThreadListFragmentDelegate mDelegate = new WorkspaceListView.ThreadListFragmentDelegate() {
        @Override
        public void didScrollListToBottom() {
            mThreadCollection.loadMoreOldThreads();
        }

        @Override
        public void didClickAvatar(String uid) {
            ContactProfileActivity.startInstance(ArchivedThreadActivity.this, uid);
        }

        @Override
        public void didClickImage(String messageId) {
            // An empty or null message id is ignored before any lookup.
            if (TextUtils.isEmpty(messageId)) {
                return;
            }
            // The message is looked up by _id only to get its thread id. The search-result screen
            // then opens with both ids as extras.
            MessageDB message = new MessageDBObjectUC(new MessageRepositoryImpl(new MessageLocalDataStoreImpl(), new MessageRemoteDataStoreImpl())).execute(MessageDBGetter.with()._idEqualTo(messageId));
            Intent intent = new Intent(ArchivedThreadActivity.this, SearchThreadResultActivity.class);
            intent.putExtra("com.syvavia.eko.THREAD_ID", message.getTid());
            intent.putExtra("com.syvavia.eko.MESSAGE_ID", messageId);
            startActivity(intent);
        }

        @Override
        public void didClickThread(String threadId) {
            OpenThreadIntent intent = new OpenThreadIntent(ArchivedThreadActivity.this).withThreadId(threadId);
            startActivity(intent);
        }
    };

    private ArchivedThreadCollection mThreadCollection;
    private ArchivedThreadAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syvavia.eko.R.layout.activity_archived_thread);
        // ButterKnife must bind after setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);

        String groupId = OpenArchivedThreadIntent.getGroupId(getIntent());
        mThreadCollection = new ArchivedThreadCollection();

        // The adapter is given the same collection instance, so its counts and items match what
        // the state streams report.
        mAdapter = new ArchivedThreadAdapter(this, RealmLogger.getInstance(), mThreadCollection);

        // setup toolbar
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mListView.setThreadListDelegate(mDelegate);
        mListView.setAdapter(mAdapter);
        // Enables long-press menus on list rows, which trigger onCreateContextMenu.
        registerForContextMenu(mListView);

        mThreadCollection.observeQueryState().observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(queryState -> {
                    // Empty text shows when the collection reports NoItems or the adapter is empty
                    // under any other state; in both cases the footer is set to NoItems.
                    if (queryState == QueryState.NoItems || mAdapter.getCount() == 0) {
                        mEmptyTextView.setVisibility(View.VISIBLE);
                        mListView.setFooter(QueryState.NoItems);
                    } else {
                        mEmptyTextView.setVisibility(View.GONE);
                        mListView.setFooter(queryState);
                    }
                }, new BaseErrorConsumer());

        mThreadCollection.observeItemUpdated().observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(items -> refreshData(), new BaseErrorConsumer());

        // Emissions are ignored by EmptyConsumer. The subscription keeps the collection active for
        // this group until the lifecycle ends.
        mThreadCollection.activateCollection(groupId).observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(new EmptyConsumer(), new BaseErrorConsumer());

        // The state and update subscriptions above are already in place when the initial load
        // starts.
        mThreadCollection.loadInitialDataWithGroup().observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(new BaseSingleObserver());
    }

    @Override
    protected ActivityArchivedThreadBinding getViewBinding() {
        return ActivityArchivedThreadBinding.inflate(getLayoutInflater());
    }

    /**
     * Called for each item update and on resume. It notifies the adapter, then shows either the
     * list or the empty text depending on the new count, using INVISIBLE rather than GONE.
     */
    private void refreshData() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mEmptyTextView.setVisibility(View.INVISIBLE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            mEmptyTextView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns null when the menu info is not adapter-based or the row at that position is not a
     * ThreadDB.
     */
    private ThreadDB getThreadAt(ContextMenu.ContextMenuInfo menuInfo) {
        if (menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo contextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            Object adapterObject = mListView.getItemAtPosition(contextMenuInfo.position);
            if (adapterObject instanceof ThreadDB) {
                return (ThreadDB) adapterObject;
            }
        }
        return null;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // threadDB can be null here, in which case no menu item is added.
        final ThreadDB threadDB = getThreadAt(menuInfo);
        if (threadDB == null) {
            return;
        }
        com.syvavia.Models.Thread thread = new com.syvavia.Models.Thread(RealmLogger.getInstance(), threadDB);
        // General-discussion threads get no unarchive entry. The string resource id is used as
        // both the item id and its title, and onContextItemSelected matches on that id.
        if (!thread.isGeneralDiscussionThread()) {
            menu.add(com.syvavia.eko.R.string.general_unarchive_topic, com.syvavia.eko.R.string.general_unarchive_topic, 0, com.syvavia.eko.R.string.general_unarchive_topic);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (com.syvavia.eko.R.string.general_unarchive_topic == itemId) {
            final ThreadDB threadDB = getThreadAt(item.getMenuInfo());
            // If the row could not be resolved, the click is still consumed but nothing is sent.
            if (threadDB != null) {
                unarchiveThread(threadDB);
            }
            return true;
        } else if (com.syvavia.eko.R.string.general_delete_topic == itemId) {
            final ThreadDB threadDB = getThreadAt(item.getMenuInfo());
            deleteThread(threadDB);
            return true;
        }
        return super.onContextItemSelected(item);
    }

    private void unarchiveThread(final ThreadDB threadDB) {
        // Setting the archive state to false unarchives the thread by its _id.
        mThreadCollection.setArchiveState(threadDB.get_id(), false)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(this))
                .subscribe(new BaseCompletableObserver());
    }

    private void deleteThread(final ThreadDB threadDB) {
        // Deletion runs only when the user confirms. Cancelling returns without a request.
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(new ConfirmDialogFragment.ConfirmDialogCallback() {
            @Override
            public void run(boolean doConfirm) {
                if (!doConfirm) {
                    return;
                }
                mThreadCollection.deleteThread(threadDB.get_id(), getSupportFragmentManager())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(CompletableExtension.untilLifecycleEnd(ArchivedThreadActivity.this))
                        .subscribe(new BaseCompletableObserver());
            }
        }, getString(com.syvavia.eko.R.string.general_deleting_a_topic), getString(com.syvavia.eko.R.string.general_delete));
        confirmDialogFragment.show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs list and empty-text visibility with the adapter count whenever the screen
        // returns.
        refreshData();
    }
}
