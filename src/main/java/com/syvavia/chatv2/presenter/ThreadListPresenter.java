/*
 * Shows a paged list of a group's topic threads, either archived or active. init creates the
 * collection, gives it to the view, starts a live stored query and then requests page 0. Network
 * pages only fill the store; the live query emits the full matching list to updateThreadResult,
 * which diffs it against the collection, replaces its contents, and refreshes the general topic's
 * unread count and the empty state. loadedPages stops a page from being requested twice, and a
 * page that fails to load is removed so it can be tried again.
 */
package com.syvavia.chatv2.presenter;

import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadType;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.chatv2.collection.ThreadCollection;
import com.syvavia.chatv2.model.ThreadOptionParameter;
import com.syvavia.chatv2.usecase.ListThreadLegacyUC;
import com.syvavia.chatv2.view.ThreadListView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.Utils.RealmWorkerScheduler;
import com.syvavia.recents.model.Group;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ThreadListPresenter extends BasePresenter<ThreadListView, FragmentEvent> {

  /**
   * Used for both subscribeOn and unsubscribeOn, so the Realm query is opened and closed on the
   * same thread, since Realm instances are bound to one thread.
   */
  private static final Scheduler REALM_WORKER_SCHEDULER = RealmWorkerScheduler.INSTANCE.rx2();
  private static final int PAGE_SIZE = 20;
  /**
   * Number of preview images requested for each thread.
   */
  private static final int PREVIEW_IMAGES_SIZE = 4;

  private String groupId;
  private boolean isArchived;
  /**
   * Pages requested or in flight; a page is removed only when its request fails.
   */
  private Set<Integer> loadedPages = new HashSet<>();
  private ThreadCollection threadCollection;

  public ThreadListPresenter(ThreadListView view,
                             LifecycleProvider<FragmentEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init(String groupId, boolean isArchived) {
    this.groupId = groupId;
    this.isArchived = isArchived;
    threadCollection = new ThreadCollection();
    getView().initTopicList(threadCollection);
    subscribeThreads();
    load(0);
  }

  /**
   * For example, position 19 gives page 0, position 20 gives page 1 (20 is not above 20), position
   * 21 gives 1 + 1 = 2, and position 45 gives 2 + 1 = 3.
   */
  public void calculatePage(int lastItemPosition) {
    int page = lastItemPosition / PAGE_SIZE;
    if (lastItemPosition > PAGE_SIZE) {
      page = page + 1;
    }
    if (loadedPages.contains(page)) {
      return;
    }
    load(page);
  }

  public void load(final int page) {
    // The page is marked before the request, so scroll calls made while it is in flight do not
    // request it again.
    loadedPages.add(page);

    ThreadOptionParameter parameter = createThreadParam(page * PAGE_SIZE, PAGE_SIZE);
    ListThreadLegacyUC.INSTANCE
        .execute(groupId, parameter)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseCompletableObserver() {
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // Unmarking lets a later calculatePage call request this page again.
            loadedPages.remove(page);
          }
        });
  }

  /**
   * skip and limit count threads, not pages.
   */
  private ThreadOptionParameter createThreadParam(int skip, int limit) {
    ThreadOptionParameter threadOptionParameter = new ThreadOptionParameter();
    threadOptionParameter.setSkip(skip);
    threadOptionParameter.setLimit(limit);
    threadOptionParameter.setImageLength(PREVIEW_IMAGES_SIZE);
    threadOptionParameter.setArchived(isArchived);
    return threadOptionParameter;
  }

  private void subscribeThreads() {
    new EkoRealmQueryFactory<ThreadDB>()
        .createFlowable(this::getThreadQuery, true)
        .distinctUntilChanged()
        .subscribeOn(REALM_WORKER_SCHEDULER)
        .unsubscribeOn(REALM_WORKER_SCHEDULER)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(this::updateThreadResult);
  }

  /**
   * The general discussion thread is left out here; its unread count is shown separately by
   * updateThreadResult.
   */
  private RealmQuery<ThreadDB> getThreadQuery(Realm realm) {
    return realm.where(ThreadDB.class)
        .equalTo("gid", groupId)
        .equalTo("archived", isArchived)
        .isNotNull("name")
        .notEqualTo("type", ThreadType.GENERAL_DISCUSSION.getTypeName())
        .equalTo("isDeleted", false)
        .sort("lastActivity", Sort.DESCENDING);
  }

  private void updateThreadResult(List<ThreadDB> threads) {
    // The diff has to be computed before clearAndAddItem, because it compares the new list with
    // the collection's old contents.
    getView().updateTopicListView(threadCollection.calculateDiff(threads));
    threadCollection.clearAndAddItem(threads);
    int unread = Group.getGeneralTopicUnreadCount(groupId);
    getView().updateGeneralTopicUnreadCount(unread);
    getView().showEmptyStage(threads.size() == 0);
  }
}
