/*
 * Shows paged media or file messages for one thread, or for the whole group when no thread id is
 * set. init only stores the ids and media type; getByThread or getByGroup then starts a
 * stored-message subscription and loads page 0. Each network page only writes messages to the
 * store. The subscription fires when the number of matching stored messages changes and asks
 * MediaMessageManager for a fresh collection, which goes to the view on the main thread.
 * loadedPages tracks requested pages, and each load also requests any earlier pages, from 1
 * upward, that are not loaded yet.
 */
package com.syvavia.chatv2.presenter;

import android.text.TextUtils;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.chatv2.media.MediaMessageManager;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.usecase.GetGroupMediaLegacyUC;
import com.syvavia.chatv2.usecase.GetThreadMediaLegacyUC;
import com.syvavia.chatv2.view.ThreadMediaView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle3.LifecycleProvider;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ThreadMediaPresenter extends BasePresenter<ThreadMediaView, ViewEvent> {

  /**
   * Key for untilLifecycleEnd, so each query of this presenter replaces its previous one instead of
   * stacking; one a presenter, since the media and files pages query side by side.
   */
  private final String UNIQUE_DISPOSABLE_ID = "id" + System.identityHashCode(this);
  private static final int PAGE_SIZE = 20;

  /**
   * Equality key for distinctUntilChanged: a store change that leaves the number of matching
   * messages the same does not trigger another query.
   */
  private static final Function<RealmResults<MessageDB>, Integer> distinctMessageCount
      = messageDBS -> messageDBS.size();

  /**
   * Pages requested or in flight; a page is removed when its request fails.
   */
  private Set<Integer> loadedPages = new HashSet<>();

  private String groupId;
  private String threadId;
  private MediaType mediaType;

  public ThreadMediaPresenter(ThreadMediaView view,
                              LifecycleProvider<ViewEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init(String groupId, String threadId, MediaType mediaType) {
    this.groupId = groupId;
    this.threadId = threadId;
    this.mediaType = mediaType;
  }

  public void getByThread() {
    subscribeThreadMediaData();
    load(0);
  }

  public void getByGroup() {
    subscribeGroupMediaData();
    load(0);
  }

  public void detach() {
  }

  /**
   * Same arithmetic as the thread list: position 20 gives page 1, position 21 gives 2, and
   * position 45 gives 3; pages already marked are skipped.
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
    // The page is marked before the back-fill, so calls from the same scroll do not request it
    // again.
    loadedPages.add(page);
    checkMissingPage(page);
    int skip = page * PAGE_SIZE;
    getView().showLoadingStage(true);
    // A null or empty threadId switches to the group-wide fetch.
    Completable loader = TextUtils.isEmpty(threadId)?
        GetGroupMediaLegacyUC.INSTANCE.execute(groupId, mediaType.getApiKey(), skip, PAGE_SIZE):
        GetThreadMediaLegacyUC.INSTANCE.execute(threadId, mediaType.getApiKey(), skip, PAGE_SIZE);
    loader
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseCompletableObserver() {
          @Override
          public void onComplete() {
            getView().showLoadingStage(false);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            getView().showLoadingStage(false);
            // Unmarking lets calculatePage or a later back-fill request this page again.
            loadedPages.remove(page);
          }
        });
  }

  /**
   * Collects every missing page first, then loads them in increasing order. For example, load(4)
   * with {0, 4} marked fills in 1, 2 and 3, and each nested call finds its lower pages already
   * marked. The loop starts at 1, so page 0 is not included.
   */
  private void checkMissingPage(int page) {
    ArrayList<Integer> missingPages = Lists.newArrayList();
    for (int i = 1; i < page; i++) {
      if (!loadedPages.contains(i)) {
        missingPages.add(i);
      }
    }
    for (Integer missingPage : missingPages) {
      load(missingPage);
    }
  }

  /**
   * Each qualifying store change reruns the thread media query; errors go to ErrorConsumer.
   */
  private void subscribeThreadMediaData() {
    applyOptions(MessageDBGetter.with().tidEqualTo(threadId))
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(messageDBs -> queryThreadMediaData(), new ErrorConsumer());
  }

  /**
   * Group counterpart of the thread subscription: messages are matched by group id, and the group
   * media query runs again.
   */
  private void subscribeGroupMediaData() {
    applyOptions(MessageDBGetter.with().gidEqualTo(groupId))
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(messageDBs -> queryGroupMediaData(), new ErrorConsumer());
  }

  /**
   * Matches messages whose type is one of the media type's message types and emits only when the
   * result size changes.
   */
  private Flowable<RealmResults<MessageDB>> applyOptions(MessageDBGetter messageDBGetter) {
    return messageDBGetter
        .typeIn(getMessageTypeApiKeys(mediaType.getMessageTypes()))
        .acceptEmpty()
        .getAsync(RealmLogger.getInstance())
        .distinctUntilChanged(distinctMessageCount);
  }

  /**
   * MediaMessageManager returns an RxJava 1 stream, which RxJavaInterop converts to RxJava 2. The
   * group and thread queries pass the same per-instance key.
   */
  private void queryGroupMediaData() {
    RxJavaInterop.toV2Flowable(
        MediaMessageManager
            .with(mediaType)
            .getByGroup(groupId)
    )
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider(), UNIQUE_DISPOSABLE_ID))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(mediaMessageCollection -> getView().updateView(mediaMessageCollection), new ErrorConsumer());
  }

  private void queryThreadMediaData() {
    RxJavaInterop.toV2Flowable(
        MediaMessageManager
            .with(mediaType)
            .getByThread(threadId)
    )
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider(), UNIQUE_DISPOSABLE_ID))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(mediaMessageCollection -> getView().updateView(mediaMessageCollection), new ErrorConsumer());
  }

  /**
   * Converts each message type to its API key string through MessageType.TO_API_KEY, keeping the
   * order of the collection.
   */
  private String[] getMessageTypeApiKeys(Collection<MessageType> messageTypes) {
    return FluentIterable.from(messageTypes)
        .transform(MessageType.TO_API_KEY)
        .toArray(String.class);
  }
}
