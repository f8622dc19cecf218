/*
 * Applies field updates to every StickerPackDB matched by a command list received from a getter.
 * The set methods record values in a name-to-value map. execute() replays the commands inside a
 * transaction and, for each match, writes the map plus that row's _id as JSON through
 * createOrUpdateObjectFromJson. It then emits detached copies of the updated rows. On the UI
 * thread the transaction runs through executeTransactionAsync; elsewhere it runs through
 * RealmUtil.executeTransaction.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.model.StickerPackDB;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class StickerPackDBSetter {

    private List<Command> commands;
    /**
     * Only fields that were set appear here, so the JSON update leaves every other field of each
     * row as it was.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    /**
     * Holds the getter's list by reference, not as a copy.
     */
    protected StickerPackDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static StickerPackDBSetter with(List<Command> commands) {
        return new StickerPackDBSetter(commands);
    }

    public StickerPackDBSetter setName(String name) {
        data.put("name", name);
        return this;
    }

    public StickerPackDBSetter setNid(String nid) {
        data.put("nid", nid);
        return this;
    }

    public StickerPackDBSetter setIcon(String icon) {
        data.put("icon", icon);
        return this;
    }

    public StickerPackDBSetter setOrder(int order) {
        data.put("order", order);
        return this;
    }

    public StickerPackDBSetter setDeleted(boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }

    /**
     * Emits one list holding every updated row, which the AsyncSubject delivers on completion.
     * With no matches the list is empty and nothing is written.
     */
    public Observable<List<StickerPackDB>> execute() {
        final AsyncSubject<List<StickerPackDB>> asyncSubject = AsyncSubject.create();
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
                    public void onError(Throwable throwable) {
                        asyncSubject.onError(throwable);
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

    private List<StickerPackDB> applyChanges(Realm realm) {
        RealmQuery<StickerPackDB> query = realm.where(StickerPackDB.class);
        for (Command command : commands) {
            command.execute(query);
        }
        List<StickerPackDB> stickerPacks = Lists.newArrayList();
        // Each matching object is updated through its primary key
        for (StickerPackDB object : query.findAll()) {
            // _id is rewritten in the shared map for each row and keeps its place after the first
            // put. Example: setOrder(3) over rows a and b writes {order:3,_id:a}, then
            // {order:3,_id:b}, and afterwards the map still holds _id b.
            data.put("_id", object.get_id());
            // copyFromRealm detaches each updated row so the emitted list stays readable after the
            // transaction's Realm closes.
            stickerPacks.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(StickerPackDB.class, new JSONObject(data))));
        }
        return stickerPacks;
    }

}
