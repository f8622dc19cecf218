/*
 * Collects AcknowledgeUserDB field values in a map and writes them into Realm as one JSON
 * create-or-update, emitting the result through a one-shot Observable. Each setter stores its
 * value under the matching JSON key and returns the builder for chaining.
 * createOrUpdateObjectFromJson then runs the write in Realm's async transaction on the UI thread,
 * or synchronously through RealmUtil elsewhere.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class AcknowledgeUserDBCreator {
    /**
     * Only keys that were set reach the JSON. Realm's JSON update leaves fields missing from the
     * JSON unchanged on an existing row, so the fields left unset keep their stored values.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected AcknowledgeUserDBCreator() {
    }

    public static AcknowledgeUserDBCreator with() {
        return new AcknowledgeUserDBCreator();
    }

    public AcknowledgeUserDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public AcknowledgeUserDBCreator setEmail(String email) {
        data.put("email", email);
        return this;
    }

    public AcknowledgeUserDBCreator setUsername(String username) {
        data.put("username", username);
        return this;
    }

    public AcknowledgeUserDBCreator setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    public AcknowledgeUserDBCreator setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    public AcknowledgeUserDBCreator setPosition(String position) {
        data.put("position", position);
        return this;
    }

    public AcknowledgeUserDBCreator setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    /**
     * Primitive arguments are boxed into the map, and JSONObject writes them as JSON numbers or
     * booleans; for example, setIndex(3) puts 3 under index.
     */
    public AcknowledgeUserDBCreator setAckCreatedAt(long ackCreatedAt) {
        data.put("ackCreatedAt", ackCreatedAt);
        return this;
    }

    public AcknowledgeUserDBCreator setDeleted(boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }

    public AcknowledgeUserDBCreator setUniqueId(String uniqueId) {
        data.put("uniqueId", uniqueId);
        return this;
    }

    public AcknowledgeUserDBCreator setMid(String mid) {
        data.put("mid", mid);
        return this;
    }

    public AcknowledgeUserDBCreator setAcknowledged(boolean acknowledged) {
        data.put("acknowledged", acknowledged);
        return this;
    }

    public AcknowledgeUserDBCreator setIndex(int index) {
        data.put("index", index);
        return this;
    }

    /**
     * On the UI path, the value emitted is a detached copy made inside the transaction and
     * released only on commit. Subscribers get one value then completion, or only an error.
     */
    public Observable<AcknowledgeUserDB> createOrUpdateObjectFromJson() {
        AsyncSubject<AcknowledgeUserDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        AcknowledgeUserDB _object = realm.createOrUpdateObjectFromJson(AcknowledgeUserDB.class, new JSONObject(data));
                        asyncSubject.onNext(realm.copyFromRealm(_object));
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
            // Off the UI thread the write has finished before the Observable is returned, so a
            // subscriber receives the value at once.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {

                @Override
                public void execute(Realm realm) throws Exception {
                    AcknowledgeUserDB _object = realm.createOrUpdateObjectFromJson(AcknowledgeUserDB.class, new JSONObject(data));
                    asyncSubject.onNext(_object);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
