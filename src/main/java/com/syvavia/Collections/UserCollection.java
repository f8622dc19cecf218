/*
 * Exposes the account's network contacts, or the users carrying one tag sorted by first name, last
 * name and email, and pages them from the server twenty-five at a time. A setupAndLoadInitialData
 * overload must run first. It loads the first account record, picks the local list, listens for
 * changes on the account and requests offset 0. Each response replaces a run of the account's
 * network contacts at the offset it was asked for. recordsToDisplay caps what userCount exposes.
 * queryStateEventBus reports querying, idle, empty or end-of-list states, and cleanUp stops
 * further posts and writes.
 */
package com.syvavia.Collections;

import com.syvavia.App.RealmLogger;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.BaseSingleObserver;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class UserCollection
{
    AccountDB accountDB;
    Realm realm;
    private RealmChangeListener realmChangeListener;
    List<UserDB> users = new RealmList<>();
    private AtomicBoolean noMoreUsers = new AtomicBoolean(false);
    private AtomicBoolean noItems = new AtomicBoolean(false);
    private AtomicBoolean loadingUsers = new AtomicBoolean(false);
    /**
     * Set by cleanUp; checked by the listener and handleServerData so nothing is posted or written
     * after teardown.
     */
    private volatile boolean cleanedUp = false;
    /**
     * True when loadMoreUsers already widened the window from stored rows, so the response does
     * not widen it a second time.
     */
    private volatile boolean addedRecords = false;
    private int recordsToDisplay;
    private static final int recordsPerPage = 25;
    public EventBus itemsUpdated = new EventBus();

    public EventBus queryStateEventBus = new EventBus();

    private String tagId;

    public void cleanUp() {
        cleanedUp = true;
        RealmLogger.removeRealmChangeListener(accountDB, realmChangeListener);
    }



    /**
     * Replaces up to count entries starting at index with the page, in one async transaction.
     * Removal stops at the list end. Items are inserted back to front at the same index so they
     * keep page order: with index 25 and page [a, b, c], c goes in first, then b and a before it,
     * leaving a, b, c.
     */
    public void handleServerData(final JSONArray data, final int index, final int count) {

        // Clearing the flag here keeps an empty page or a torn-down collection from leaving the
        // loading state set.
        if (data.length() == 0 || cleanedUp) {
            setLoadingUsers(false);
            return;
        }

        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realm) throws Exception {
                AccountDB accountDB = AccountDBGetter.with().first().get(realm);
                int countCopy = count;
                RealmList<UserDB> networkContacts = accountDB.getNetworkContacts();
                while (countCopy > 0 && index < networkContacts.size()) {
                    networkContacts.remove(index);
                    countCopy--;
                }
                for (int i = data.length() - 1; i >= 0; i--) {
                    UserDB userDB = User.createOrUpdate(realm, data.optJSONObject(i)).db;
                    networkContacts.add(index, userDB);
                }
                itemsUpdated.post(true);
                setLoadingUsers(false);
            }
        });
    }

    public void setupAndLoadInitialData(final Realm realm) {
        // Arguments are offset, limit and an optional tag id, the same shape loadMoreUsers sends.
        setupAndLoadInitialData(realm, new Object[] {0, recordsPerPage });
    }

    public void setupAndLoadInitialData(final Realm realm, final String tagId) {
        this.tagId = tagId;
        setupAndLoadInitialData(realm, new Object[] {0, recordsPerPage, tagId });
    }

    /**
     * With a tag, returns a live query of matching users; without one, the account's own network
     * contacts list.
     */
    protected List<UserDB> queryInitialUserData(String tagId) {
        if (tagId != null) {
            return realm.where(UserDB.class).equalTo("tags._id", tagId)
                    .sort(new String[]{"firstname", "lastname", "email"},
                            new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}).findAll();
        } else {
            return accountDB.getNetworkContacts();
        }
    }

    private void setupAndLoadInitialData(final Realm realm, Object[] args) {
        this.realm = realm;

        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                if (!cleanedUp) {
                    itemsUpdated.post(true);
                }
            }
        };


        accountDB = AccountDBGetter.with().first().get(realm);
        RealmLogger.addRealmChangeListener(accountDB, realmChangeListener);
        if (accountDB != null) {
            users = queryInitialUserData(tagId);
        }

        if (users != null && users.size() > 0) {
            itemsUpdated.post(true);

        }
        setLoadingUsers(true);
        RxEkoStream.INSTANCE.send(UserRequestAction.GET_NETWORK_CONTACTS, args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkContactsRequestObserver(0));
    }

    public void loadMoreUsers() {
        this.loadMoreUsers(recordsToDisplay, recordsPerPage);
    }

    public void loadMoreUsersFromTagId(final String id) {
        this.loadMoreUsers(recordsToDisplay, recordsPerPage, id);
    }

    private void loadMoreUsers(Object... args) {

        if (noMoreUsers.get() || loadingUsers.get()) {
            return;
        }
        addedRecords = false;
        setLoadingUsers(true);
        // The page is inserted at the window start taken before it grows, e.g. index 25 while the
        // window moves to 50.
        int queryIndex = recordsToDisplay;
        // With more rows stored than shown, say 60 against a window of 25, the window grows to 50
        // at once.
        if (users.size() > recordsToDisplay) {
            recordsToDisplay += recordsPerPage;
            itemsUpdated.post(true);
            addedRecords = true;
        }


        RxEkoStream.INSTANCE.send(UserRequestAction.GET_NETWORK_CONTACTS, args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkContactsRequestObserver(queryIndex));
    }

    public UserDB userForIndex(int row) {
        return users.get(row);
    }

    public int userCount() {
        if (users == null) {
            return 0;
        }
        return Math.min(users.size(), recordsToDisplay);
    }

    private void setLoadingUsers(boolean loadingUsers) {
        this.loadingUsers.set(loadingUsers);
        if (loadingUsers) {
            queryStateEventBus.post(QueryState.Querying);
        } else {
            // After the last page, the idle state is reported as NoItems when the first page held
            // a single row, and NoMoreOldItems otherwise.
            if (noMoreUsers.get()) {
                if (noItems.get()) {
                    queryStateEventBus.post(QueryState.NoItems);
                } else {
                    queryStateEventBus.post(QueryState.NoMoreOldItems);
                }
            } else {
                queryStateEventBus.post(QueryState.NotQuerying);
            }
        }
    }

    public class NetworkContactsRequestObserver extends BaseSingleObserver<RxRpcCallback.Result> {
        private int contactsQueryIndex;

        public NetworkContactsRequestObserver(int contactsQueryIndex) {
            this.contactsQueryIndex = contactsQueryIndex;
        }

        @Override
        public void onSuccess(RxRpcCallback.Result result) {
            if (result.getResult1().isPresent()) {
                // On the first page addedRecords is still false, so the window goes from 0 to 25.
                if (!addedRecords) {
                    recordsToDisplay += recordsPerPage;
                }
                final JSONArray data = (JSONArray) result.getResult1().get();
                noItems.set(data.length() == 1 && recordsToDisplay == recordsPerPage);


                noMoreUsers.set(data.length() < recordsPerPage);
                // Replaces recordsPerPage entries at the requested offset whatever the page
                // length; handleServerData clears the loading flag afterwards.
                handleServerData(data, contactsQueryIndex, recordsPerPage);

            } else {
                setLoadingUsers(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            setLoadingUsers(false);
        }
    }
}
