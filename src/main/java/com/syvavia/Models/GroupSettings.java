/*
 * Serves a group's settings from the local Realm store while a fire-and-forget load refreshes them
 * remotely, and upserts JSON keyed by group id. In get, a lookup that finds nothing becomes PROXY,
 * which leads to an empty row being created for the id before the async Realm query for that id is
 * returned.
 */
package com.syvavia.Models;

import com.syvavia.Group.request.GetGroupDetailLegacyUC;
import com.syvavia.common.rx.NoAction;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.group.single.GroupSettingsObjectUC;
import com.syvavia.realm.GroupSettingsDBGetter;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.common.base.Objects;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class GroupSettings {

    /**
     * Sentinel that the map step substitutes for a not-found result, so flatMap can detect a
     * missing row; its getName returns a fixed string.
     */
    public static GroupSettingsDB PROXY = new GroupSettingsDB() {
        @Override
        public String getName() {
            return "eko";
        }
    };

    public static GroupSettingsDB createOrUpdate(Realm realm, String groupId, JSONObject data) {
        try {
            // Overwrites any _id already in data so the upsert key matches groupId; a null groupId
            // puts nothing.
            data.putOpt("_id", groupId);
        } catch (JSONException e) {
            // Json Malformed. Cannot happen
            e.printStackTrace();
        }
        // Upserts by primary key; Realm requires an open write transaction for this call.
        return realm.createOrUpdateObjectFromJson(GroupSettingsDB.class, data);
    }

    /**
     * retry(2) allows three attempts in total; errors go to BaseErrorConsumer, and the returned
     * Observable does not wait for this load.
     */
    public static Observable<GroupSettingsDB> get(final Realm realm, String id) {
        //Load group setting on background and ignore result;
        load(id)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .subscribe(new NoAction(), new BaseErrorConsumer());

        //Get from local store, creating an empty entry when not found;
        return Observable.just(id)
                .map(s -> {
                    GroupSettingsDB result = new GroupSettingsObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(),
                            new GroupRemoteDataStoreImpl()))
                            .execute(GroupSettingsDBGetter
                                    .with()
                                    ._idEqualTo(s));
                    return result.equals(Group.GROUP_SETTINGS_NOT_FOUND) ? PROXY : result;
                })
                .flatMap(groupSettingsDB -> {
                    if (Objects.equal(PROXY, groupSettingsDB)) {
                        // Gives the following query a row to emit; with no scheduler set, this
                        // runs synchronously on the subscribing thread, which must be the realm's
                        // thread.
                        realm.executeTransaction(r -> r.createObject(GroupSettingsDB.class, id));
                    }
                    return RxJavaInterop.toV1Observable(GroupSettingsDBGetter
                            .with()
                            ._idEqualTo(id)
                            .getAsync(realm));
                });
    }

    public static Completable load(String id) {
        return new GetGroupDetailLegacyUC().execute(id);
    }
}
