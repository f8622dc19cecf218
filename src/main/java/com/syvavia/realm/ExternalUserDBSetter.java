/*
 * Applies a set of field values to each ExternalUserDB row matched by a getter's commands and
 * reports the updated rows as detached copies. The protected with is called from
 * ExternalUserDBGetter.edit(), which hands over the getter's command list. Setter calls fill an
 * ordered map. execute then runs applyChanges inside a Realm transaction, asynchronously when
 * Utilities.isUiThread() is true and through RealmUtil.executeTransaction otherwise, and emits the
 * resulting list through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.internetwork.model.ExternalUserDB;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class ExternalUserDBSetter {

    /**
     * Holds only the fields to change. There is no _id setter because applyChanges fills in _id
     * for each matched row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * This is the getter's own list, so commands added to the getter after edit() still apply when
     * execute runs.
     */
    private List<Command> commands;

    protected ExternalUserDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static ExternalUserDBSetter with(List<Command> commands) {
        return new ExternalUserDBSetter(commands);
    }

    public ExternalUserDBSetter setEmail(String email) {
        data.put("email", email);
        return this;
    }

    public ExternalUserDBSetter setNid(String nid) {
        data.put("nid", nid);
        return this;
    }

    public ExternalUserDBSetter setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    public ExternalUserDBSetter setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    public ExternalUserDBSetter setPosition(String position) {
        data.put("position", position);
        return this;
    }

    public ExternalUserDBSetter setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    public ExternalUserDBSetter setLastSeen(String lastSeen) {
        data.put("lastSeen", lastSeen);
        return this;
    }

    public ExternalUserDBSetter setContact_index(String contact_index) {
        data.put("contact_index", contact_index);
        return this;
    }

    public ExternalUserDBSetter setContactSortingKey(String contactSortingKey) {
        data.put("contactSortingKey", contactSortingKey);
        return this;
    }

    /**
     * Emits one list, which is empty when nothing matches, then completes. With an AsyncSubject,
     * subscribers get the list only after onComplete, and they get the error in its place if the
     * transaction fails.
     */
    public Observable<List<ExternalUserDB>> execute() {
        final AsyncSubject<List<ExternalUserDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on Realm's background thread. The list is held until OnSuccess
                        // calls onComplete after the commit.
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
            } catch (Exception ex) {
                asyncSubject.onError(ex);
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
     * Rebuilds the query from the shared commands inside the transaction's Realm, then runs
     * findAll without any sort.
     */
    private List<ExternalUserDB> applyChanges(Realm realm) {
        RealmQuery<ExternalUserDB> realmQuery = realm.where(ExternalUserDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        List<ExternalUserDB> realmResults = Lists.newArrayList();
        // Each matched row is rewritten by its primary key with the collected field values
        for (ExternalUserDB dbModel : realmQuery.findAll()) {
            // Overwrites _id in the shared map on each pass. For example, with data {email: x} and
            // two matches, the JSON objects are {email: x, _id: first row's id} and then {email:
            // x, _id: second row's id}. The last _id remains in data afterwards.
            data.put("_id", dbModel.get_id());
            // Copying out detaches each updated row, so the returned list is usable outside the
            // transaction's Realm.
            realmResults.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ExternalUserDB.class, new JSONObject(data))));
        }
        return realmResults;
    }

}
