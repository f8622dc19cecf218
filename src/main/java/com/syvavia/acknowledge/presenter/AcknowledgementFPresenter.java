/*
 * Presenter for the list of users who acknowledged a message. init reads the message id from the
 * hosting intent, prepares the list, asks the view for page 0, then subscribes to live Realm data.
 * Each change to the message's acknowledged count or to its acknowledged rows pushes the sorted
 * rows and the total to the view. onPageChanged requests further pages, and the subscription ends
 * with the fragment lifecycle.
 */
package com.syvavia.acknowledge.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.acknowledge.AcknowledgementFView;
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

public class AcknowledgementFPresenter extends BasePresenter<AcknowledgementFView, FragmentEvent> {

    /**
     * Picks the acknowledged count off the message; it is the total the view receives along with
     * the rows.
     */
    private Function<MessageDB, Integer> getTotal = MessageDB::getAckUserCount;

    public AcknowledgementFPresenter(AcknowledgementFView view, LifecycleProvider<FragmentEvent> lifecycle) {
        super(view, lifecycle);
    }

    public void init() {
        String messageId = getMessageId();
        getView().setupAcknowledgementList();
        // The first page is queried before the live subscription is set up, so the view has a
        // request in flight right away.
        getView().queryAcknowledgment(messageId, 0, AcknowledgeUser.PAGE_SIZE);
        subscribeAcknowledgement(messageId);
    }

    /**
     * p is the page number the view reports; the message id is read again from the intent on each
     * call.
     */
    public void onPageChanged(int p) {
        getView().queryAcknowledgment(getMessageId(), p, AcknowledgeUser.PAGE_SIZE);
    }

    private void subscribeAcknowledgement(String messageId) {
        // Emits only after both sources have produced a value, then on any change to either.
        // distinctUntilChanged() passes a count only when it differs from the previous one.
        Flowable.combineLatest(MessageDBGetter.with()
                        ._idEqualTo(messageId)
                        .getAsync(RealmLogger.getInstance())
                        .map(getTotal)
                        .distinctUntilChanged(),
                AcknowledgeUserDBGetter.with()
                        .midEqualTo(messageId)
                        .acknowledgedEqualTo(true)
                        .sortByIndex()
                        .getAsync(RealmLogger.getInstance()),
                (total, acknowledgeUserDBs) -> {
                    // The view gets both values together; the returned true only gives
                    // combineLatest something to emit and is discarded.
                    getView().updateAcknowledgementList(acknowledgeUserDBs, total);
                    return true;
                })
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new EmptyConsumer(), new ErrorConsumer());
    }

    private String getMessageId() {
        // The hosting intent must carry extras, because getExtras() returns null when it has none;
        // a missing key yields null.
        return getView().getUber().getIntent().getExtras().getString("com.syvavia.eko.MESSAGE_ID");
    }

}
