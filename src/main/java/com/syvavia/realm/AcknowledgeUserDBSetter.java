package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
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

/**
 * Fluent builder that collects field values and writes them onto every AcknowledgeUserDB matched
 * by the given commands. Field values are kept in insertion order and reused for each matched
 * object.
 */
public class AcknowledgeUserDBSetter {

    /**
     * Keys must match the AcknowledgeUserDB field names, because the map is turned into JSON for
     * createOrUpdateObjectFromJson. Fields that are never set are left out of the JSON.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    private List<Command> commands;

    /**
     * The command list is shared with the getter that created this setter, not copied. Commands
     * added to that getter later still take effect here.
     */
    protected AcknowledgeUserDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static AcknowledgeUserDBSetter with(List<Command> commands) {
        return new AcknowledgeUserDBSetter(commands);
    }

    /**
     * Initialize the set method for _id
     **/
    public AcknowledgeUserDBSetter set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    /**
     * Initialize the set method for email
     **/
    public AcknowledgeUserDBSetter setEmail(String email) {
        data.put("email", email);
        return this;
    }

    /**
     * Initialize the set method for username
     **/
    public AcknowledgeUserDBSetter setUsername(String username) {
        data.put("username", username);
        return this;
    }

    /**
     * Initialize the set method for firstname
     **/
    public AcknowledgeUserDBSetter setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    /**
     * Initialize the set method for lastname
     **/
    public AcknowledgeUserDBSetter setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    /**
     * Initialize the set method for position
     **/
    public AcknowledgeUserDBSetter setPosition(String position) {
        data.put("position", position);
        return this;
    }

    /**
     * Initialize the set method for avatar
     **/
    public AcknowledgeUserDBSetter setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    /**
     * Initialize the set method for ackCreatedAt
     **/
    public AcknowledgeUserDBSetter setAckCreatedAt(long ackCreatedAt) {
        // The value is boxed as a Long, so the JSON holds a number, not a string.
        data.put("ackCreatedAt", ackCreatedAt);
        return this;
    }

    /**
     * Initialize the set method for deleted
     **/
    public AcknowledgeUserDBSetter setDeleted(boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }

    /**
     * Initialize the set method for mid
     **/
    public AcknowledgeUserDBSetter setMid(String mid) {
        data.put("mid", mid);
        return this;
    }

    /**
     * Initialize the set method for acknowledged
     **/
    public AcknowledgeUserDBSetter setAcknowledged(boolean acknowledged) {
        data.put("acknowledged", acknowledged);
        return this;
    }

    /**
     * Initialize the set method for index
     **/
    public AcknowledgeUserDBSetter setIndex(int index) {
        data.put("index", index);
        return this;
    }

    /**
     * Execute all commands of this instance to update all
     * AcknowledgeUserDB objects matching to the saved
     * set of commands and all set operations
     *
     * @returns All affected AcknowledgeUserDB Objects in form of a list
     **/
    public Observable<List<AcknowledgeUserDB>> execute() {
        // We use Observer pattern
        final AsyncSubject<List<AcknowledgeUserDB>> asyncSubject = AsyncSubject.create();

        // On the UI thread the transaction is run asynchronously
        if (Utilities.isUiThread()) {
            // The instance is closed in finally right after the async transaction is queued. The
            // transaction itself runs on a Realm instance that Realm manages for it.
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // onNext is called from the background transaction thread. AsyncSubject
                        // emits that value only after onComplete fires on success, and drops it if
                        // onError comes instead.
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
                // If opening Realm or queueing the transaction fails, the error goes through the
                // subject, so callers never see it as a thrown exception.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread the transaction runs synchronously. The subject has already
            // completed when it is returned.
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
     * Must run inside a write transaction, because createOrUpdateObjectFromJson writes. It returns
     * detached copies so callers can use them outside the transaction.
     */
    private List<AcknowledgeUserDB> applyChanges(Realm realm) {
        RealmQuery<AcknowledgeUserDB> realmQuery = realm.where(AcknowledgeUserDB.class);

        // Commands apply to the query in list order. An OrCommand placed between two filters joins
        // them with OR instead of AND.
        for (Command command : commands) {
            command.execute(realmQuery);
        }

        List<AcknowledgeUserDB> acknowledgeUserDBS = Lists.newArrayList();

        for (AcknowledgeUserDB acknowledgeUserDB : realmQuery.findAll()) {
            // Each matched object's uniqueId is written into the shared map before the JSON is
            // built. That makes createOrUpdate update this object rather than make a new one. The
            // key stays in the map afterwards, and the next match overwrites it.
            data.put("uniqueId", acknowledgeUserDB.getUniqueId());
            // If nothing matches, nothing is written and the list comes back empty.
            acknowledgeUserDBS.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(AcknowledgeUserDB.class, new JSONObject(data))));
        }

        return acknowledgeUserDBS;
    }
}
