/*
 * Writes new field values to every ThreadInfoDB object matched by a command list taken over from a
 * getter. Setter calls collect field names and values in an ordered map. execute() replays the
 * commands on a fresh query inside a write transaction, upserts each match from that map as JSON
 * keyed by its _id, and emits detached copies through an AsyncSubject. On the UI thread the
 * transaction is asynchronous; otherwise it goes through RealmUtil with the shared configuration.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.chatv2.model.ThreadInfoDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class ThreadInfoDBSetter{

    /**
     * Only keys put here appear in the JSON, so fields never set are left out of the update. A
     * later call for the same field replaces the earlier value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * The getter's own list object, so filters added to the getter after edit() still apply when
     * execute() runs.
     */
    private List<Command> commands;

    protected ThreadInfoDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static ThreadInfoDBSetter with(List<Command> commands) {
        return new ThreadInfoDBSetter(commands);
    }

    public ThreadInfoDBSetter setGid(String gid){
        data.put("gid", gid);
        return this;
    }

    public ThreadInfoDBSetter setName(String name){
        data.put("name", name);
        return this;
    }

    public ThreadInfoDBSetter setType(String type){
        data.put("type", type);
        return this;
    }

    public ThreadInfoDBSetter setLastActivity(long lastActivity){
        data.put("lastActivity", lastActivity);
        return this;
    }

    public ThreadInfoDBSetter setMediaCount(int mediaCount){
        data.put("mediaCount", mediaCount);
        return this;
    }

    public ThreadInfoDBSetter setFileCount(int fileCount){
        data.put("fileCount", fileCount);
        return this;
    }

    /**
     * Emits one list of the updated objects, delivered only on completion because of AsyncSubject.
     * On the UI thread that is after the async transaction commits, and a failed commit delivers
     * only the error.
     */
    public Observable<List<ThreadInfoDB>> execute(){
        final AsyncSubject<List<ThreadInfoDB>> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()){
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(final Realm realm) {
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
        }
        else{
            RealmConfiguration config;
            config = RealmLogger.getConfig();
            RealmUtil.executeTransaction(config,
                    new RealmUtil.BetterTransaction() {
                        @Override
                        public void execute(Realm realm) throws Exception{
                            // Both calls happen inside the transaction body, and AsyncSubject
                            // replays the list to subscribers that arrive after execute() returns.
                            asyncSubject.onNext(applyChanges(realm));
                            asyncSubject.onComplete();
                        }
                    });
        }
        return asyncSubject;
    }

    /**
     * Only the commands shape this query and no sort map is applied, so updates follow the query's
     * result order.
     */
    private List<ThreadInfoDB> applyChanges(Realm realm){
        final RealmQuery<ThreadInfoDB> realmQuery = realm.where(ThreadInfoDB.class);
        for(final Command c : commands){
            c.execute(realmQuery);
        }
        final RealmResults<ThreadInfoDB> items = realmQuery.findAll();

        final List<ThreadInfoDB> updateItems = Lists.newArrayList();
        // Each matched object is upserted by its primary key with the collected field values
        for(final ThreadInfoDB item : items){
            // data is reused across iterations: _id is overwritten each time while the other
            // values stay, so each JSON object differs only in _id. With setName("x") and matches
            // a and b, the calls see {name: x, _id: a}, then {name: x, _id: b}, and _id stays in
            // data afterwards.
            data.put("_id", item.get_id());
            // copyFromRealm detaches each updated object so the returned list does not depend on
            // the transaction's Realm.
            updateItems.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ThreadInfoDB.class, new JSONObject(data))));
        }
        return updateItems;
    }
}
