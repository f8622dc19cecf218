package com.syvavia.contacts.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.common.collection.ConcatList;
import com.syvavia.contacts.usecase.GetContactsLegacyUC;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.internetwork.model.ExternalUserDB;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import org.json.JSONArray;

/**
 * The contact list of the contacts tab and the user pickers: the favourite users, then the
 * external ones, then the colleagues of the network in the server's order. Colleagues come from
 * the server a page (Contacts.PAGE_SIZE) at a time: the first page on loadFirstPage, the next one
 * when the list's last stored colleague is shown, until the latest contact index says that all of
 * them are there. Screens put their own rows first (concatWith) before the base rows, and may
 * choose other favourite or external rows (favoriteUserQuery, externalUserQuery).
 */
public class DefaultContactCollection<E> extends ConcatList<Contact> implements ContactCollection {

    private final LifecycleProvider<E> lifecycleProvider;
    private final Flowable<RealmResults<ContactIndexListDB>> contactIndexFlowable;
    private RealmResults<ContactDB> colleagues;
    private int totalColleagues = Integer.MAX_VALUE;
    private boolean loading;

    public DefaultContactCollection(LifecycleProvider<E> lifecycleProvider, Realm realm,
                                    Flowable<RealmResults<ContactIndexListDB>> contactIndexFlowable) {
        this.lifecycleProvider = lifecycleProvider;
        this.contactIndexFlowable = contactIndexFlowable;
        initializeCollection(realm);
    }

    protected void initializeCollection(Realm realm) {
        concatWith(favoriteUserQuery(realm));
        concatWith(externalUserQuery(realm));
        colleagues = realm.where(ContactDB.class).sort("localPosition", Sort.ASCENDING).findAll();
        concatWith(colleagues, (list, indexOfItem) -> {
            if (indexOfItem == list.size() - 1) {
                loadNextPage();
            }
        });
        contactIndexFlowable
            .filter(indexLists -> indexLists.isLoaded() && !indexLists.isEmpty())
            .compose(FlowableExtension.untilLifecycleEnd(lifecycleProvider))
            .subscribe(indexLists -> totalColleagues = indexLists.get(0).getUserCount());
    }

    protected List<UserDB> favoriteUserQuery(Realm realm) {
        return realm.where(UserDB.class).equalTo("isFavoriteContact", true).sort("firstname").findAll();
    }

    protected List<ExternalUserDB> externalUserQuery(Realm realm) {
        return realm.where(ExternalUserDB.class).findAll();
    }

    @Override
    public void loadFirstPage() {
        if (colleagues.isEmpty()) {
            loadNextPage();
        }
    }

    private void loadNextPage() {
        // Other rows come in too (a task's assignees, at position 0): the next page starts after the last page's
        // position, not at the row count, which would skip as many colleagues of the network.
        final int skip = colleagues.isEmpty() ? 0 : colleagues.last().getLocalPosition() + 1;
        if (loading || skip >= totalColleagues) {
            return;
        }
        loading = true;
        GetContactsLegacyUC.INSTANCE.execute(skip, Contacts.PAGE_SIZE, "")
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(lifecycleProvider))
            .subscribe(new BaseSingleObserver<JSONArray>() {
                @Override
                public void onSuccess(JSONArray page) {
                    loading = false;
                    if (page.length() < Contacts.PAGE_SIZE) {
                        totalColleagues = skip + page.length();
                    }
                    RealmUtil.executeTransactionAsync(RealmLogger.getConfig(),
                        realm -> Contacts.createOrUpdate(realm, page, skip));
                }

                @Override
                public void onError(Throwable e) {
                    loading = false;
                    super.onError(e);
                }
            });
    }

    /**
     * The letter of the row's section: favourite, external, or the colleague's index letter.
     */
    @Override
    public Character getCharacterForElement(int element) {
        Contact contact = get(element);
        return Contacts.Header.fromContact(contact).getCharacter(contact);
    }
}
