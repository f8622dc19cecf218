/*
 * Updates every GroupSettingsDB row picked out by a list of query commands with the field values
 * gathered through chained setters, and emits detached copies of the updated rows. Each setter
 * records a key and value in an insertion-ordered map. execute() opens a Realm transaction that
 * builds a query, lets each command narrow it, and upserts one JSON object per match, built from
 * the map plus that row's _id. On the UI thread the write runs as an async transaction and the
 * result arrives through callbacks; on other threads it runs inline through RealmUtil.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupSettingsDB;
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

/**
 * Instances come from with(), so the commands are the ones held by the getter that called edit().
 */
public class GroupSettingsDBSetter {

    /**
     * Keys are GroupSettingsDB JSON field names. Calling the same setter twice overwrites the
     * earlier value, and only keys present here end up in the JSON passed to Realm.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * Applied to the query in list order each time applyChanges runs.
     */
    private List<Command> commands;

    protected GroupSettingsDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static GroupSettingsDBSetter with(List<Command> commands) {
        return new GroupSettingsDBSetter(commands);
    }
    
    public GroupSettingsDBSetter setMediaCount(int mediaCount) {
        this.data.put("mediaCount", mediaCount);
        return this;
    }
    
    public GroupSettingsDBSetter setUserCount(int userCount) {
        this.data.put("userCount", userCount);
        return this;
    }
    
    public GroupSettingsDBSetter setNotification(String notification) {
        this.data.put("notification", notification);
        return this;
    }
    
    public GroupSettingsDBSetter setIsEngagementEnabledForGroup(boolean isEngagementEnabledForGroup) {
        this.data.put("isEngagementEnabledForGroup", isEngagementEnabledForGroup);
        return this;
    }
    
    public GroupSettingsDBSetter setName(String name) {
        this.data.put("name", name);
        return this;
    }
    
    public GroupSettingsDBSetter setCover_picture(String cover_picture) {
        this.data.put("cover_picture", cover_picture);
        return this;
    }
    
    public GroupSettingsDBSetter setArchivedTopicCount(int archivedTopicCount) {
        this.data.put("archivedTopicCount", archivedTopicCount);
        return this;
    }
    
    public GroupSettingsDBSetter setGeneratedGroupName(String generatedGroupName) {
        this.data.put("generatedGroupName", generatedGroupName);
        return this;
    }
    
    public GroupSettingsDBSetter setUserRole(String userRole) {
        this.data.put("userRole", userRole);
        return this;
    }
    

    /**
     * An AsyncSubject replays only its last value, and only after completion, so subscribers get
     * the list once the transaction has finished, or get only the error if it failed.
     */
    public Observable<List<GroupSettingsDB>> execute() {
        final AsyncSubject<List<GroupSettingsDB>> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on Realm's background thread. The emitted list reaches subscribers
                        // only when onSuccess calls onComplete.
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
            // Off the UI thread the whole write happens before execute() returns, so the subject
            // is already complete when it is handed back.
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

    private List<GroupSettingsDB> applyChanges(Realm realm) {
        RealmQuery<GroupSettingsDB> query = realm.where(GroupSettingsDB.class);

        // With an empty command list the query is left unfiltered and every GroupSettingsDB row is
        // updated.
        for (Command command : commands) command.execute(query);

        List<GroupSettingsDB> groupSettingsDBList = Lists.newArrayList();

        // No matching rows means no writes and an empty list is emitted.
        for (GroupSettingsDB groupSettingsDB : query.findAll()) {
            // The shared map's _id is overwritten on each pass, so each upsert targets the current
            // row. For example, with matches A and B and data {name: "x"}, the JSON is first
            // {name: "x", _id: A} and then {name: "x", _id: B}.
            data.put("_id", groupSettingsDB.get_id());
            GroupSettingsDB groupSettingsDB1 = realm.createOrUpdateObjectFromJson(GroupSettingsDB.class, new JSONObject(data));
            // The copy is detached from the Realm, so the caller can still read it after the
            // transaction's Realm is closed.
            groupSettingsDBList.add(realm.copyFromRealm(groupSettingsDB1));
        }
        return groupSettingsDBList;
    }
}
