/*
 * Keeps a process-wide counter of thread segments that is saved in Realm. init loads or creates
 * its single Realm row and publishes the value through an AsyncSubject, which holds subscribers
 * until that value arrives and then replays it to every later subscriber. All subscribers share
 * the one AtomicLong, so get sees increments made through getAndIncrement, and each increment is
 * written back to Realm asynchronously.
 */
package com.syvavia.message;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.message.model.LocalThreadSegment;
import com.google.common.collect.Maps;

import io.realm.Realm;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.AsyncSubject;
import rx.subjects.Subject;

public class AtomicThreadSegment {

    private static final Subject<AtomicLong, AtomicLong> localThreadSegmentSubject = AsyncSubject.create();

    public static void init() {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realm) throws Exception {
                // The JSON gives only _id, so an existing row keeps its stored segment and a
                // missing row is created.
                LocalThreadSegment localThreadSegment = createOrUpdate(realm);
                localThreadSegmentSubject.onNext(new AtomicLong(localThreadSegment.getThreadSegment()));
                localThreadSegmentSubject.onCompleted();
            }
        });
    }

    /**
     * The map runs once per subscription, so every subscriber advances the shared counter by one.
     */
    public static Observable<Long> getAndIncrement() {
        return localThreadSegmentSubject.map(new Func1<AtomicLong, Long>() {
            @Override
            public Long call(AtomicLong atomicThreadSegment) {
                return getAndIncrement(atomicThreadSegment);
            }
        });
    }

    public static Observable<Long> get() {
        return localThreadSegmentSubject.map(new Func1<AtomicLong, Long>() {
            @Override
            public Long call(AtomicLong atomicThreadSegment) {
                return atomicThreadSegment.get();
            }
        });
    }

    private static LocalThreadSegment createOrUpdate(Realm realm) {
        HashMap<String, String> id = Maps.newHashMap();
        id.put("_id", "id");
        return realm.createOrUpdateObjectFromJson(LocalThreadSegment.class, new JSONObject(id));
    }

    private static Long getAndIncrement(AtomicLong atomicThreadSegment) {
        // Returns the value after incrementing: a stored 5 yields 6, and 6 is the value that gets
        // persisted.
        final long result = atomicThreadSegment.incrementAndGet();
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), realm -> {
            LocalThreadSegment threadSegment = new LocalThreadSegment();
            threadSegment.set_id("id");
            threadSegment.setThreadSegment(result);
            realm.insertOrUpdate(threadSegment);
        });

        return result;
    }
}
