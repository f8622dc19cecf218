/*
 * Backs the scroll-down button of a chat room: attachToThread watches the thread's messages from
 * other users on the Realm worker scheduler, maps each result to its highest thread segment, and
 * tells the view about a new message when that segment grows while the view is shown. onClick only
 * scrolls the view to the last message.
 */
package com.syvavia.chatroom.presenter;

import com.syvavia.Models.MessageDB;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.chatroom.view.ScrollDownView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Utils.RealmWorkerScheduler;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.realm.Sort;

import java.util.List;

public class ScrollDownPresenter extends BasePresenter<ScrollDownView, ViewEvent> {

    private static final Scheduler REALM_WORKER_SCHEDULER = RealmWorkerScheduler.INSTANCE.rx2();

    /**
     * -1 means there is no baseline yet, so the first emission only records a segment and never
     * notifies.
     */
    private long lastThreadSegment = -1;

    public ScrollDownPresenter(ScrollDownView view,
                               LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init() {
        getView().inflateView();
    }

    public void attachToThread(final String threadId) {
        // Watch the newest message from other users and notify when a newer one arrives
        new EkoRealmQueryFactory<MessageDB>()
                .createFlowable(realm -> realm.where(MessageDB.class)
                        .equalTo("tid", threadId)
                        .notEqualTo("uid", EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                        .sort("threadSegment", Sort.DESCENDING))
                .map(getFirstThreadSegment)
                .subscribeOn(REALM_WORKER_SCHEDULER)
                .unsubscribeOn(REALM_WORKER_SCHEDULER)
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(threadSegment -> {
                    // For example, with 10 stored, a new value of 12 notifies, while 10 again or
                    // -1 does not. A hidden view still advances the stored segment, so that
                    // message is not reported later.
                    if (lastThreadSegment < threadSegment && lastThreadSegment != -1) {
                        if (getView().isShow()) {
                            getView().notifyNewMessage();
                        }
                    }
                    lastThreadSegment = threadSegment;
                });
    }

    /**
     * The query sorts by segment descending, so the first item is the newest; an empty result
     * gives -1, meaning nothing has been seen yet.
     */
    private Function<List<MessageDB>, Long> getFirstThreadSegment = messageDBs ->
            messageDBs.isEmpty() ? -1L : messageDBs.get(0).getThreadSegment();

    public void onClick() {
        getView().smoothScrollToLastMessage();
    }

}
