/*
 * Updates every GroupDB row matched by a list of query commands with the values collected through
 * its chained setters, and emits detached copies of the updated rows. The setters only record JSON
 * field names and values in an ordered map. execute opens a write, and applyChanges builds the
 * query from the commands, loads all matches and writes the map onto each row by its _id. On the
 * UI thread the write is scheduled with executeTransactionAsync and its callbacks finish the
 * subject; on other threads RealmUtil runs it on the calling thread and the body finishes the
 * subject itself.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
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

public class GroupDBSetter {

    /**
     * The same list instance the single getter holds, so the commands it was built with select the
     * rows here; an empty list selects the whole GroupDB table.
     */
    private List<Command> commands;
    /**
     * There is no _id setter here, so _id enters the map only inside applyChanges. Every other key
     * is written to each matched row exactly as set, and keys never set are absent from the JSON.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    
    protected GroupDBSetter(List<Command> commands) {
        this.commands = commands;
    }
    
    protected static GroupDBSetter with(
            List<Command> commands) {
        return new GroupDBSetter(commands);
    }

    public GroupDBSetter setName(String value) {
        data.put("name", value);
        return this;
    }   
    public GroupDBSetter setDetails(String value) {
        data.put("details", value);
        return this;
    }   
    public GroupDBSetter setDescription(String value) {
        data.put("description", value);
        return this;
    }   
    public GroupDBSetter setPicture(String value) {
        data.put("picture", value);
        return this;
    }   
    public GroupDBSetter setType(String value) {
        data.put("type", value);
        return this;
    }   
    public GroupDBSetter setUid(String value) {
        data.put("uid", value);
        return this;
    }   
    public GroupDBSetter setNotification(String value) {
        data.put("notification", value);
        return this;
    }   
    public GroupDBSetter setGroupType(int value) {
        data.put("groupType", value);
        return this;
    }   
    public GroupDBSetter setMediaCount(int value) {
        data.put("mediaCount", value);
        return this;
    }   
    public GroupDBSetter setLastActivity(long value) {
        data.put("lastActivity", value);
        return this;
    }   
    public GroupDBSetter setIsArchived(boolean value) {
        data.put("isArchived", value);
        return this;
    }   
    public GroupDBSetter setIsMessageTypeTextAllowed(boolean value) {
        data.put("isMessageTypeTextAllowed", value);
        return this;
    }   
    public GroupDBSetter setIsMessageTypePictureAllowed(boolean value) {
        data.put("isMessageTypePictureAllowed", value);
        return this;
    }   
    public GroupDBSetter setIsMessageTypeStickerAllowed(boolean value) {
        data.put("isMessageTypeStickerAllowed", value);
        return this;
    }   
    public GroupDBSetter setIsMessageTypeCommendationAllowed(boolean value) {
        data.put("isMessageTypeCommendationAllowed", value);
        return this;
    }   
    public GroupDBSetter setIsMessageTypeAcknowledgementAllowed(boolean value) {
        data.put("isMessageTypeAcknowledgementAllowed", value);
        return this;
    }   
    public GroupDBSetter setIsMessageTypeVideoAllowed(boolean value) {
        data.put("isMessageTypeVideoAllowed", value);
        return this;
    }   
    public GroupDBSetter setShowEngagement(boolean value) {
        data.put("showEngagement", value);
        return this;
    }   
    public GroupDBSetter setEngagementPercent(float value) {
        data.put("engagementPercent", value);
        return this;
    }   
    public GroupDBSetter setIsEnabled(boolean value) {
        data.put("isEnabled", value);
        return this;
    }   
    public GroupDBSetter setUserCount(int value) {
        data.put("userCount", value);
        return this;
    }   
    public GroupDBSetter setGroupUserCount(int value) {
        data.put("groupUserCount", value);
        return this;
    }   
    public GroupDBSetter setThreadCount(int value) {
        data.put("threadCount", value);
        return this;
    }   
    public GroupDBSetter setTotalMessageCount(int value) {
        data.put("totalMessageCount", value);
        return this;
    }   
    public GroupDBSetter setIsPartOfGroup(boolean value) {
        data.put("isPartOfGroup", value);
        return this;
    }   
    public GroupDBSetter setIsUnread(boolean value) {
        data.put("isUnread", value);
        return this;
    }   
    public GroupDBSetter setDeleted(boolean value) {
        data.put("deleted", value);
        return this;
    }   
    public GroupDBSetter setUnreadCount(int value) {
        data.put("unreadCount", value);
        return this;
    }   
    public GroupDBSetter setMentionCount(int value) {
        data.put("mentionCount", value);
        return this;
    }   
    public GroupDBSetter setLastSeen(String value) {
        data.put("lastSeen", value);
        return this;
    }   
    public GroupDBSetter setIsPinned(boolean value) {
        data.put("isPinned", value);
        return this;
    }   

    public Observable<List<GroupDB>> execute() {

        // Only the last onNext value reaches subscribers, and only when onComplete follows. If the
        // async commit fails after applyChanges returned, subscribers receive just the error.
        final AsyncSubject<List<GroupDB>> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        asyncSubject.onNext(applyChanges(bgRealm));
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
                public void execute(Realm bgRealm) throws Exception {
                    // Both the value and completion are pushed from inside the transaction body,
                    // so subscribers are notified while the write is still in progress on this
                    // thread.
                    asyncSubject.onNext(applyChanges(bgRealm));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;


	}
	private List<GroupDB> applyChanges(Realm realm) {

        // A fresh query for each call, built on the Realm of the running transaction so the
        // objects it finds can be written in that same transaction.
        RealmQuery<GroupDB> realmQuery = realm.where(GroupDB.class);

        // Commands run in list order and each changes the same query object; their return values
        // are not used.
        for (Command command : commands) {
            command.execute(realmQuery);
        }

		List<GroupDB> updatedObjects = Lists.newArrayList();

        // findAll returns every match, not just the first one that the single getter's get
        // returns, so one execute can change many rows. With no match, the list is empty and
        // nothing is written.
        RealmResults<GroupDB> realmResultsObjects = realmQuery.findAll();

        // Each matched object is updated through its primary key.
        for (final GroupDB objectToUpdate: realmResultsObjects) {
            // Overwrites the previous row's _id in the shared map, and the key is kept after the
            // loop. With matches "a" then "b", the JSONs carry _id "a" then "b", and data still
            // holds "b" when a later execute starts.
            data.put("_id", objectToUpdate.get_id());
            // copyFromRealm detaches each updated row so the returned list stays usable after the
            // transaction's Realm closes.
            updatedObjects.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(GroupDB.class, new JSONObject(data))));
        }
        return updatedObjects;

	}
}
