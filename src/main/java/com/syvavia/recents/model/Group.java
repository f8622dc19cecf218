package com.syvavia.recents.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.GroupRequestAction;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.notification.BadgesSingleton;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.thread_.view.Mention;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The chat list's side of a group: its members as the server lists them, following and leaving
 * hubs, and the unread and mention counts that the group shows as the sums of its threads' read
 * states (ThreadUnreadDB).
 */
public class Group {

    /**
     * Loads the group's members (group.getUsers, reply {"total", "data": [user]}) and stores them
     * as the group's member list; emits copies of the stored users.
     */
    public static Single<List<UserDB>> getUser(final String groupId) {
        return RxEkoStream.send(GroupRequestAction.GET_MEMBERS, groupId)
                .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
                .map(result -> {
                    final List<UserDB> users = new ArrayList<>();
                    RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
                        JSONArray data = result.optJSONArray("data");
                        RealmList<UserDB> members = new RealmList<>();
                        for (int i = 0; data != null && i < data.length(); i++) {
                            members.add(User.createOrUpdate(realm, data.optJSONObject(i)).db);
                        }
                        GroupDB groupDB = findGroup(realm, groupId);
                        if (groupDB != null) {
                            groupDB.setUsers(members);
                        }
                        users.addAll(realm.copyFromRealm(members));
                    });
                    return users;
                });
    }

    /**
     * Adds the user to the group on the server, then to the stored member list; emits the user
     * when it is stored.
     */
    public static Observable<UserDB> addUser(final String groupId, final String userId) {
        return RxEkoStream.send(GroupRequestAction.ADD_USER, groupId, userId)
                .flatMapObservable(result -> Observable.fromIterable(editMembers(groupId, userId, true)));
    }

    /**
     * Removes the user from the group on the server, then from the stored member list; emits the
     * user when it is stored.
     */
    public static Observable<UserDB> removeUser(final String groupId, final String userId) {
        return RxEkoStream.send(GroupRequestAction.REMOVE_USER, groupId, userId)
                .flatMapObservable(result -> Observable.fromIterable(editMembers(groupId, userId, false)));
    }

    /**
     * Joins a hub: the user is added to it, and the stored hub counts the user in.
     */
    public static Single<RxRpcCallback.Result> follow(final String hubId, final String userId) {
        return RxEkoStream.send(GroupRequestAction.ADD_USER, hubId, userId)
                .doOnSuccess(result -> setPartOfGroup(hubId, true));
    }

    /**
     * Leaves a hub: the user leaves it, and the stored hub no longer counts the user in.
     */
    public static Single<RxRpcCallback.Result> unfollow(final String hubId, final String userId) {
        return RxEkoStream.send(GroupRequestAction.LEAVE, hubId, userId)
                .doOnSuccess(result -> setPartOfGroup(hubId, false));
    }

    /**
     * Leaves a group: the user leaves it on the server, and the stored group no longer counts the
     * user in.
     */
    public static Completable leave(final String groupId) {
        return unfollow(groupId, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId()).ignoreElement();
    }

    /**
     * Archives the group on the server and marks the stored group archived; runs on its own (the
     * callers don't wait for it), a failure is logged.
     */
    public static void archive(final String groupId) {
        setArchived(GroupRequestAction.ARCHIVE, groupId, true);
    }

    /**
     * Takes the group out of the archive on the server and in the store; runs on its own.
     */
    public static void unarchive(final String groupId) {
        setArchived(GroupRequestAction.UNARCHIVE, groupId, false);
    }

    private static void setArchived(GroupRequestAction action, String groupId, boolean archived) {
        RxEkoStream.send(action, groupId)
                .doOnSuccess(result -> RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
                    GroupDB groupDB = findGroup(realm, groupId);
                    if (groupDB != null) {
                        groupDB.setArchived(archived);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, new ErrorConsumer());
    }

    /**
     * Deletes a hub on the server, then drops the stored hub (its threads are marked deleted, as
     * Models.Group.setDeleted does for a group the server removed).
     */
    public static Single<RxRpcCallback.Result> delete(final String hubId) {
        return RxEkoStream.send(GroupRequestAction.DELETE, hubId)
                .doOnSuccess(result -> RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
                    com.syvavia.Models.Group.setDeleted(realm, hubId, true);
                    GroupDB groupDB = findGroup(realm, hubId);
                    if (groupDB != null) {
                        groupDB.deleteFromRealm();
                    }
                }));
    }

    /**
     * Stores a group fetched from the server in a transaction of its own; a failure is logged by
     * the transaction, not thrown to the caller.
     */
    public static void safelyCreateOrUpdate(final JSONObject data) {
        RealmUtil.executeTransaction(RealmLogger.getConfig(),
                realm -> com.syvavia.Models.Group.createOrUpdate(realm, data));
    }

    /**
     * The unread count of the group's general discussion thread; 0 when it has none.
     */
    public static int getGeneralTopicUnreadCount(final String groupId) {
        Realm realm = RealmLogger.getInstance();
        try {
            ThreadDB general = realm.where(ThreadDB.class)
                    .equalTo("gid", groupId)
                    .equalTo("type", "discussion")
                    .findFirst();
            ThreadUnreadDB unread = general == null ? null : realm.where(ThreadUnreadDB.class)
                    .equalTo("_id", general.get_id())
                    .findFirst();
            return unread == null ? 0 : unread.getUnreadCount();
        } finally {
            realm.close();
        }
    }

    /**
     * Sets each open thread's unread count from its read state (the segments after the last one
     * read) and the group's to their sum. Runs inside a write transaction.
     */
    public static void updateUnreadCount(final Realm realm, final String groupId) {
        GroupDB groupDB = findGroup(realm, groupId);
        if (groupDB == null) {
            return;
        }
        int count = 0;
        for (ThreadUnreadDB unread : threadsUnread(realm, groupId)) {
            unread.setUnreadCount(BadgesSingleton.getInstance().getSyncedUnreadCount(unread));
            count += unread.getUnreadCount();
        }
        groupDB.setUnreadCount(count);
    }

    /**
     * Counts the thread's unread mentions again from its stored messages (the undeleted ones
     * after the last one read that mention the user), then sets the group's mention count to
     * the sum of its threads'. Runs inside a write transaction.
     */
    public static void updateMentionCount(final Realm realm, final String groupId, final String threadId) {
        ThreadUnreadDB unread = realm.where(ThreadUnreadDB.class).equalTo("_id", threadId).findFirst();
        if (unread != null) {
            String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
            int count = 0;
            for (MessageDB message : realm.where(MessageDB.class).equalTo("tid", threadId).findAll()) {
                if (message.getThreadSegment() > unread.getReadToSegment() && !message.isDeleted()
                        && mentions(message, myUserId)) {
                    count++;
                }
            }
            unread.setMentionCount(count);
        }
        GroupDB groupDB = findGroup(realm, groupId);
        if (groupDB != null) {
            groupDB.setMentionCount(sumMentions(realm, groupId));
        }
    }

    /**
     * Sets the group's mention count to the sum of its open threads' mention counts (after its
     * threads have been stored). Runs inside the write transaction that stores them.
     */
    public static void syncMentionsCount(final GroupDB groupDB) {
        Realm realm = Realm.getInstance(RealmLogger.getConfig());
        try {
            groupDB.setMentionCount(sumMentions(realm, groupDB.get_id()));
        } finally {
            realm.close();
        }
    }

    /**
     * A deleted message at that segment of the thread mentions nobody any more. Runs inside a
     * write transaction.
     */
    public static void removeMention(final Realm realm, final String threadId, final long threadSegment) {
        MessageDB message = realm.where(MessageDB.class)
                .equalTo("tid", threadId)
                .equalTo("threadSegment", threadSegment)
                .findFirst();
        if (message != null && message.isDeleted() && message.getMeta() != null
                && message.getMeta().getUserMentions() != null) {
            message.getMeta().getUserMentions().clear();
        }
    }

    private static boolean mentions(MessageDB message, String userId) {
        if (message.getMeta() == null || message.getMeta().getUserMentions() == null) {
            return false;
        }
        for (Mention mention : message.getMeta().getUserMentions()) {
            if (userId != null && userId.equals(mention.getUid())) {
                return true;
            }
        }
        return false;
    }

    private static int sumMentions(Realm realm, String groupId) {
        int count = 0;
        for (ThreadUnreadDB unread : threadsUnread(realm, groupId)) {
            count += unread.getMentionCount();
        }
        return count;
    }

    /**
     * The read states of the group's threads that are neither archived nor deleted.
     */
    private static List<ThreadUnreadDB> threadsUnread(Realm realm, String groupId) {
        RealmResults<ThreadDB> threads = realm.where(ThreadDB.class)
                .equalTo("gid", groupId)
                .equalTo("archived", false)
                .equalTo("isDeleted", false)
                .findAll();
        if (threads.isEmpty()) {
            return new ArrayList<>();
        }
        String[] ids = new String[threads.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = threads.get(i).get_id();
        }
        return realm.where(ThreadUnreadDB.class).in("_id", ids).findAll();
    }

    private static GroupDB findGroup(Realm realm, String groupId) {
        return realm.where(GroupDB.class).equalTo("_id", groupId).findFirst();
    }

    private static void setPartOfGroup(String groupId, boolean partOfGroup) {
        RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
            GroupDB groupDB = findGroup(realm, groupId);
            if (groupDB != null) {
                groupDB.setPartOfGroup(partOfGroup);
            }
        });
    }

    /**
     * Adds the stored user to, or removes it from, the group's stored member list; the user (a
     * copy) in a list, empty when the user or the group isn't stored.
     */
    private static List<UserDB> editMembers(String groupId, String userId, boolean add) {
        final List<UserDB> edited = new ArrayList<>();
        RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
            UserDB user = realm.where(UserDB.class).equalTo("_id", userId).findFirst();
            GroupDB groupDB = findGroup(realm, groupId);
            if (user == null || groupDB == null) {
                return;
            }
            if (groupDB.getUsers() == null) {
                groupDB.setUsers(new RealmList<>());
            }
            groupDB.getUsers().remove(user);
            if (add) {
                groupDB.getUsers().add(user);
            }
            edited.add(realm.copyFromRealm(user));
        });
        return edited;
    }
}
