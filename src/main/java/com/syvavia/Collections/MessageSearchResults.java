/*
 * Searches chat data for a term, first in the local Realm and then on the server, and reports each
 * resulting list through a callback. performSearch records the current term and group and returns
 * a cached list when one exists for that scope and term. Otherwise it builds a local list at once
 * and sends a server request, and the observer writes the server's records into Realm and rebuilds
 * the local list from them. The searchTerm, group and memoizeKey fields are shared state that each
 * performSearch call overwrites, so a response only produces a callback if its term is still the
 * current one. cleanUp stops later responses from being processed and closes the Realm.
 */
package com.syvavia.Collections;

import android.text.TextUtils;
import android.util.LruCache;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.SearchRequestAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.rx.BaseSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class MessageSearchResults {
    /**
     * Holds one row of results. A group-name match has only group set. A message match also
     * carries its thread and the messages directly before and after it in that thread. A
     * thread-name match carries the thread's newest message when it has one.
     */
    public static class SearchResult {
        public GroupDB group;
        public ThreadDB thread;
        public MessageDB message, messageBefore, messageAfter;
    }
    /**
     * Receives result lists; every call in this class passes an empty msg and completed as true.
     */
    public static abstract class SearchResultCallback {
        public abstract void progress(String msg, ArrayList<SearchResult> items, boolean completed);
    }

    private static final String TAG = "MESSAGE_SEARCH_RESULT";
    /**
     * Also sets the LRU cache capacity, so lists for at most five distinct scope-and-term keys are
     * kept.
     */
    private static final int LOCAL_RECORDS_SEARCH_LIMIT = 5;
    /**
     * Orders results by message creation time, oldest first. Results without a message come first
     * and compare as equal to each other.
     */
    final Comparator<SearchResult> searchResultComparator;
    private Realm realm;
    /**
     * Volatile so the observer sees a cleanUp made on another thread; once true, server responses
     * are ignored.
     */
    private volatile boolean cleanedUp;
    private String searchTerm;
    private Group group;

    /**
     * Key under which the next updateSearchResults stores its list. It is set by performSearch, so
     * a rebuild triggered later by a server response stores its list under whatever key the latest
     * call set.
     */
    private String memoizeKey;
    LruCache<String, ArrayList<SearchResult>> memoizedResults = new LruCache<>(LOCAL_RECORDS_SEARCH_LIMIT);

    public MessageSearchResults() {
        super();

        searchResultComparator = new Comparator<SearchResult>() {
            @Override
            public int compare(SearchResult arg0, SearchResult arg1) {

                if (arg0.message==null)
                    return arg1.message==null ? 0 : -1;

                if (arg1.message==null)
                    return 1;

                if (arg0.message.getCreated()>arg1.message.getCreated())
                    return 1;
                return arg0.message.getCreated()<arg1.message.getCreated() ? -1 : 0;
            }
        };

        // This Realm is used for every local query and write of this instance and is released by
        // cleanUp.
        realm = RealmLogger.getInstance();
    }

    public void cleanUp() {
        // The flag is set before the Realm is closed, so a response that arrives afterwards skips
        // the write.
        cleanedUp = true;
        clearResultCache();
        RealmLogger.close(realm);
    }

    public void clearResultCache() {
        memoizedResults.evictAll();
    }

    public void performSearch(final String passedSearchTerm, final Group pGroup, final SearchResultCallback passedCallback) {
        searchTerm = passedSearchTerm;
        group = pGroup;

        // The key separates group-scoped and global searches: group id g1 and term cat give
        // group:g1:cat, while a global search for cat gives all:cat. The term goes into the key
        // untrimmed, unlike in the queries.
        if (group!=null) {
            memoizeKey = "group:"+group.db.get_id()+":"+passedSearchTerm;
        } else {
            memoizeKey = "all:"+passedSearchTerm;
        }

        ArrayList<SearchResult> memoizedResult = memoizedResults.get(memoizeKey);

        // A cached hit answers immediately and sends no server request.
        if (memoizedResult!=null) {
            passedCallback.progress("", memoizedResult, true);
            return;
        }

        // This check comes after the cache lookup, so an empty term still updates searchTerm and
        // group but produces neither a callback nor a request.
        if (TextUtils.isEmpty(passedSearchTerm)) {
            return;
        }
        ArrayList<SearchResult> items = updateSearchResults(passedSearchTerm);
        // searchTerm was just set to this term on the same thread, so the local results are
        // delivered before the server reply.
        if (searchTerm.equals(passedSearchTerm)) {
            passedCallback.progress("", items, true);
        }

        // The request runs on the io scheduler, and its reply is handled on the main thread, where
        // the observer uses this instance's Realm.
        RxEkoStream.INSTANCE
                .send(SearchRequestAction.MESSAGES, passedSearchTerm, group != null ? group.db.get_id() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchMessagesRequestObserver(passedCallback, passedSearchTerm));

    }

    /**
     * Builds the list from local data in three passes. Global searches first add groups whose name
     * contains the term. The next pass adds up to the 30 newest non-deleted text messages
     * containing the term, and the last adds up to the 30 most recently active non-deleted threads
     * whose name contains it. Message and thread matches are kept only when their group is found.
     * The list is sorted and cached under memoizeKey before it is returned.
     */
    ArrayList<SearchResult> updateSearchResults(String passedSearchTerm) {
        Timber.d("updateSearchResults %s", passedSearchTerm);
        if (!TextUtils.isEmpty(passedSearchTerm)) {
            // Trimming lets a term such as " cat " match "cat", while the list is still cached
            // under the untrimmed key.
            passedSearchTerm = passedSearchTerm.trim();
        }
        RealmResults<MessageDB> messageSearchResults;

        // Holds message ids already added, so a message appears once even if both the message pass
        // and the thread pass find it.
        HashSet<String> displayedMessages = new HashSet<String>();

        ArrayList<SearchResult> results = new ArrayList<SearchResult>();

        if (group!=null) {
            messageSearchResults = realm.where(MessageDB.class)
                    .equalTo("deleted", false)
                    .equalTo("gid", group.db.get_id())
                    .equalTo("type", "text")
                    .contains("data", passedSearchTerm, Case.INSENSITIVE)
                    .sort("created", Sort.DESCENDING)
                    .findAll();

            Timber.d("updateSearchResults messageSearchResults %s", messageSearchResults);
        } else {
            RealmResults<GroupDB> groupSearchResults = realm.where(GroupDB.class)
                    .contains("name", passedSearchTerm, Case.INSENSITIVE)
                    .sort("lastActivity", Sort.DESCENDING)
                    .findAll();

            for (GroupDB groupResult : groupSearchResults) {
                SearchResult sr = new SearchResult();
                sr.group = groupResult;
                results.add(sr);
            }

            messageSearchResults = realm.where(MessageDB.class)
                    .equalTo("deleted", false)
                    .equalTo("type", "text")
                    .contains("data", passedSearchTerm, Case.INSENSITIVE)
                    .sort("created", Sort.DESCENDING)
                    .findAll();
        }

        // The message results are sorted newest first, so the cap of 30 keeps the newest matches.
        for (int i=0; i<messageSearchResults.size() && i<30; i++) {
            MessageDB message = messageSearchResults.get(i);

            // A message whose thread is deleted or absent gets no group and is dropped.
            ThreadDB thread = realm.where(ThreadDB.class)
                    .equalTo("_id", message.getTid())
                    .equalTo("isDeleted", false)
                    .findFirst();

            GroupDB msgGroup = null;
            if (thread!=null) {
                msgGroup = realm.where(GroupDB.class)
                        .equalTo("_id", thread.getGid())
                        .findFirst();
            }

            if (msgGroup!=null) {
                SearchResult sr = new SearchResult();
                sr.message = message;
                sr.thread = thread;
                sr.group = msgGroup;

                // messagesBefore sorts newest first and messagesAfter oldest first, so first() gives
                // the messages directly before and after this one.
                RealmResults<MessageDB> messagesBefore = realm.where(MessageDB.class)
                        .equalTo("tid", message.getTid())
                        .lessThan("created", message.getCreated())
                        .sort("created", Sort.DESCENDING)
                        .findAll();

                if (messagesBefore.size()>0) {
                    sr.messageBefore = messagesBefore.first();
                }

                RealmResults<MessageDB> messagesAfter = realm.where(MessageDB.class)
                        .equalTo("tid", message.getTid())
                        .greaterThan("created", message.getCreated())
                        .sort("created", Sort.ASCENDING)
                        .findAll();

                if (messagesAfter.size()>0) {
                    sr.messageAfter = messagesAfter.first();
                }

                // The message pass runs first, so when a message is found twice, the kept entry is
                // the one with before and after context.
                if (!displayedMessages.contains(sr.message.get_id())) {
                    displayedMessages.add(sr.message.get_id());
                    results.add(sr);
                }
            }
        }

        RealmResults<ThreadDB> threadSearchResults;
        if (group!=null) {
            threadSearchResults = realm.where(ThreadDB.class)
                    .equalTo("gid", group.db.get_id())
                    .equalTo("isDeleted", false)
                    .contains("name", passedSearchTerm, Case.INSENSITIVE)
                    .sort("lastActivity", Sort.DESCENDING)
                    .findAll();
        } else {
            threadSearchResults = realm.where(ThreadDB.class)
                    .equalTo("isDeleted", false)
                    .contains("name", passedSearchTerm, Case.INSENSITIVE)
                    .sort("lastActivity", Sort.DESCENDING)
                    .findAll();
        }

        for (int i=0; i<threadSearchResults.size() && i<30; i++) {
            ThreadDB thread = threadSearchResults.get(i);

            GroupDB msgGroup = null;
            if (thread!=null) {
                msgGroup = realm.where(GroupDB.class)
                        .equalTo("_id", thread.getGid())
                        .findFirst();
            }

            if (msgGroup!=null) {
                SearchResult sr = new SearchResult();
                sr.thread = thread;
                sr.group = msgGroup;

                // Sorted newest first, so first() is the thread's latest message.
                RealmResults<MessageDB> messagesAfter = realm.where(MessageDB.class)
                        .equalTo("tid", thread.get_id())
                        .sort("created", Sort.DESCENDING)
                        .findAll();

                if (messagesAfter.size()>0) {
                    sr.message = messagesAfter.first();
                }

                // A thread with no messages is added without the duplicate check; its null message
                // makes it sort ahead of every entry that has a message.
                if (sr.message!=null) {
                    RealmResults<MessageDB> messagesBefore = realm.where(MessageDB.class)
                            .equalTo("tid", thread.get_id())
                            .lessThan("created", sr.message.getCreated())
                            .sort("created", Sort.DESCENDING)
                            .findAll();

                    if (!displayedMessages.contains(sr.message.get_id())) {
                        displayedMessages.add(sr.message.get_id());
                        results.add(sr);
                    }
                } else {
                    results.add(sr);
                }
            }
        }

        // Group-only and empty-thread entries have no message and so come first, followed by
        // message entries from oldest to newest.
        Collections.sort(results, searchResultComparator);
        memoizedResults.put(memoizeKey, results);

        return results;
    }

    /**
     * Stores each server record's message, thread, group and first before and after neighbours
     * into Realm in one transaction, and returns the stored objects. Array items that are not JSON
     * objects are skipped, and an empty array opens no transaction.
     */
    private List<SearchResult> handleSearchResults(Realm realm, JSONArray messages) {
        List<SearchResult> results = new ArrayList<SearchResult>();
        if (messages.length()>0) {
            realm.beginTransaction();
            for (int i=0; i<messages.length(); i++) {
                JSONObject msgData = messages.optJSONObject(i);
                if (msgData!=null) {
                    SearchResult sr = new SearchResult();

                    sr.message = com.syvavia.Models.Message.createOrUpdate(realm, msgData.optJSONObject("message")).db;
                    sr.thread = com.syvavia.Models.Thread.createOrUpdate(realm, msgData.optJSONObject("thread")).db;
                    sr.group = Group.createOrUpdate(realm, msgData.optJSONObject("group")).db;

                    JSONArray messagesBefore = msgData.optJSONArray("messagesBefore");
                    if (messagesBefore.length()>0) {
                        sr.messageBefore = com.syvavia.Models.Message.createOrUpdate(realm, messagesBefore.optJSONObject(0)).db;
                    }

                    JSONArray messagesAfter = msgData.optJSONArray("messagesAfter");
                    if (messagesAfter.length()>0) {
                        sr.messageAfter = com.syvavia.Models.Message.createOrUpdate(realm, messagesAfter.optJSONObject(0)).db;
                    }

                    results.add(sr);
                }
            }
            realm.commitTransaction();
        }
        return results;
    }

    /**
     * Bound to one search term so that its response can be compared with the current searchTerm
     * when it arrives.
     */
    private class SearchMessagesRequestObserver extends BaseSingleObserver<RxRpcCallback.Result> {
        private SearchResultCallback passedCallback;
        private String passedSearchTerm;

        public SearchMessagesRequestObserver(SearchResultCallback passedCallback, String passedSearchTerm) {
            super();
            this.passedCallback = passedCallback;
            this.passedSearchTerm = passedSearchTerm;
        }

        @Override
        public void onSuccess(RxRpcCallback.Result result) {
            // Nothing happens when the response carries no payload or cleanUp has run, so nothing
            // is written after cleanUp.
            if (result.getResult1().isPresent() && cleanedUp==false) {
                JSONArray messages = (JSONArray) result.getResult1().get();
                List<SearchResult> resultMessages = handleSearchResults(realm, messages);
                // The server records were just written to Realm, so the local query now includes
                // them. The returned list is what gets delivered, not resultMessages.
                // Only the most recent search's results are built and delivered. Stale responses
                // still get written to Realm.
                if (searchTerm.equals(passedSearchTerm)) {
                    final ArrayList<SearchResult> mergedSearchResults = updateSearchResults(passedSearchTerm);
                    passedCallback.progress("", mergedSearchResults, true);
                }
            }
        }
    }

}
