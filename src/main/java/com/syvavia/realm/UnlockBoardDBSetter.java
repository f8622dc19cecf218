/*
 * Applies new field values to every UnlockBoardDB row matched by a command list received from a
 * getter. The setters fill the data map. execute then runs applyChanges inside a write
 * transaction: on the UI thread through Realm's async transaction, elsewhere through
 * RealmUtil.executeTransaction. The updated rows are emitted as detached copies through an
 * AsyncSubject once the transaction completes.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UnlockBoardDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class UnlockBoardDBSetter {
    /**
     * Holds only the fields to change. Fields never set are absent from the JSON, so Realm leaves
     * them as they were on each updated row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * This is the same list object the getter built, not a copy; commands added to that getter
     * afterwards also apply here.
     */
    private List<Command> commands;

    protected UnlockBoardDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static UnlockBoardDBSetter with(List<Command> commands) {
        return new UnlockBoardDBSetter(commands);
    }

    public UnlockBoardDBSetter setGid(String gid) {
        this.data.put("gid", gid);
        return this;
    }

    public UnlockBoardDBSetter setType(String type) {
        this.data.put("type", type);
        return this;
    }

    /**
     * If no row matches, an empty list is emitted; subscribers receive it only after onComplete.
     */
    public Observable<List<UnlockBoardDB>> execute() {
        final AsyncSubject<List<UnlockBoardDB>> asyncSubject = AsyncSubject.create();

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

    private List<UnlockBoardDB> applyChanges(Realm realm) {
        // The query is rebuilt inside the transaction, so the matches are taken from the
        // transaction's own Realm.
        RealmQuery<UnlockBoardDB> realmQuery = realm.where(UnlockBoardDB.class);

        for (Command command : this.commands) {
            command.execute(realmQuery);
        }

        List<UnlockBoardDB> objects = Lists.newArrayList();

        // Write the pending field values onto every matching row, keyed by its primary key.
        for (UnlockBoardDB object : realmQuery.findAll()) {
            // _id is overwritten on each pass, so the map always names the current row. For
            // example, setType("x") over rows a and b upserts {type: x, _id: a}, then {type: x,
            // _id: b}.
            this.data.put("_id", object.get_id());

            objects.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(UnlockBoardDB.class, new JSONObject(this.data))));
        }

        return objects;
    }
}
