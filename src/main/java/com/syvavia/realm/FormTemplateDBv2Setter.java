/*
 * Updates every FormTemplateDBv2 row matched by a list of query commands with the values collected
 * through its chained setters, and emits detached copies of the updated rows through an
 * Observable. The setters only record key-value pairs in an ordered map. Inside a write,
 * applyChanges builds the query from the commands, finds all matches and writes the map as JSON
 * onto each one by its id. On the UI thread the write is scheduled asynchronously; elsewhere it
 * runs through RealmUtil on the calling thread.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormTemplateDBv2;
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

public class FormTemplateDBv2Setter {

    /**
     * The same list instance the single getter holds; an empty list leaves the query unfiltered,
     * so every FormTemplateDBv2 row would be updated.
     */
    private List<Command> commands;
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    
    protected FormTemplateDBv2Setter(List<Command> commands) {
        this.commands = commands;
    }
    
    protected static FormTemplateDBv2Setter with(
            List<Command> commands) {
        return new FormTemplateDBv2Setter(commands);
    }

    public FormTemplateDBv2Setter setName(String value) {
        data.put("name", value);
        return this;
    }   
    public FormTemplateDBv2Setter setDescription(String value) {
        data.put("description", value);
        return this;
    }   

    public FormTemplateDBv2Setter setActive(boolean value) {
        data.put("active", value);
        return this;
    }   

    public Observable<List<FormTemplateDBv2>> execute() {

        // An AsyncSubject hands subscribers only the last value, and only once it completes, so a
        // list pushed by onNext before a failed commit is never delivered; the error is delivered
        // instead.
        final AsyncSubject<List<FormTemplateDBv2>> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        asyncSubject.onNext(applyChanges(bgRealm));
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
                public void execute(Realm bgRealm) throws Exception {
                    asyncSubject.onNext(applyChanges(bgRealm));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;


	}
	private List<FormTemplateDBv2> applyChanges(Realm realm) {

        RealmQuery<FormTemplateDBv2> realmQuery = realm.where(FormTemplateDBv2.class);

        for (Command command : commands) {
            command.execute(realmQuery);
        }

		List<FormTemplateDBv2> updatedObjects = Lists.newArrayList();

        RealmResults<FormTemplateDBv2> realmResultsObjects = realmQuery.findAll();

        // Each matched object is updated through its primary key.
        for (final FormTemplateDBv2 objectToUpdate: realmResultsObjects) {
            // Overwrites the previous row's id in the shared map, and the key stays after the
            // loop. With matches 5 and 7 the JSONs are the set fields plus id 5, then plus id 7,
            // and data still holds 7 when a later execute starts.
            data.put("id", objectToUpdate.getId());
            updatedObjects.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(FormTemplateDBv2.class, new JSONObject(data))));
        }
        return updatedObjects;

	}
}
