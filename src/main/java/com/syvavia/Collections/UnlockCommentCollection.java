/*
 * Keeps a live, locally stored list of unlock-type messages for one thread and pages it in from
 * the server fifteen at a time. setupAndLoadInitialDataWithThread must run first. It registers the
 * change listener, runs the local query sorted descending by the chosen field, and sends the first
 * request. loadMoreMessages then widens the displayed window and asks for the next page. Server
 * pages are written in an async transaction, and the commit reaches the UI through itemsUpdated,
 * while queryStateEventBus reports whether a request is in flight.
 */
package com.syvavia.Collections;

import com.syvavia.App.RealmLogger;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.rx.BaseSingleObserver;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class UnlockCommentCollection
{
    RealmResults<MessageDB> messages;
    private RealmChangeListener realmChangeListener;
    public EventBus itemsUpdated;

    AtomicBoolean loadingNewMessages = new AtomicBoolean(false);
    private AtomicBoolean noItems = new AtomicBoolean(false);
    private AtomicBoolean noMoreOldThreads = new AtomicBoolean(false);
    String threadId;
    String sortOption = "score";
    private Realm realm;
    /**
     * Size of the window exposed through messageCount; it starts at 0 and grows only in
     * loadMoreMessages, in steps of recordsPerPage.
     */
    private int recordToDisplay = 0;
    private static final int recordsPerPage = 15;
    public EventBus queryStateEventBus;

    public UnlockCommentCollection(Realm realm, String threadId) {
        this.realm = realm;
        this.threadId = threadId;
        this.itemsUpdated = new EventBus();
        this.queryStateEventBus = new EventBus();
    }
    public void cleanUp() {
        RealmLogger.removeRealmChangeListener(realm, realmChangeListener);
    }

    /**
     * Writes every object of a server page in one async transaction; an empty page returns before
     * any transaction is opened.
     */
    public void handleServerData(final JSONArray data) {
        if (data.length() == 0) {
            return;
        }
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realm) throws Exception {
                for (int i = 0; i < data.length(); i++) {
                    Message.createOrUpdate(realm, data.optJSONObject(i));
                }
            }
        });
    }
    public void setupAndLoadInitialDataWithThread(String score) {
        sortOption = score;

        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                itemsUpdated.post(true);
            }
        };
        realm.addChangeListener(realmChangeListener);
        // The result is live, so rows written by handleServerData appear in it without re-running
        // the query.
        messages = realm.where(MessageDB.class).equalTo("tid", threadId).equalTo("type", MessageType.UNLOCK.getApiKey()).sort(score, Sort.DESCENDING).findAll();
        if (recordToDisplay > 0) {
            itemsUpdated.post(true);
        }

        Map<String, String> params = new HashMap();
        params.put("tid", threadId);

        Map<String, Object> options = new HashMap();
        options.put("limit", recordsPerPage);
        // The first request skips whatever window is already shown, so repeating setup after
        // paging asks for the page after it.
        options.put("skip", recordToDisplay);
        options.put("sort", score);

        // This request does not set the loading flag, so loadMoreMessages is not held back while
        // it runs.
        RxEkoStream.INSTANCE.send(MessageRequestAction.QUERY_UNLOCK, params, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryUnlockRequestObserver());

    }

    public class QueryUnlockRequestObserver extends BaseSingleObserver<RxRpcCallback.Result> {
        @Override
        public void onSuccess(RxRpcCallback.Result result) {
            // Runs on the main thread. noItems is set when one row comes back while the window is
            // exactly one page; a page shorter than recordsPerPage marks the end of older data.
            if (result.getResult1().isPresent()) {
                final JSONArray data = (JSONArray) result.getResult1().get();
                handleServerData(data);
                noItems.set(data.length() == 1 && recordToDisplay == recordsPerPage);
                noMoreOldThreads.set(data.length() < recordsPerPage);
            }
            // Cleared after success, an absent result or an error, so the next page can still be
            // requested.
            setLoadingNewMessages(false);
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            setLoadingNewMessages(false);
        }
    }


    public void loadMoreMessages() {
        // Paging waits until the collection is set up (messages queried) and no request
        // is in flight. This keeps a second request from going out with the same skip.
        if (loadingNewMessages.get() || messages == null) {
            return;
        }
        setLoadingNewMessages(true);
        Map<String, String> params = new HashMap();
        params.put("tid", threadId);

        Map<String, Object> options = new HashMap();
        options.put("limit", recordsPerPage);
        // skip is captured before the window grows below, so the request asks for rows just past
        // the window currently shown.
        options.put("skip", recordToDisplay);
        options.put("sort", sortOption);

        // Grows the window only when stored rows exist past it. With 40 rows and a window of 15,
        // 15 differs from min(40, 30) = 30, so the window becomes 30 and, as 40 > 30, listeners
        // are told. With 15 rows both sides are 15, so only the request goes out.
        if (messageCount() != Math.min(messages.size(), recordToDisplay + recordsPerPage)) {
            recordToDisplay += recordsPerPage;
            if (messages.size() > recordToDisplay) {
                itemsUpdated.post(true);
            }
        }
        RxEkoStream.INSTANCE.send(MessageRequestAction.QUERY_UNLOCK, params, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryUnlockRequestObserver());

    }

    public int messageCount() {
        if (messages == null) {
            return 0;
        }
        return Math.min(messages.size(), recordToDisplay);
    }

    /**
     * Indexes the full query result, not the window, and needs setup to have run; count likewise
     * reports the unwindowed size.
     */
    public MessageDB messageForIndex(int row) {
        return messages.get(row);
    }
    public int count() {
        return messages.size();
    }

    private void setLoadingNewMessages(boolean loadingUsers) {
        this.loadingNewMessages.set(loadingUsers);
        if (loadingUsers) {
            queryStateEventBus.post(QueryState.Querying);
        } else {
            queryStateEventBus.post(QueryState.NotQuerying);
        }
    }
}
