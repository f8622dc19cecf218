/*
 * Drives the card activity screen. init stores the card id, requests the first page of logs
 * through CardActivityRepository and subscribes to the card's stored logs, which reach the view
 * newest first whenever they change. Page loads only fetch data into storage, and the live query
 * subscription alone updates the view. loadedPages records requested pages so scrolling does not
 * request one twice, and a failed load removes its page so it can be requested again. Both streams
 * stop with the lifecycle provider.
 */
package com.syvavia.card.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.data.repository.CardActivityRepository;
import com.syvavia.card.view.CardActivityView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CardActivityPresenter extends BasePresenter<CardActivityView, ActivityEvent> {

    private static final int PAGE_SIZE = 15;

    private String cardId;

    private List<Integer> loadedPages = Lists.newArrayList();

    /**
     * Copies the live query results into plain objects before they are handed to the view.
     */
    private final Function<RealmResults<CardActivityDB>, List<CardActivityDB>> copyFromRealm =
            logs -> RealmLogger.getInstance().copyFromRealm(logs);

    private final Consumer<List<CardActivityDB>> cardActivityObserver =
            logs -> getView().updateView(logs);

    public CardActivityPresenter(CardActivityView view,
                                 LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    /**
     * init must run before onScrolled or load, because both use cardId.
     */
    public void init(String cardId) {
        this.cardId = cardId;
        markRead();
        load(0);
        subscribeCardLog();
    }

    private void markRead() {
    }

    public void onScrolled(int lastVisibleItemPosition) {
        // Past position 20 the page index moves up by one so the next page is fetched ahead of the
        // scroll. For example, position 25 gives 25 / 15 = 1, then 2.
        int page = lastVisibleItemPosition / PAGE_SIZE;
        if (lastVisibleItemPosition > 20) {
            page = page + 1;
        }
        if (!loadedPages.contains(page)) {
            loadedPages.add(page);
            load(page);
        }
    }

    public void load(final int page) {
        // Page 2 starts at offset 30 and asks for 15 rows.
        int from = page * PAGE_SIZE;
        CardActivityRepository.load(cardId, from, PAGE_SIZE)
                .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Allow the failed page to be requested again
                        if (loadedPages.size() > 0 && loadedPages.contains(page)) {
                            loadedPages.remove(Integer.valueOf(page));
                        }
                    }
                });
    }

    /**
     * findAllAsync with asFlowable emits again each time matching rows change, so new logs reach
     * the view without another load call.
     */
    private void subscribeCardLog() {
        RealmLogger.getInstance()
                .where(CardActivityDB.class)
                .equalTo("cardId", cardId)
                .sort("createdAt", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .map(copyFromRealm)
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(cardActivityObserver, new BaseErrorConsumer());
    }
}
