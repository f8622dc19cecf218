/*
 * Collects new field values for CardContactDB rows in an ordered map, then writes them into every
 * row that a shared list of query commands matches, using one JSON upsert per row. Instances come
 * from the getter through with(), so the commands pick the rows and the setters only pick the
 * fields that change. execute() runs applyChanges in a Realm write transaction and reports the
 * detached rows through an AsyncSubject, which emits once, on completion.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardContactDB;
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

public class CardContactDBSetter{

    /**
     * Holds only the fields that were set, in the order they were first set; setting a key twice
     * keeps the last value. applyChanges also puts _id here for each row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    private List<Command> commands;

    protected CardContactDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Stores the caller's list object, not a copy, so the commands in that list when execute()
     * runs decide the rows.
     */
    protected static CardContactDBSetter with(List<Command> commands) {
        return new CardContactDBSetter(commands);
    }

    
    public CardContactDBSetter setEmail(String email) {
        data.put("email", email);
        return this;
    }
    
    public CardContactDBSetter setNid(String nid) {
        data.put("nid", nid);
        return this;
    }
    
    public CardContactDBSetter setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }
    
    public CardContactDBSetter setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }
    
    public CardContactDBSetter setPosition(String position) {
        data.put("position", position);
        return this;
    }
    
    public CardContactDBSetter setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }
    

    /**
     * On the UI thread the subject is returned before the write ends and completes from OnSuccess.
     * Other threads hand the block to RealmUtil, and the block both emits and completes. A
     * transaction failure reaches subscribers only as onError, because AsyncSubject drops a value
     * given to onNext before an error.
     */
    public Observable<List<CardContactDB>> execute() {
        final AsyncSubject<List<CardContactDB>> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // This realm is the background transaction's Realm and shadows the outer
                        // variable; the list is delivered only after onSuccess completes the
                        // subject.
                        asyncSubject.onNext(CardContactDBSetter.this.applyChanges(realm));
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
                    asyncSubject.onNext(CardContactDBSetter.this.applyChanges(realm));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Runs each command on the query in list order, then upserts the map once per matched row. For
     * example, with two matches and data {email=e}, it writes {email=e, _id=id1}, then {email=e,
     * _id=id2}, and returns two copies. No match gives an empty list.
     */
    private List<CardContactDB> applyChanges(Realm realm) {
        RealmQuery<CardContactDB> query = realm.where(CardContactDB.class);

        for (Command command : commands) {
            command.execute(query);
        }

        List<CardContactDB> list = Lists.newArrayList();
        for (CardContactDB cardContactDB : query.findAll()) {
            // the primary key makes the JSON update target the matched row
            data.put("_id", cardContactDB.get_id());
            // copyFromRealm detaches the row, so it can be read after the transaction's Realm
            // closes and on another thread.
            list.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CardContactDB.class, new JSONObject(data))));
        }

        return list;
    }
}
