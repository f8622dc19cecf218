/*
 * Keeps a paged, live list of one group's threads, without discussions or deleted threads, and
 * reports loading state to observers. activateCollection must be called first: it sets the group
 * id, stores each Realm query result in threads and emits on the items relay. The fetch methods
 * request pages from ThreadQueryLegacyUC and update the paging flags from the returned count.
 * recordsToDisplay caps how many stored threads threadCount exposes, and the three flags decide
 * which QueryState setLoadingThreads publishes.
 */
package com.syvavia.Collections;

import androidx.fragment.app.FragmentManager;

import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.ThreadRequestAction;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.domain.thread.ThreadQueryLegacyUC;
import com.syvavia.eko.Utils.RealmWorkerScheduler;
import com.syvavia.realm.ThreadDBGetter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadCollection {
    /**
     * These are publish processors, so subscribers only see events sent after they subscribe, and
     * the observe methods keep only the latest event under backpressure.
     */
    private PublishProcessor<Boolean> itemsUpdatedRelay = PublishProcessor.create();
    private PublishProcessor<QueryState> queryStateRelay = PublishProcessor.create();
    private static final int recordsPerPage = 100;
    /**
     * Starts at one page of 100 and grows by 100 when an older page is requested.
     */
    private int recordsToDisplay = 0;
    private AtomicBoolean noMoreOldThreads = new AtomicBoolean(false);
    private AtomicBoolean noItems = new AtomicBoolean(false);
    private AtomicBoolean loadingThreads = new AtomicBoolean(false);
    private String groupId;

    List<ThreadDB> threads;

    public ThreadCollection() {
        super();
        recordsToDisplay = recordsPerPage;
    }

    public Flowable<Boolean> observeItemUpdated() {
        return itemsUpdatedRelay.onBackpressureLatest();
    }

    public Flowable<QueryState> observeQueryState() {
        return queryStateRelay.onBackpressureLatest();
    }

    /**
     * threads stays null until this flowable emits, and threadCount returns 0 until then.
     */
    public Flowable<List<ThreadDB>> activateCollection (String groupId) {
        this.groupId = groupId;
        // isArchived is read when the query is built, so a subclass that overrides it gets
        // archived threads here too.
        return new EkoRealmQueryFactory<ThreadDB>().createFlowable(realm ->
                realm
                .where(ThreadDB.class)
                .equalTo("gid", this.groupId)
                .equalTo("archived", isArchived())
                .notEqualTo("type", "discussion")
                .notEqualTo("isDeleted", true)
                .sort("lastActivity", Sort.DESCENDING)
        )
    .subscribeOn(RealmWorkerScheduler.INSTANCE.rx2())
    .unsubscribeOn(RealmWorkerScheduler.INSTANCE.rx2())
    .distinctUntilChanged()
    .observeOn(AndroidSchedulers.mainThread())
    .doOnNext(results -> { threads = results; itemsUpdatedRelay.onNext(true); });
    }

    /**
     * Fetches the first page with skip 0 and publishes Querying on subscription.
     */
    public Single<Integer> loadInitialDataWithGroup() {
        return fetchThread(0,  disposable -> setLoadingThreads(true));
    }

    public String getGroupId() {
        return groupId;
    }

    public Single<Integer> loadMoreOldThreads() {
        // While a fetch is running, or after the last page came back short, this returns a Single
        // that never emits, so the caller gets no result.
        if (noMoreOldThreads.get() || loadingThreads.get()) {
            return Single.never();
        } else {
            // Skips the threads already counted by recordsToDisplay; after the first page, the
            // request skips 100 and asks for 100.
            return fetchThread(recordsToDisplay, disposable -> {
                setLoadingThreads(true);
                // With 150 stored threads and a cap of 100, threadCount is 100 and min(150, 200)
                // is 150, so the cap grows to 200.
                if (threadCount() != Math.min(threads.size(), recordsToDisplay + recordsPerPage)) {
                    recordsToDisplay += recordsPerPage;
                }
            });
        }
    }

    private Single<Integer> fetchThread(
            int skip,
            Consumer<Disposable> doOnSubscribe
    ) {
        return ThreadQueryLegacyUC.INSTANCE.execute(
            groupId,
            skip,
            recordsPerPage,
            isArchived()
        ).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(doOnSubscribe)
        .doOnSuccess(new ThreadQueryConsumer())
        .doOnError(e -> {setLoadingThreads(false);});
    }


    private class ThreadQueryConsumer implements Consumer<Integer> {
        @Override
        public void accept(Integer resultSize) {
            // noItems is set only for a result size of 1 on the first page. noMoreOldThreads is
            // set when fewer than 100 come back: a result of 40 stops further older-page requests.
            noItems.set((resultSize == 1 && recordsToDisplay == recordsPerPage));
            noMoreOldThreads.set(resultSize < recordsPerPage);
            setLoadingThreads(false);
        }
    }

    public Completable setArchiveState(final String threadId, final boolean archived) {
        // Querying is published as soon as the method is called, before anyone subscribes. The
        // local archived flag is written only after the server request succeeds.
        setLoadingThreads(true);
        return RxEkoStream.INSTANCE.send(
                ThreadRequestAction.SET_ARCHIVE_STATE,
                threadId,
                archived
        ).subscribeOn(Schedulers.io()).map((a)->{

            setLoadingThreads(false);
            ThreadDBGetter.with()._idEqualTo(threadId).edit().setArchived(archived).execute();
            return true;
        }).ignoreElement()
        .doOnError(e -> {setLoadingThreads(false);}).subscribeOn(Schedulers.io());
    }

    public ThreadDB threadForIndex(int index) {
        return threads.get(index);
    }

    public int threadCount() {
        if (threads == null) {
            return 0;
        }
        return Math.min(threads.size(), recordsToDisplay);
    }

    /**
     * Publishes Querying while busy. Otherwise it publishes NoItems or NoMoreOldItems once paging
     * has ended, or NotQuerying while more pages may exist.
     */
    private void setLoadingThreads(boolean bool) {
        this.loadingThreads.set(bool);
        if (bool) {
            queryStateRelay.onNext(QueryState.Querying);
        } else if (noMoreOldThreads.get()) {
            if (noItems.get()) {
                queryStateRelay.onNext(QueryState.NoItems);
            } else {
                queryStateRelay.onNext(QueryState.NoMoreOldItems);
            }
        } else {
            queryStateRelay.onNext(QueryState.NotQuerying);
        }
    }

    public Completable deleteThread(final String threadId, final FragmentManager fragmentManager) {
        setLoadingThreads(true);
        // The local thread is marked deleted only after the server delete succeeds, on the Realm
        // worker scheduler. The live query then drops it because it excludes deleted threads.
        return RxEkoStream.INSTANCE.send(ThreadRequestAction.DELETE, threadId)
        .flatMapCompletable((a) -> {
            setLoadingThreads(false);
            return ThreadDBGetter
                .with()._idEqualTo(threadId)
                    .edit().setIsDeleted(true)
                    .execute()
                    .ignoreElements()
                .subscribeOn(RealmWorkerScheduler.INSTANCE.rx2())
                .unsubscribeOn(RealmWorkerScheduler.INSTANCE.rx2());
        }).doOnError(e -> {setLoadingThreads(false);});
    }

    /**
     * Returning true in a subclass switches both the live query and the server fetches to archived
     * threads.
     */
    protected boolean isArchived() {
        return false;
    }
}
