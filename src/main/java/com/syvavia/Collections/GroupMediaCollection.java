/*
 * Pages a group's picture, video and file messages out of the local Realm store, newest first, and
 * asks the server for a page whenever the local slice comes up short. initializeForGroup must run
 * first because it creates items, which every later page is appended to. loadMoreOldImages widens
 * the target window by one page, and digestCollectionState starts a local query whenever the
 * loaded count lags the target. Server rows are written in a background transaction, after which
 * the local query runs again over the same window. Progress is reported as QueryState values on
 * queryStateEventBus, and each append posts true on itemsUpdated.
 */
package com.syvavia.Collections;

import com.syvavia.App.RealmLogger;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.GroupRequestAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rx.ErrorConsumer;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class GroupMediaCollection {

    //region Private Properties

    private Realm realm;
    private String groupId;
    /**
     * Number of items already appended; equals items.size() after each accepted page.
     */
    private long numberOfImagesLoaded = 0;
    /**
     * End of the window the next query fills; it starts at one page and grows by recordsPerPage.
     */
    private long numberOfImagesToLoad = 100;
    private int recordsPerPage = 100;
    /**
     * Set once the server returns fewer rows than were asked for; after that a short local page is
     * accepted as final instead of calling the server again.
     */
    private boolean noMoreOldImages = false;

    //endregion


    public List<MessageDB> items;

    public EventBus itemsUpdated;

    public EventBus queryStateEventBus;


    //region Initialization

    public GroupMediaCollection(Realm realm, String groupId) {
        super();
        this.realm = realm;
        this.groupId = groupId;
        this.itemsUpdated = new EventBus();
        this.queryStateEventBus = new EventBus();
    }

    //endregion


    //region Public API

    public void loadMoreOldImages() {
        // Widens the window only when the last page filled it exactly. After a first page of 100,
        // loaded and target are both 100, so the target becomes 200; a short final page leaves
        // loaded below target, so nothing more is queried.
        if (numberOfImagesLoaded == numberOfImagesToLoad && !noMoreOldImages) {
            numberOfImagesToLoad += recordsPerPage;
            digestCollectionState();
        }
    }

    public void initializeForGroup() {
        // Items must exist before the page callbacks append to it.
        items = new ArrayList<>();
        digestCollectionState();
    }

    //endregion

    private void digestCollectionState() {
        // Does nothing when the loaded count has already reached the target.
        if (numberOfImagesLoaded != numberOfImagesToLoad) {
            queryStateEventBus.post(QueryState.Querying);
            loadNextPageLocally();
        }
    }

    private void loadNextPageLocally() {

        // The full sorted result is fetched each time and then sliced to indices from loaded up to
        // target, capped by the result size. For example, with loaded 100, target 200 and 150
        // stored rows, indices 100 to 149 give 50 items.
        MessageDBGetter.with()
                .gidEqualTo(groupId)
                .typeIn(new String[] {"picture", "video", "file"})
                .syncStateEqualTo(0)
                .deletedEqualTo(false)
                .sortByCreated(Sort.DESCENDING)
                .getAsync(realm)
                .firstOrError()
                .map(messageDBs -> {
                    List<MessageDB> pagedItems = new ArrayList<>();
                    for (int ii = (int) numberOfImagesLoaded; ii < numberOfImagesToLoad && ii < messageDBs.size(); ii++) {
                        pagedItems.add(messageDBs.get(ii));
                    }
                    return  pagedItems;
                })
                .subscribe(result -> {
                    // A full page, or any page once the end is known, is appended; a short page
                    // while older items may still exist goes to the server. For example, 50 items
                    // out of a 100 page triggers a server request.
                    if (result.size() >= recordsPerPage || noMoreOldImages) {
                        items.addAll(result);
                        itemsUpdated.post(true);
                        // Taken from items.size(), so a short final page leaves the count below
                        // the target.
                        numberOfImagesLoaded = items.size();
                        queryStateEventBus.post(QueryState.NotQuerying);
                    } else {
                        loadNextPageFromServer();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Asks the server for one page of media in this group whose deleted flag is not true, newest
     * lastActivity first, skipping as many items as are already loaded.
     */
    private void loadNextPageFromServer() {
        String[] acceptableTypes = {"picture", "video", "file"};
        Map<String, Object> role = new HashMap<>();
        role.put("$in", acceptableTypes);

        Map<String, Object> deleted = new HashMap<>();
        deleted.put("$ne", true);

        Map<String, Object> query = new HashMap<>();
        query.put("gid", groupId);
        query.put("deleted", deleted);
        query.put("type", role);


        Map<String, Integer> sortBy = new HashMap<>();
        sortBy.put("lastActivity", -1);

        Map<String, Object> options = new HashMap<>();
        options.put("limit", recordsPerPage);
        options.put("skip", numberOfImagesLoaded);
        options.put("sort", sortBy);

        // Runs on the io scheduler and delivers the result on the main thread to
        // QueryMediaObserver.
        RxEkoStream.INSTANCE.send(GroupRequestAction.OLD_GET_MEDIA, query, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryMediaObserver());
    }

    /**
     * Stores each returned entry that has both a message and a thread object and skips the others.
     * The success callback then re-runs the local query to pick up the stored rows.
     */
    private void handleServerData(final JSONArray data) {
        Realm backgroundRealm = null;

        try {
            backgroundRealm = RealmLogger.getInstance();
            backgroundRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int i = 0 ; i < data.length() ; i++) {
                        JSONObject rpcData = data.optJSONObject(i);

                        if (rpcData != null) {
                            JSONObject messageJSON = rpcData.optJSONObject("message");
                            JSONObject threadJSON = rpcData.optJSONObject("thread");

                            if (messageJSON != null && threadJSON != null) {
                                Message.createOrUpdate(realm, messageJSON);
                                com.syvavia.Models.Thread.createOrUpdate(realm, threadJSON);
                            }
                        }
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Queries again locally once the stored rows have landed; because
                    // noMoreOldImages may now be set, a short local page is accepted instead of
                    // calling the server again.
                    digestCollectionState();
                }
            });
        } catch (Exception exception) {
            Timber.e(exception, exception.getMessage());
        } finally {
            // Closes the background Realm opened above whether or not scheduling the transaction
            // threw.
            RealmLogger.close(backgroundRealm);
        }
    }

    public class QueryMediaObserver extends BaseSingleObserver<RxRpcCallback.Result> {

        @Override
        public void onSuccess(RxRpcCallback.Result value) {
            // With no result payload, the query is reported as failed.
            if (value.getResult1().isPresent()) {
                JSONArray mediaArray = (JSONArray) value.getResult1().get();

                // Counts how many rows this window still needs. For example, with target 200 and
                // loaded 100, 100 are expected; 40 returned marks the end and posts NoMoreOldItems
                // before the rows are stored.
                long numberToLoad = numberOfImagesToLoad - numberOfImagesLoaded;
                if (mediaArray.length() < numberToLoad) {
                    noMoreOldImages = true;
                    queryStateEventBus.post(QueryState.NoMoreOldItems);
                }

                handleServerData(mediaArray);

            } else {
                queryStateEventBus.post(QueryState.Failed);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Posts Failed after the base observer's error handling.
            queryStateEventBus.post(QueryState.Failed);
        }
    }
}
