/*
 * Gathers contact field values through chained setters into an insertion-ordered map, then writes
 * them as one ContactDB through Realm's createOrUpdateObjectFromJson on a JSONObject built from
 * that map. The outcome comes back through an AsyncSubject: subscribers get the stored object once
 * the write completes, and on the UI-thread path a failed write ends it with the error instead. On
 * the UI thread the write is an asynchronous Realm transaction; on other threads it runs
 * synchronously through RealmUtil.executeTransaction before the method returns.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.contacts.model.ContactDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ContactDBCreator {

    /**
     * Holds only the keys whose setters were called, so the JSON carries just those fields;
     * calling a setter again overwrites its earlier value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected ContactDBCreator() {
    }

    public static ContactDBCreator with() {
        return new ContactDBCreator();
    }

    public ContactDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }


    public ContactDBCreator setEmail(String email) {
        data.put("email", email);
        return this;
    }


    public ContactDBCreator setNid(String nid) {
        data.put("nid", nid);
        return this;
    }


    public ContactDBCreator setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }


    public ContactDBCreator setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }


    public ContactDBCreator setPosition(String position) {
        data.put("position", position);
        return this;
    }


    public ContactDBCreator setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }


    public ContactDBCreator setIsBot(boolean isBot) {
        data.put("isBot", isBot);
        return this;
    }


    public ContactDBCreator setLastSeen(String lastSeen) {
        data.put("lastSeen", lastSeen);
        return this;
    }


    public ContactDBCreator setLocalPosition(int localPosition) {
        data.put("localPosition", localPosition);
        return this;
    }


    public ContactDBCreator setContact_index(String contact_index) {
        data.put("contact_index", contact_index);
        return this;
    }


    public ContactDBCreator setContactSortingKey(String contactSortingKey) {
        data.put("contactSortingKey", contactSortingKey);
        return this;
    }


    /**
     * An AsyncSubject releases its last onNext value only on onComplete, so if onError follows
     * instead, subscribers see only the error.
     */
    public Observable<ContactDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<ContactDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on Realm's background thread; copyFromRealm detaches the object so
                        // it stays usable outside this transaction's Realm.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ContactDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Realm calls this back on the calling thread after the commit, which
                        // releases the value pushed above.
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                // Covers failures while opening the Realm or scheduling the transaction.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // Emits the managed object itself, unlike the UI-thread branch's detached
                    // copy.
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(ContactDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        // Off the UI thread the write has already run by this point; on it, the value arrives
        // later through the callbacks.
        return asyncSubject;
    }


}
