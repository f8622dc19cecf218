/*
 * Applies one set of field values to every HubMemberDB matched by a command list handed over from
 * a getter. Each match is written as a JSON upsert, and unmanaged copies of the updated records
 * are emitted. Values are gathered by chained setters into an ordered map. execute then runs the
 * write in a transaction, asynchronously on the UI thread and synchronously elsewhere.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.hub.HubMemberDB;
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

public class HubMemberDBSetter {
    /**
     * Held as given by the getter's edit call, so it is the same list the getter built.
     */
    private List<Command> commands;

    /**
     * Only fields set through this builder are written. There is no setter for _id; applyChanges
     * fills it in for each match.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected HubMemberDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static HubMemberDBSetter with(List<Command> commands) {
        return new HubMemberDBSetter(commands);
    }

    public HubMemberDBSetter setGid(String gid) {
        data.put("gid", gid);
        return this;
    }

    public HubMemberDBSetter setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    public HubMemberDBSetter setEmail(String email) {
        data.put("email", email);
        return this;
    }

    public HubMemberDBSetter setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    public HubMemberDBSetter setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    public HubMemberDBSetter setUsername(String username) {
        data.put("username", username);
        return this;
    }

    public HubMemberDBSetter setNetwork_admin(boolean network_admin) {
        data.put("network_admin", network_admin);
        return this;
    }

    /**
     * The list of copies reaches subscribers only once the AsyncSubject completes after the
     * commit; a failed transaction delivers only the error. With no matches the emitted list is
     * empty.
     */
    public Observable<List<HubMemberDB>> execute() {
        final AsyncSubject<List<HubMemberDB>> asyncSubject = AsyncSubject.create();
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
     * Runs inside the transaction: it builds the query from the commands, then rewrites each
     * matching record.
     */
    private List<HubMemberDB> applyChanges(Realm realm) {
        RealmQuery<HubMemberDB> realmQuery = realm.where(HubMemberDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        List<HubMemberDB> newUnmanagedRealmResults = Lists.newArrayList();
        for (HubMemberDB hubMemberDB : realmQuery.findAll()) {
            // The shared map receives the match's _id before each write so the JSON object refers
            // to that record; after the loop the map keeps the last match's _id. For example,
            // matches a and b with gid set give {gid, _id=a}, then {gid, _id=b}.
            data.put("_id", hubMemberDB.get_id());
            // Realm's JSON update writes only the keys present, so fields that were not set keep
            // their stored values. The copy detaches each result from the transaction's Realm.
            newUnmanagedRealmResults.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(HubMemberDB.class, new JSONObject(data))));
        }
        return newUnmanagedRealmResults;
    }
}
