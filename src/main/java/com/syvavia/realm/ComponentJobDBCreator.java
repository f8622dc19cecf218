/*
 * Builds one ComponentJobDB from chained setter calls and stores it with Realm's
 * createOrUpdateObjectFromJson. The setters fill an insertion-ordered map that becomes the JSON
 * object. The write runs as an asynchronous transaction on the UI thread and through
 * RealmUtil.executeTransaction elsewhere. The stored object comes back as a detached copy through
 * an AsyncSubject, which emits it only once the work completes.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentJobDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * ComponentJobDBCreator.java
 * <p>
 * Public ComponentJobDBCreator class to allow create ComponentJobDB
 *
 */

public class ComponentJobDBCreator {

    /**
     * Field values keyed by their JSON names; only keys that were set appear in the JSON.
     */
    private final LinkedHashMap<String, Object> data;

    protected ComponentJobDBCreator() {
        this.data = Maps.newLinkedHashMap();
    }

    /**
     * Each call returns a new, empty builder, so values never carry over between writes.
     */
    public static ComponentJobDBCreator with() {
        return new ComponentJobDBCreator();
    }

    /**
     * Setters overwrite any earlier value for the same key and return this for chaining.
     */
    public ComponentJobDBCreator setComponentId(String componentId) {
        data.put("componentId", componentId);
        return this;
    }

    /**
     * Stored as given; no range is checked here.
     */
    public ComponentJobDBCreator setPercent(int percent) {
        data.put("percent", percent);
        return this;
    }

    /**
     * The parameter shadows the field, so this.data is needed to reach the map; the string is
     * stored under the "data" key.
     */
    public ComponentJobDBCreator setData(String data) {
        this.data.put("data", data);
        return this;
    }

    public ComponentJobDBCreator setMimeType(String mimeType) {
        data.put("mimeType", mimeType);
        return this;
    }

    public ComponentJobDBCreator setFilename(String filename) {
        data.put("filename", filename);
        return this;

    }

    public ComponentJobDBCreator setLocalPath(String localPath) {
        data.put("localPath", localPath);
        return this;
    }

    public ComponentJobDBCreator setSize(long size) {
        data.put("size", size);
        return this;
    }

    public ComponentJobDBCreator setCaption(String caption) {
        data.put("caption", caption);
        return this;
    }

    public ComponentJobDBCreator setUseOriginal(Boolean useOriginal) {
        data.put("useOriginal", useOriginal);
        return this;
    }

    /**
     * Subscribers get the copy after the transaction succeeds, or the error if opening the Realm,
     * queueing or writing fails.
     */
    public Observable<ComponentJobDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<ComponentJobDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The Realm opened here only queues the work; the transaction body uses the Realm
                // passed to it.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ComponentJobDB _componentJobDB = realm.createOrUpdateObjectFromJson(
                                ComponentJobDB.class, new JSONObject(data));

                        // The copy is taken inside the transaction so it stays readable after that
                        // Realm closes.
                        asyncSubject.onNext(realm.copyFromRealm(_componentJobDB));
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
            // Off the UI thread the copy is emitted and the subject completed from inside the
            // transaction body.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    ComponentJobDB _componentJobDB = realm.createOrUpdateObjectFromJson(
                            ComponentJobDB.class, new JSONObject(data));
                    asyncSubject.onNext(realm.copyFromRealm(_componentJobDB));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
