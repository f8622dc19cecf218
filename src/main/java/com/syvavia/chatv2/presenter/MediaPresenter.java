/*
 * Tracks how many media items a group has and, once a thread is chosen, how many that thread has,
 * and pushes these counts and the thread name to the view. init stores the group id and media
 * type, then load starts a network fetch for the first page of thread counts and subscribes to the
 * group's stored record. The network result is not read here; the view's counts come from the
 * stored-record subscriptions. Selecting a group or a thread rebuilds the media list and
 * subscribes again, with every subscription passing the same disposable key. The last group count
 * is kept so that the thread selector can pass it on.
 */
package com.syvavia.chatv2.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.usecase.GetThreadCountInfoLegacyUC;
import com.syvavia.chatv2.view.MediaView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MediaPresenter extends BasePresenter<MediaView, FragmentEvent> {

  /**
   * Static, so the key is computed once when the class loads and all instances of this presenter
   * share it.
   */
  private static final String UNIQUE_DISPOSABLE_ID = "id" + System.currentTimeMillis();

  private String groupId;
  private MediaType mediaType;

  private String currentThreadId;
  /**
   * Last group count sent to the view; it is reset to 0 on error and handed to the thread info
   * list by onThreadSelectorClick.
   */
  private int currentGroupMediaCount;

  public MediaPresenter(MediaView view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init(String groupId, MediaType mediaType) {
    this.groupId = groupId;
    this.mediaType = mediaType;
    load();
  }

  public void onDestroy() {}

  /**
   * Requests both the media and the file keys whatever mediaType is, with skip 0 and limit 20;
   * completion is only passed to BaseCompletableObserver.
   */
  public void load() {
    String[] mediaTypeApiKeys = new String[] {MediaType.MEDIA.getApiKey(), MediaType.FILE.getApiKey()};
    GetThreadCountInfoLegacyUC.INSTANCE
        .execute(groupId, mediaTypeApiKeys, 0, 20)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseCompletableObserver());
    groupMediaCountSubscription(groupId);
  }

  /**
   * The argument drives the view and the subscription, while the groupId field keeps the value
   * from init, which the thread methods use.
   */
  public void onGroupSelected(String groupId) {
    currentThreadId = null;
    // A null thread id asks the view for the group-wide list.
    getView().setupMediaListView(groupId, null, mediaType);
    groupMediaCountSubscription(groupId);
  }

  public void onThreadSelected(String threadId) {
    currentThreadId = threadId;
    getView().setupMediaListView(groupId, threadId, mediaType);
    threadMediaCountSubscription();
  }

  public void onThreadSelectorClick() {
    getView()
        .presentThreadInfoList(groupId, mediaType, currentThreadId, currentGroupMediaCount);
  }

  /**
   * Records without media info are dropped, so no count is sent for them; otherwise mediaType's
   * unpack strategy turns the media info into a count. On error the view and the field both fall
   * back to 0.
   */
  private void groupMediaCountSubscription(String groupId) {
    GroupDBGetter.with()
        ._idEqualTo(groupId)
        .getAsync(RealmLogger.getInstance())
        .filter(groupDB -> groupDB.getMediaInfo() != null)
        .map(GroupDB::getMediaInfo)
        .map(mediaType.getDataUnpackStrategy())
        .doOnError(throwable -> {
          getView().setGroupMediaCount(0);
          currentGroupMediaCount = 0;
        })
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider(), UNIQUE_DISPOSABLE_ID))
        .subscribe(count -> {
          getView().setGroupMediaCount(count);
          currentGroupMediaCount = count;
        });
  }

  /**
   * The thread name is sent before mapping on each emission; unlike the group path, this one has
   * no null filter or error handler.
   */
  private void threadMediaCountSubscription() {
    ThreadDBGetter.with()
        ._idEqualTo(currentThreadId)
        .getAsync(RealmLogger.getInstance())
        .doOnNext(thread -> getView().setThreadName(thread.getName()))
        .map(ThreadDB::getMediaInfo)
        .map(mediaType.getDataUnpackStrategy())
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider(), UNIQUE_DISPOSABLE_ID))
        .subscribe(count -> getView().setThreadMediaCount(count));
  }
}
