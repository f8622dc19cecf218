/*
 * Keeps a live Realm query result of one group's threads for an adapter. The constructor starts an
 * asynchronous query at once, and each emission replaces the results. Until the first result
 * arrives threads is null and size reports 0. detach clears the subscription, after which results
 * stop being replaced.
 */
package com.syvavia.chatv2.collection;

import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.common.model.BaseAdapteeCollection;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.ErrorConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class ThreadInfoCollection extends BaseAdapteeCollection<ThreadDB> {
    private RealmResults<ThreadDB> threads;
    private final String groupId;
    private final MediaType mediaType;
    private CompositeDisposable threadSubscription;
    private final Realm realm;

    {
        this.threadSubscription = new CompositeDisposable();
    }

    public ThreadInfoCollection(final Realm realm, final String groupId, final MediaType mediaType) {
        this.realm = realm;
        this.groupId = groupId;
        this.mediaType = mediaType;

        this.init();
    }

    @Override
    public int size() {
        return threads != null ? threads.size() : 0;
    }

    @Override
    public ThreadDB get(int position) {
        // Unlike size, this has no null check for the state before the first emission, so call it
        // only for positions below size().
        return threads.get(position);
    }

    public void detach() {
        // clear disposes the query subscription but leaves the container usable for later
        // additions, unlike dispose.
        this.threadSubscription.clear();
    }

    private void init() {
        this.threadSubscription.add(subscribeThreadData());
    }

    private Disposable subscribeThreadData() {
        // Keeps threads of this group that have a non-null name and are neither archived nor
        // deleted, ordered by type ascending, then by latest activity newest first.
        return ThreadDBGetter.with()
                .gidEqualTo(this.groupId)
                .nameNotEqualTo(null)
                .archivedEqualTo(false)
                .isDeletedEqualTo(false)
                .sortByType(Sort.ASCENDING)
                .sortByLastActivity(Sort.DESCENDING)
                .getAsync(this.realm)
                .subscribe(threadDBS -> this.threads = threadDBS, new ErrorConsumer());
    }
}
