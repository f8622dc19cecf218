/*
 * Adapts a live stream of Realm query results for external users into the indexed
 * ContactCollection that lists read from. Each emission replaces the held list, and size and get
 * read whichever list was stored last.
 */
package com.syvavia.internetwork.model;

import com.syvavia.common.model.BaseAdapteeCollection;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactCollection;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Flowable;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

public class ExternalContactCollection extends BaseAdapteeCollection<Contact> implements ContactCollection {

    /**
     * Starts empty, so size returns 0 until the first emission arrives.
     */
    private List<ExternalUserDB> externalContacts = Collections.emptyList();

    public ExternalContactCollection(
            Flowable<RealmResults<ExternalUserDB>> contactsObservable,
            LifecycleProvider<FragmentEvent> lifecycleProvider
    ) {
        // The subscription runs only for its doOnNext side effect. It is tied to the fragment
        // lifecycle through untilLifecycleEnd, and errors go to BaseErrorConsumer.
        contactsObservable
                .doOnNext(contacts -> externalContacts = contacts)
                .compose(FlowableExtension.untilLifecycleEnd(lifecycleProvider))
                .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
    }

    @Override
    public int size() {
        return externalContacts.size();
    }

    @Override
    public Contact get(int i) {
        return externalContacts.get(i);
    }

    /**
     * There is nothing to fetch here, because data arrives only through the stream subscribed in
     * the constructor.
     */
    @Override
    public void loadFirstPage() {
        // no op
    }

    /**
     * Returning null gives no index letter for any element.
     */
    @Override
    public Character getCharacterForElement(int i) {
        return null;
    }
}
