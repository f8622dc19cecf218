/*
 * Writes a shared set of field values to every ComponentDB row that a list of filter commands
 * matches, all in one Realm transaction. The setters fill an insertion-ordered map. execute then
 * runs applyChanges, as an asynchronous transaction on the UI thread and through
 * RealmUtil.executeTransaction elsewhere. applyChanges turns the map into JSON once per matched
 * row and returns detached copies through an AsyncSubject, which emits the list only when the work
 * completes.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentDB;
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
 * ComponentDBSetter.java
 * <p>
 * Use this builder to create or update ComponentDB
 *
 */

public class ComponentDBSetter {

    /**
     * Pending field values keyed by their JSON names; applyChanges also writes the "_id" key here
     * for each matched row, so that key remains after a run.
     */
    private final LinkedHashMap<String, Object> data;
    /**
     * Filter commands applied in list order to the query that selects the rows to update.
     */
    private List<Command> commands;

    protected ComponentDBSetter(List<Command> commands) {
        this.data = Maps.newLinkedHashMap();
        this.commands = commands;
    }

    /**
     * Used by ComponentDBSingleGetter.edit, which passes its own commands so the edit selects the
     * same rows as its lookups.
     */
    protected static ComponentDBSetter with(List<Command> commands) {
        return new ComponentDBSetter(commands);
    }

    /**
     * Each setter stores one value under its JSON key, replacing any earlier value for that key,
     * and returns this for chaining; nothing touches Realm until execute.
     */
    public ComponentDBSetter setType(String type) {
        data.put("type", type);
        return this;
    }

    public ComponentDBSetter setCreatorId(String creatorId) {
        data.put("creatorId", creatorId);
        return this;
    }

    public ComponentDBSetter setLastEdited(String lastEdited) {
        data.put("lastEdited", lastEdited);
        return this;
    }

    public ComponentDBSetter setDelete(Boolean delete) {
        data.put("delete", delete);
        return this;
    }

    public ComponentDBSetter setCardId(String cardId) {
        data.put("cardId", cardId);
        return this;
    }

    public ComponentDBSetter setIndex(Double index) {
        data.put("index", index);
        return this;
    }

    public ComponentDBSetter setSyncStatus(String syncStatus) {
        data.put("syncStatus", syncStatus);
        return this;
    }

    public ComponentDBSetter setUploadStatus(String uploadStatus) {
        data.put("uploadStatus", uploadStatus);
        return this;
    }

    public ComponentDBSetter setJobId(String jobId) {
        data.put("jobId", jobId);
        return this;
    }

    public ComponentDBSetter setAppendId(String appendId) {
        data.put("appendId", appendId);
        return this;
    }

    public ComponentDBSetter setPreviousType(String previousType) {
        data.put("previousType", previousType);
        return this;
    }

    public ComponentDBSetter setIsCardCreated(Boolean isCardCreated) {
        data.put("isCardCreated", isCardCreated);
        return this;
    }

    public ComponentDBSetter setParentComponentId(String parentComponentId) {
        data.put("parentComponentId", parentComponentId);
        return this;
    }

    public ComponentDBSetter setIsFirstRow(Boolean isFirstRow) {
        data.put("isFirstRow", isFirstRow);
        return this;
    }

    public ComponentDBSetter setIsLastRow(Boolean isLastRow) {
        data.put("isLastRow", isLastRow);
        return this;
    }

    /**
     * Returns at once; subscribers get one list when the work completes, or the error instead,
     * because an AsyncSubject releases only its last value on completion. With no matching rows
     * the list is empty.
     */
    public Observable<List<ComponentDB>> execute() {
        final AsyncSubject<List<ComponentDB>> asyncSubject = AsyncSubject.create();
        // On the UI thread the write is queued with executeTransactionAsync; the Realm opened here
        // only queues it, and the transaction body receives its own Realm parameter.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        List<ComponentDB> componentDBS = ComponentDBSetter.this.applyChanges(realm);
                        // The list is held until onSuccess calls onComplete; if the commit fails,
                        // onError replaces it.
                        asyncSubject.onNext(componentDBS);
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
            // Off the UI thread the list is emitted and the subject completed from inside the
            // transaction body.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    List<ComponentDB> componentDBS = ComponentDBSetter.this.applyChanges(realm);
                    asyncSubject.onNext(componentDBS);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Builds the query from the commands, then writes the same field values to each match and
     * collects detached copies in query order.
     */
    private List<ComponentDB> applyChanges(Realm realm) {
        RealmQuery<ComponentDB> query = realm.where(ComponentDB.class);
        for (Command command : commands) {
            command.execute(query);
        }

        List<ComponentDB> componentDBS = Lists.newArrayList();
        for (ComponentDB componentDB : query.findAll()) {
            // The _id is overwritten on every pass, so with matches a and b the first JSON object
            // carries a and the second b, tying each write to the row it came from.
            data.put("_id", componentDB.get_id());

            ComponentDB _componentDB =
                    realm.createOrUpdateObjectFromJson(ComponentDB.class, new JSONObject(data));
            // copyFromRealm detaches the result so the returned objects stay readable after the
            // transaction's Realm closes.
            componentDBS.add(realm.copyFromRealm(_componentDB));
        }
        return componentDBS;
    }
}
