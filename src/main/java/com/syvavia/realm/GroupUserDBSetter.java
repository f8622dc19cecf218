/*
 * Applies field updates to each GroupUserDB row matched by the command list that
 * GroupUserDBGetter.edit() hands over. The set methods collect field values in an ordered map.
 * execute() then runs a Realm transaction that replays the commands and writes the collected
 * values onto each match through JSON. It publishes detached copies of the updated rows through an
 * Observable.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupUserDB;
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

public class GroupUserDBSetter {
    /**
     * The getter's own list object, not a copy, so filters added to the getter after edit() still
     * affect this setter.
     */
    private List<Command> commands;
    /**
     * Only keys put here appear in the JSON, so fields never set are left out of the update;
     * values keep their boxed types (Long, Boolean, Integer) when turned into JSON.
     */
    private final LinkedHashMap<String, Object> data;

    protected GroupUserDBSetter(List<Command> commands) {
        this.data = Maps.newLinkedHashMap();
        this.commands = commands;
    }

    protected static GroupUserDBSetter with(List<Command> commands) {
        return new GroupUserDBSetter(commands);
    }

    public GroupUserDBSetter set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public GroupUserDBSetter setEmail(String email) {
        data.put("email", email);
        return this;
    }

    public GroupUserDBSetter setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    public GroupUserDBSetter setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    public GroupUserDBSetter setPosition(String position) {
        data.put("position", position);
        return this;
    }

    public GroupUserDBSetter setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    public GroupUserDBSetter setLastActivity(long lastActivity) {
        data.put("lastActivity", lastActivity);
        return this;
    }

    public GroupUserDBSetter setHasLoggedInOnce(boolean hasLoggedInOnce) {
        data.put("hasLoggedInOnce", hasLoggedInOnce);
        return this;
    }

    public GroupUserDBSetter setIsBot(boolean isBot) {
        data.put("isBot", isBot);
        return this;
    }

    public GroupUserDBSetter setRole(String role) {
        data.put("role", role);
        return this;
    }

    public GroupUserDBSetter setGid(String gid) {
        data.put("gid", gid);
        return this;
    }

    public GroupUserDBSetter setIndex(int index) {
        data.put("index", index);
        return this;
    }

    /**
     * Uses the same threading split and AsyncSubject behaviour as the getter's delete(). The
     * updated list is released only when the subject completes, and on the UI-thread path a failed
     * transaction gives onError without a value.
     */
    public Observable<List<GroupUserDB>> execute() {
        final AsyncSubject<List<GroupUserDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm r = null;
            try {
                r = RealmLogger.getInstance();
                r.executeTransactionAsync(new Realm.Transaction() {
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
            } catch (final Exception e) {
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(r);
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
     * Applies no sort, so rows are updated and returned in query order; with zero matches nothing
     * is written and an empty list comes back.
     */
    private List<GroupUserDB> applyChanges(Realm realm) {
        RealmQuery<GroupUserDB> realmQuery = realm.where(GroupUserDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        List<GroupUserDB> fromRealm = Lists.newArrayList();
        RealmResults<GroupUserDB> realmResults = realmQuery.findAll();
        for (GroupUserDB obj : realmResults) {
            // Overwritten on each pass so the JSON carries the current row's uniqueId; the map
            // still holds the last one after execute returns.
            data.put("uniqueId", obj.getUniqueId());
            GroupUserDB tempObj = realm.createOrUpdateObjectFromJson(GroupUserDB.class, new JSONObject(data));
            // Copied out because the managed object is valid only within the transaction's Realm.
            fromRealm.add(realm.copyFromRealm(tempObj));
        }
        return fromRealm;
    }
}
