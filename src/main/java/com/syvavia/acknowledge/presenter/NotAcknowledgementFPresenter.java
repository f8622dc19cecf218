/*
 * Presenter for the list of users who have not yet acknowledged a message, built like the
 * acknowledged list presenter but filtering acknowledged == false. init reads the message id from
 * the intent, prepares the list, queries page 0, then subscribes so that any change to the
 * message's not-acknowledged count or to its unacknowledged rows sends the sorted rows and the
 * count to the view. onPageChanged asks for further pages, and the subscription stops when the
 * fragment lifecycle ends.
 */
package com.syvavia.acknowledge.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.acknowledge.NotAcknowledgementFView;
import com.syvavia.acknowledge.model.AcknowledgeUser;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.realm.AcknowledgeUserDBGetter;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class NotAcknowledgementFPresenter extends BasePresenter<NotAcknowledgementFView, FragmentEvent> {

    /**
     * The total shown with this list is the message's not-acknowledged count, not the number of
     * rows loaded so far.
     */
    private Function<MessageDB, Integer> getTotal = MessageDB::getNotAckUserCount;

    public NotAcknowledgementFPresenter(NotAcknowledgementFView view, LifecycleProvider<FragmentEvent> lifecycle) {
        super(view, lifecycle);
    }

    public void init() {
        String messageId = getMessageId();
        getView().setupNotAcknowledgementList();
        // Page 0 is requested first, and the subscription then delivers the stored rows as Realm
        // reports them.
        getView().queryNotAcknowledgment(messageId, 0, AcknowledgeUser.PAGE_SIZE);
        subscribeNotAcknowledgement(messageId);
    }

    /**
     * Each page request repeats the message id lookup and uses the same PAGE_SIZE as the first
     * query.
     */
    public void onPageChanged(int p) {
        getView().queryNotAcknowledgment(getMessageId(), p, AcknowledgeUser.PAGE_SIZE);
    }

    private void subscribeNotAcknowledgement(String messageId) {
        // Emits only after both the message and the rows have produced a value, then on any
        // change. distinctUntilChanged() drops a count only when it equals the one just before it.
        Flowable.combineLatest(MessageDBGetter.with()
                        ._idEqualTo(messageId)
                        .getAsync(RealmLogger.getInstance())
                        .map(getTotal)
                        .distinctUntilChanged(),
                AcknowledgeUserDBGetter.with()
                        .midEqualTo(messageId)
                        .acknowledgedEqualTo(false)
                        .sortByIndex()
                        .getAsync(RealmLogger.getInstance()),
                (total, acknowledgeUserDBs) -> {
                    // Rows arrive already sorted by index, so the view can show them as received
                    // alongside the count.
                    getView().updateNotAcknowledgementList(acknowledgeUserDBs, total);
                    return true;
                })
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new EmptyConsumer(), new ErrorConsumer());
    }

    private String getMessageId() {
        // Reads the same extra key as the acknowledged list presenter; the intent must carry
        // extras or getExtras() returns null.
        return getView().getUber().getIntent().getExtras().getString("com.syvavia.eko.MESSAGE_ID");
    }
}
