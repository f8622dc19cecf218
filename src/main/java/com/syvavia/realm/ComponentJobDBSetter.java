/*
 * Updates the ComponentJobDB rows selected by a getter's command list. The setX calls collect
 * field values in a map. execute then runs a transaction that finds every matching row and writes
 * the map to each one through createOrUpdateObjectFromJson, keyed by that row's componentId. It
 * emits detached copies of the updated rows, using the same UI-thread and worker-thread split as
 * the getters' delete.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentJobDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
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
public class ComponentJobDBSetter {

    /**
     * Holds only the fields a caller has set, so the JSON written for each row contains just those
     * fields plus componentId.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * The getter's own list object, so commands added to the getter after edit() still affect
     * which rows are updated.
     */
    private List<Command> commands;

    protected ComponentJobDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static ComponentJobDBSetter with(List<Command> commands) {
        return new ComponentJobDBSetter(commands);
    }

    
    public ComponentJobDBSetter setPercent(int percent) {
        // The int is boxed and stored as is; the JSONObject built in applyChanges carries it into
        // the row.
        this.data.put("percent", percent);
        return this;
    }

    
    public ComponentJobDBSetter setData(String data) {
        this.data.put("data", data);
        return this;
    }

    
    public ComponentJobDBSetter setMimeType(String mimeType) {
        this.data.put("mimeType", mimeType);
        return this;
    }

    
    public ComponentJobDBSetter setFilename(String filename) {
        this.data.put("filename", filename);
        return this;
    }

    
    public ComponentJobDBSetter setLocalPath(String localPath) {
        this.data.put("localPath", localPath);
        return this;
    }

    
    public ComponentJobDBSetter setSize(long size) {
        this.data.put("size", size);
        return this;
    }

    
    public ComponentJobDBSetter setCaption(String caption) {
        this.data.put("caption", caption);
        return this;
    }

    
    public ComponentJobDBSetter setUseOriginal(Boolean useOriginal) {
        this.data.put("useOriginal", useOriginal);
        return this;
    }

    /**
     * When nothing matches, an empty list is emitted. As with delete, the AsyncSubject releases
     * the list only on completion, and on error it releases only the error.
     */
    public Observable<List<ComponentJobDB>> execute(){
        final AsyncSubject<List<ComponentJobDB>> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // applyChanges runs on the transaction's own Realm, and its result is held
                        // until OnSuccess completes the subject.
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
        }else{
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction(){
                @Override
                public void execute(Realm realm) throws Exception {
                    // Emitted and completed inside the transaction body, so a late subscriber
                    // still receives the list.
                    asyncSubject.onNext(applyChanges(realm));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Uses findAll without any sort, so rows are updated in the query's natural order.
     */
    private List<ComponentJobDB> applyChanges(Realm realm){
        final RealmQuery<ComponentJobDB> realmQuery = realm.where(ComponentJobDB.class);
        for(final Command command : this.commands){
            command.execute(realmQuery);
        }
        final RealmResults<ComponentJobDB> realmData = realmQuery.findAll();
        final List<ComponentJobDB> list = Lists.newArrayList();
        for(final ComponentJobDB componentJobRealmObject : realmData){
            // componentId is overwritten on every pass so that each JSON targets the current row.
            // For matches "a" then "b", the first write uses componentId "a" and the second uses
            // "b". The last value stays in the map after execute returns.
            this.data.put("componentId", componentJobRealmObject.getComponentId());
            // The copy detaches the updated row so that the returned list stays usable after the
            // transaction's realm is gone.
            list.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ComponentJobDB.class, new JSONObject(this.data))));
        }
        return list;
    }
}
