/*
 * Updates every StickerDB row that matches a command list taken from StickerDBGetter or
 * StickerDBSingleGetter. The set methods record field values in an ordered map. execute() then
 * runs one transaction that replays the commands and, for each match, writes the map plus that
 * row's _id through createOrUpdateObjectFromJson. The updated rows come back as detached copies
 * through an AsyncSubject, with the same UI-thread and worker-thread split that the getters use
 * for delete.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.model.StickerDB;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class StickerDBSetter {

    /**
     * This is the getter's list itself, not a copy.
     */
    private List<Command> commands;
    /**
     * Only keys that were set appear in the JSON. On update, Realm leaves the fields absent from
     * the JSON unchanged, so unset fields keep their stored values.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected StickerDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static StickerDBSetter with(List<Command> commands) {
        return new StickerDBSetter(commands);
    }

    public StickerDBSetter setRatio(int ratio) {
        data.put("ratio", ratio);
        return this;
    }

    public StickerDBSetter setSize(int size) {
        data.put("size", size);
        return this;
    }

    public StickerDBSetter setOrder(int order) {
        data.put("order", order);
        return this;
    }

    public StickerDBSetter setDeleted(boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }

    /**
     * On the UI thread the list is emitted inside the async transaction and released by onComplete
     * in OnSuccess, or replaced by onError on failure. Off the UI thread the work runs
     * synchronously before the subject is returned.
     */
    public Observable<List<StickerDB>> execute() {
        final AsyncSubject<List<StickerDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        asyncSubject.onNext(applyChanges(realm));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(applyChanges(realm));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * When nothing matches, the loop never runs, nothing is written, and an empty list is emitted.
     */
    private List<StickerDB> applyChanges(Realm realm) {
        final RealmQuery<StickerDB> realmQuery = realm.where(StickerDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }

        List<StickerDB> stickerDBs = Lists.newArrayList();
        for (StickerDB stickerDB : realmQuery.findAll()) {
            // The same map is reused, and each iteration overwrites _id with the current row's
            // value. The JSON therefore always targets that row, and createOrUpdateObjectFromJson
            // updates it in place.
            data.put("_id", stickerDB.get_id());
            stickerDBs.add(
                    realm.copyFromRealm(realm.createOrUpdateObjectFromJson(StickerDB.class, new JSONObject(data))));
        }

        return stickerDBs;
    }

}
