/*
 * Collects ComponentDB field values in a builder and then writes them to Realm as one
 * create-or-update from JSON. Each setter stores its value in an ordered map under the matching
 * field name and returns the same builder, so calls can be chained after with().
 * createOrUpdateObjectFromJson turns the map into a JSONObject, upserts it inside a Realm
 * transaction and emits a detached copy of the resulting object. The transaction runs
 * asynchronously when called on the UI thread and synchronously on the calling thread otherwise.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ComponentDBCreator {

    /**
     * Only keys whose setter was called are present, so the JSON passed to Realm contains just
     * those fields; calling a setter twice keeps the last value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    /**
     * Instances are obtained through with() rather than constructed directly.
     */
    protected ComponentDBCreator() {
    }

    public static ComponentDBCreator with() {
        return new ComponentDBCreator();
    }

    /**
     * Like every setter here, this overwrites any earlier value for its key and returns this for
     * chaining.
     */
    public ComponentDBCreator set_id(final String _id) {
        data.put("_id", _id);
        return this;
    }

    public ComponentDBCreator setType(final String type) {
        data.put("type", type);
        return this;
    }

    public ComponentDBCreator setCreatorId(final String creatorId) {
        data.put("creatorId", creatorId);
        return this;
    }

    public ComponentDBCreator setLastEdited(final String lastEdited) {
        data.put("lastEdited", lastEdited);
        return this;
    }

    public ComponentDBCreator setDelete(final Boolean delete) {
        data.put("delete", delete);
        return this;
    }

    public ComponentDBCreator setCardId(final String cardId) {
        data.put("cardId", cardId);
        return this;
    }

    public ComponentDBCreator setIndex(final Double index) {
        data.put("index", index);
        return this;
    }

    public ComponentDBCreator setSyncStatus(final String syncStatus) {
        data.put("syncStatus", syncStatus);
        return this;
    }

    public ComponentDBCreator setUploadStatus(final String uploadStatus) {
        data.put("uploadStatus", uploadStatus);
        return this;
    }

    public ComponentDBCreator setJobId(final String jobId) {
        data.put("jobId", jobId);
        return this;
    }

    public ComponentDBCreator setAppendId(final String appendId) {
        data.put("appendId", appendId);
        return this;
    }

    public ComponentDBCreator setPreviousType(final String previousType) {
        data.put("previousType", previousType);
        return this;
    }

    public ComponentDBCreator setIsCardCreated(final Boolean isCardCreated) {
        data.put("isCardCreated", isCardCreated);
        return this;
    }

    public ComponentDBCreator setParentComponentId(final String parentComponentId) {
        data.put("parentComponentId", parentComponentId);
        return this;
    }

    public ComponentDBCreator setIsFirstRow(final Boolean isFirstRow) {
        data.put("isFirstRow", isFirstRow);
        return this;
    }

    public ComponentDBCreator setIsLastRow(final Boolean isLastRow) {
        data.put("isLastRow", isLastRow);
        return this;
    }

    /**
     * AsyncSubject delivers only the last onNext value, and only once onComplete is called, so
     * subscribers receive the single copied ComponentDB or the error.
     */
    public Observable<ComponentDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<ComponentDB> asyncSubject = AsyncSubject.create();

        // On the UI thread the write is handed to executeTransactionAsync and its outcome arrives
        // through the callbacks below; otherwise RealmUtil runs it on the current thread.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // createOrUpdateObjectFromJson updates the existing row whose primary key
                        // matches the JSON, or inserts a new one if none matches.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ComponentDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Completion is signalled only after the transaction commits, which
                        // releases the value emitted in execute to subscribers.
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                // Catches failures from obtaining the Realm instance or scheduling the
                // transaction, not from the transaction body, which reports through onError.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // As in the UI-thread branch, the object is copied out of Realm so it stays
                    // usable after the transaction's Realm instance closes.
                    asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ComponentDB.class, new JSONObject(data))));
                    // Completing right after onNext releases the emitted copy to subscribers.
                    asyncSubject.onComplete();
                }
            });
        }

        // On the UI thread this usually returns before the transaction has finished; on other
        // threads the subject has already received its value and completion by this point.
        return asyncSubject;
    }
}
