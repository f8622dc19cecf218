/*
 * Backs a list of a group's threads with their media counts for one media type. init stores its
 * arguments and then runs three steps in order: setupData builds the list collection and the
 * titles, subscribeData refreshes the list whenever the stored threads change, and load fetches
 * the next page of counts. Fetched counts reach the list only through the store, which triggers
 * updateList. currentPage moves forward only after a fetch succeeds, so repeated load calls walk
 * through the pages.
 */
package com.syvavia.chatv2.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.chatv2.collection.ThreadInfoCollection;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.usecase.GetThreadCountInfoLegacyUC;
import com.syvavia.chatv2.view.ThreadInfoListView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Sort;

public class ThreadInfoListPresenter extends BasePresenter<ThreadInfoListView, FragmentEvent> {

  private static final int PAGE_SIZE = 20;
  private static final String LIMIT_KEY = "limit";
  private static final String SKIP_KEY = "skip";

  private String groupId;
  private String threadMediaTypeApiKey;
  private MediaType mediaType;
  private String currentThreadId;
  /**
   * Count of pages fetched successfully; the next fetch skips currentPage * PAGE_SIZE threads.
   */
  private int currentPage = 0;
  private int mediaCount;

  public ThreadInfoListPresenter(ThreadInfoListView view,
                                 LifecycleProvider<FragmentEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init(String groupId, String currentThreadId, String threadMediaTypeApiKey,
                   int mediaCount) {
    this.groupId = groupId;
    this.threadMediaTypeApiKey = threadMediaTypeApiKey;
    this.currentThreadId = currentThreadId;
    this.mediaCount = mediaCount;
    setupData();
    subscribeData();
    load();
  }

  private void setupData() {
    // The media type is rebuilt from the API key string that init received.
    mediaType = MediaType.fromApiString(threadMediaTypeApiKey);
    ThreadInfoCollection collection = new ThreadInfoCollection(RealmLogger.getInstance(),
        groupId, mediaType);
    getView().setupList(collection, mediaType);
    // A mediaCount of -1 is shown as 0.
    getView().setAllTitleText(mediaCount == -1 ? 0 : mediaCount);
    // Runs only when a thread was already selected; firstOrError takes the thread's first stored
    // emission.
    if (currentThreadId != null) {
      ThreadDBGetter.with()
          ._idEqualTo(currentThreadId)
          .getAsync(RealmLogger.getInstance())
          .firstOrError()
          .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
          .subscribe(threadDB -> {
            // Flowable.just emits at once, so blockingFirst returns straight away with the
            // unpacked count for this record.
            int count = Flowable.just(threadDB.getMediaInfo())
                .map(mediaType.getDataUnpackStrategy())
                .blockingFirst();
            getView().setThreadTitleText(threadDB.getName(), count);
          });
    }
  }

  /**
   * Matches named, non-archived, non-deleted threads of the group, newest activity first; the
   * emitted list is ignored and each change only calls updateList.
   */
  private void subscribeData() {
    ThreadDBGetter.with()
        .gidEqualTo(groupId)
        .nameNotEqualTo(null)
        .archivedEqualTo(false)
        .isDeletedEqualTo(false)
        .sortByLastActivity(Sort.DESCENDING)
        .getAsync(RealmLogger.getInstance())
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(threadDBS -> getView().updateList());
  }

  public void load() {
    String[] mediaTypeApiKeys = new String[] {
        MediaType.MEDIA.getApiKey(),
        MediaType.FILE.getApiKey()
    };
    // For example, after two successful loads currentPage is 2, so skip is 2 * 20 = 40.
    int skip = currentPage * PAGE_SIZE;
    GetThreadCountInfoLegacyUC.INSTANCE
        .execute(groupId, mediaTypeApiKeys, skip, PAGE_SIZE)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseCompletableObserver() {
          @Override
          public void onComplete() {
            // Only success advances the page, so after a failure the next load asks for the same
            // range again.
            currentPage++;
          }
        });
  }
}
