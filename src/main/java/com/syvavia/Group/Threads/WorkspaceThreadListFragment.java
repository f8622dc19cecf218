/*
 * Shows a group's topics as a list with a header of member and media counts, and routes clicks,
 * context-menu actions and scroll paging to other screens or data calls. onCreateView starts
 * queryData, which loads the group asynchronously and then calls presentView; presentView calls
 * initGroup either at once or after one group fetch. initGroup builds the collection and adapter
 * and subscribes to their streams, so adapter and collection stay null until then.
 * Scroll-to-bottom events feed the loadNextPage processor, and the query state feeds isNewTopic,
 * which observeIsNewTopic exposes. editThread stores the chosen thread in a field that the rename
 * callback changeName reads later.
 */
package com.syvavia.Group.Threads;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.ThreadCollection;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Group.RenovatedWorkSpace.WSBaseFragment;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Thread.ChangeThreadNameDialogFragmentV4;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl;
import com.syvavia.data.message.repository.MessageRepositoryImpl;
import com.syvavia.domain.message.single.MessageDBObjectUC;
import com.syvavia.domain.thread.SyncThreadLegacyUC;
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.intent.GroupMediaIntent;
import com.syvavia.eko.intent.GroupMemberIntent;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.integration.IntegrationApi;
import com.syvavia.integration.IntegrationPoint;
import com.syvavia.messageforwarding.domain.GetGroupLegacyUC;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.thread_.model.Data;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.common.base.Optional;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the list view's delegate for both thread and group events, and as the listener for the
 * rename dialog.
 */
public class WorkspaceThreadListFragment extends WSBaseFragment
    implements WorkspaceListView.ThreadListFragmentDelegate,
    ChangeThreadNameDialogFragmentV4.ChangeThreadNameClickedListener,
    WorkspaceListView.GroupActivityDelegate {

  public static final String TAG = "tag.WorkspaceThreadListFragment";
  @BindView(R.id.listView)
  WorkspaceListView listView;
  private String groupId;
  private GroupDB groupDB;
  private WorkspaceThreadListviewAdapter adapter;
  private ThreadCollection collection;

  /**
   * Receives one event per scroll to the bottom; initGroup turns these into throttled page loads.
   */
  private PublishProcessor<Boolean> loadNextPage = PublishProcessor.create();
  /**
   * Emits true while the collection reports no items and false otherwise; read through
   * observeIsNewTopic.
   */
  private PublishProcessor<Boolean> isNewTopic = PublishProcessor.create();
  /**
   * Thread picked in editThread, kept so changeName knows which thread to rename once the dialog
   * answers.
   */
  private ThreadDB threadDB;
  /**
   * Set to true in onResume and false in onPause.
   */
  private boolean isActive = true;

  public static WorkspaceThreadListFragment newInstance(String id) {
    Bundle args = new Bundle();
    // queryData reads the group id back from the arguments under this same key.
    args.putString("com.syvavia.eko.GROUP_ID", id);
    WorkspaceThreadListFragment fragment = new WorkspaceThreadListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    queryData();
    return rootView;
  }

  private void queryData() {
    // Sets groupId before any other step, since presentView, setHeaderGroup and every click
    // handler use it.
    groupId = getArguments().getString("com.syvavia.eko.GROUP_ID");
    GroupDB realmObject = RealmLogger.getInstance()
        .where(GroupDB.class)
        .equalTo("_id", groupId)
        .findFirstAsync();
    // The query starts unloaded; only objects that pass the filter go through, and firstOrError
    // keeps the first of them, so setHeaderGroup and presentView run once per view.
    realmObject.<GroupDB>asFlowable().filter(RealmUtil.filterValidRealmObject())
        .firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(group -> {
          groupDB = group;
          setHeaderGroup();
          presentView();
        }, new BaseErrorConsumer());
  }

  private void presentView() {
    listView.setDelegate(this);
    listView.setThreadListDelegate(this);
    listView.setTeamId(groupId);

    // Without a local general discussion thread, fetch the group once before initializing
    if (Group.getGeneralDiscussionThread(RealmLogger.getInstance(), groupId) != null) {
      initGroup();
    } else {
      // take(1) means initGroup runs once, after the first group emission, and later emissions are
      // ignored.
      Data.get(GroupDB.class, groupId).take(1)
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .compose(ObservableExtension.untilLifecycleEnd(this))
          .subscribe(new BaseObserver<GroupDB>() {
            @Override public void onNext(GroupDB g) {
              initGroup();
            }
          });
    }
  }

  private void initGroup() {
    collection = new ThreadCollection();
    // The adapter shares this collection instance, so changes the collection reports are what
    // notifyDataSetChanged redraws.
    adapter = new WorkspaceThreadListviewAdapter(getContext(), collection, groupDB.getName());
    adapter.setRealm(RealmLogger.getInstance());

    listView.setWorkSpaceListViewAdapter(adapter);
    // The context menu is registered only here, so long-press actions exist only after initGroup
    // has run.
    registerForContextMenu(listView);

    // Starts subscribers of observeIsNewTopic at false before any query state arrives.
    isNewTopic.onNext(false);

    // Subscribing keeps the adapter's update stream active for the view's lifetime; its values are
    // discarded.
    adapter.observeThreadsUpdated()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(new EmptyConsumer(), new BaseErrorConsumer());

    collection.observeQueryState()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(queryState -> {
              // Only NoItems counts as a new topic; every other state, such as NoMoreOldItems,
              // sends false.
              if (queryState == QueryState.NoItems) {
                isNewTopic.onNext(true);
              } else {
                isNewTopic.onNext(false);
              }
              listView.setFooter(queryState);
            }
            , new BaseErrorConsumer());

    // Each emission from the live collection for this group redraws the list.
    collection.activateCollection(this.groupId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(notUse -> adapter.notifyDataSetChanged())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(new EmptyConsumer(), new BaseErrorConsumer());

    // The count this load returns is not used here; results reach the list through the
    // activateCollection stream above.
    collection.loadInitialDataWithGroup()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(new BaseSingleObserver<Integer>());

    // Set subscription to load more items; a failed page is logged and ends only that load, so a
    // later scroll to the bottom tries again.
    loadNextPage.onBackpressureLatest()
        .throttleFirst(1, TimeUnit.SECONDS)
        .flatMapMaybe(event -> collection.loadMoreOldThreads().toMaybe()
            .doOnError(new BaseErrorConsumer<Throwable>()).onErrorComplete())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
  }

  private void refreshData() {
    // The list counts as having topics only with more than one row; for example a count of 1 shows
    // the NoItems footer and a count of 2 shows NoMoreOldItems.
    if (adapter != null && adapter.getCount() > 1) {
      listView.setFooter(QueryState.NoMoreOldItems);
    } else {
      listView.setFooter(QueryState.NoItems);
    }
  }

  public int getAdapterCount() {
    // Before initGroup has built the adapter this returns 99 instead of a real count.
    return Optional.fromNullable(adapter)
        .isPresent() ? adapter.getCount() : 99;
  }

  public Flowable<Boolean> observeIsNewTopic() {
    // distinctUntilChanged drops repeats, so the false from initGroup followed by a false from a
    // non-empty query state is delivered once.
    return isNewTopic.onBackpressureLatest()
        .distinctUntilChanged();
  }

  @Override protected int getFragmentLayoutRes() {
    return R.layout.fragment_workspace_threadlist;
  }

  @Override public String getSelfTag() {
    return TAG;
  }

  @Override public void onResume() {
    super.onResume();
    if (adapter != null) {
      // Redraws rows that may have changed while the fragment was paused; skipped before initGroup
      // has built the adapter.
      adapter.notifyDataSetChanged();
    }
    // setHeaderGroup reads the group with findFirst; a group not yet stored leaves the header for
    // the async load in queryData.
    setHeaderGroup();

    refreshData();

    // Runs the group use case on every resume; the result is only passed to
    // BaseCompletableObserver.
    GetGroupLegacyUC.INSTANCE.execute(groupId)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseCompletableObserver());

    isActive = true;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onPause() {
    super.onPause();

    isActive = false;
  }

  @Override public void didLoadCoverPhoto(int color) {

  }

  @Override public void didScrollListToBottom() {
    // Each call emits one event; the one-second throttleFirst in initGroup lets through only the
    // first event in each second, so two scroll events 0.3 s apart start one load.
    this.loadNextPage.onNext(true);
  }

  @Override public void didClickTeamMembers() {
    startActivity(new GroupMemberIntent(getContext()).setGroupId(groupId));
  }

  @Override public void didClickTeamMedia() {
    startActivity(new GroupMediaIntent(getContext()).setGroupId(groupId));
  }

  @Override public void didClickAvatar(String accountId) {
    // A null account id opens nothing.
    if (accountId != null) {
      ContactProfileActivity.startInstance(getContext(), accountId);
    }
  }

  @Override public void didClickImage(String messageId) {
    // Null or empty ids are ignored before any lookup.
    if (TextUtils.isEmpty(messageId)) {
      return;
    }

    GroupType groupType = GroupType.fromApiString(groupDB.getType());
    // The message is looked up to get its thread id, so the thread screen opens on that thread
    // positioned by the message id.
    final MessageDBObjectUC messageDBObjectUC = new MessageDBObjectUC(
        new MessageRepositoryImpl(new MessageLocalDataStoreImpl(), new MessageRemoteDataStoreImpl())
    );
    final MessageDB messageDB = messageDBObjectUC.execute(
        MessageDBGetter.with()._idEqualTo(messageId));

    OpenThreadIntent intent = new OpenThreadIntent(getContext(), groupType);
    startActivity(intent.withThreadId(messageDB.getTid())
        .withMessageId(messageId));
  }

  @Override public void didClickThread(String threadId) {
    GroupType groupType = GroupType.fromApiString(groupDB.getType());
    OpenThreadIntent intent = new OpenThreadIntent(getContext(), groupType);
    startActivity(intent.withThreadId(threadId));
  }

  private ThreadDB getThreadAt(ContextMenu.ContextMenuInfo menuInfo) {
    // Returns null when the menu info is not an AdapterContextMenuInfo or when the row at that
    // position holds anything other than a ThreadDB.
    if (menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
      int threadPosition = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
      final Object object = listView.getItemAtPosition(threadPosition);
      if (object instanceof ThreadDB) {
        return (ThreadDB) object;
      }
    }
    return null;
  }

  @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    ThreadDB threadDB = getThreadAt(menuInfo);

    com.syvavia.Models.Thread thread = new com.syvavia.Models.Thread(RealmLogger.getInstance(),
        threadDB);

    // For the general discussion thread the menu gets no items, not even the integration point.
    if (thread.isGeneralDiscussionThread()) {
      return;
    }

    // Archiving is offered only in a group that is not archived; editing additionally needs the
    // thread to be the user's own. Order values 0 and 1 keep archive above edit.
    if (!groupDB.getArchived()) {
      menu.add(R.string.general_archive_topic, R.string.general_archive_topic, 0,
          R.string.general_archive_topic);
    }

    if (thread.isMine() && !groupDB.getArchived()) {
      menu.add(R.string.general_edit, R.string.general_edit, 1, R.string.general_edit);
    }

    IntegrationApi.get()
        .registerMenuIntegrationPoint(IntegrationPoint.ACTION_TOPIC, menu, v);
  }

  @Override public boolean onContextItemSelected(MenuItem item) {
    int menuId = item.getItemId();

    // Item ids are the string resource ids used in onCreateContextMenu, and the thread is found
    // again from the item's menu info.
    if (R.string.general_archive_topic == menuId) {
      archiveThread(getThreadAt(item.getMenuInfo()));
      return true;
    }

    if (R.string.general_delete_topic == menuId) {
      deleteThread(getThreadAt(item.getMenuInfo()));
      return true;
    }

    if (R.string.general_edit == menuId) {
      editThread(getThreadAt(item.getMenuInfo()));
      return true;
    }

    return super.onContextItemSelected(item);
  }

  private void archiveThread(final ThreadDB threadDB) {

    String content = getContext().getString(R.string.archive_topic_confirm);

    final ConfirmDialogFragment confirmDialog =
        ConfirmDialogFragment.builder()
            .setText(content)
            .build();

    RxJavaInterop.toV2Flowable(confirmDialog.show(getActivity().getSupportFragmentManager()).confirm())
        .flatMapCompletable(confirmed -> com.syvavia.thread_.model.Thread.archive(threadDB.get_id(), true))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseCompletableObserver() {
          @Override public void onError(Throwable e) {

            // Errors go to ErrorConsumer first and then to the base observer's own handling.
            new ErrorConsumer().accept(e);

            super.onError(e);
          }
        });
  }

  private void deleteThread(final ThreadDB threadDB) {
    ConfirmDialogFragmentV4.ConfirmDialogCallback callback = new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
      @Override public void run(boolean confirm) {
        // Only a positive answer deletes; a cancel leaves the collection untouched.
        if (confirm) {
          collection.deleteThread(threadDB.get_id(), getFragmentManager())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(CompletableExtension.untilLifecycleEnd(WorkspaceThreadListFragment.this))
              .subscribe(new BaseCompletableObserver());
        }
      }
    };

    ConfirmDialogFragmentV4 confirmDialog = ConfirmDialogFragmentV4.newInstance(callback,
        getString(R.string.general_deleting_a_topic),
        "",
        getString(R.string.general_delete));
    confirmDialog.show(getFragmentManager(), "com.syvavia.eko.ConfirmDialog");
  }

  private void editThread(final ThreadDB threadDB) {
    this.threadDB = threadDB;
    ChangeThreadNameDialogFragmentV4 fragment = new ChangeThreadNameDialogFragmentV4();
    fragment.setDelegate(this);
    Bundle args = new Bundle();
    // A null thread leaves the dialog without a preset name.
    if (threadDB != null) {
      args.putString("com.syvavia.eko.threadName", threadDB.getName());
    }
    fragment.setArguments(args);

    fragment.show(getFragmentManager(), "editName");
  }

  private void setHeaderGroup() {
    // Overwrites the groupDB field with a synchronous lookup, so after this call the field holds
    // the current stored row.
    groupDB = RealmLogger.getInstance()
        .where(GroupDB.class)
        .equalTo("_id", groupId)
        .findFirst();
    // The group row may not be stored yet; the async load in queryData sets the header then.
    if (groupDB == null) {
      return;
    }
    listView.setTeamMediaCount(groupDB.getMediaCount());
    listView.setTeamMemberCount(groupDB.getUserCount());
    // Public groups hide the member-count part of the header; other types leave its visibility as
    // it is.
    if (groupDB.getGroupType() == GroupType.Public) {
      listView.setTeamMemberVisibility(View.GONE);
    }
  }

  @Override public void changeName(final String name) {

    if (threadDB != null) {
      // Realm allows changes to a managed object only inside a write transaction, so the name is
      // set on an unmanaged copy that is then synced.
      ThreadDB editingThreadDB = RealmLogger.getInstance()
          .copyFromRealm(threadDB);
      editingThreadDB.setName(name);
      // A renamed thread is also marked not archived before the sync.
      editingThreadDB.setArchived(false);

      SyncThreadLegacyUC.INSTANCE.execute(editingThreadDB)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(CompletableExtension.untilLifecycleEnd(this))
          .subscribe(new BaseCompletableObserver());
    }
  }

  @Override public CharSequence getTitle(Resources resources) {
    return resources.getString(R.string.workspace_topic);
  }

  @Override public boolean canScrollVertically(int i) {
    // Reports false while no list view is bound, so callers never reach a null view.
    return listView != null && listView.canScrollVertically(i);
  }

  @Override public void onFlingOver(int y, long duration) {
    if (listView != null) {
      // The long duration is cast to int for smoothScrollBy, and nothing happens when the view is
      // not bound.
      listView.smoothScrollBy(y, (int) duration);
    }
  }
}
