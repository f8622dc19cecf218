package com.syvavia.Models;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.unlock.topic.CreateUnlockTopicData;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import org.json.JSONObject;

/**
 * Wraps a stored ThreadDB with the realm it belongs to, and stores threads and their read state
 * from the server's JSON.
 */
public class Thread {
    /**
     * Unmanaged placeholder with id "error" that lookups give back when no thread matched;
     * callers compare against it rather than against null.
     */
    public static final ThreadDB ERROR = createErrorThread();

    private final Realm realm;
    public ThreadDB db;

    public Thread(Realm realm, ThreadDB db) {
        this.realm = realm;
        this.db = db;
    }

    /**
     * Stores the thread, and its read state when the JSON carries one (the server's chat list and
     * thread answers give the user's readToSegment and messageCount).
     */
    public static Thread createOrUpdate(Realm realm, JSONObject json) {
        return createOrUpdate(realm, json, json.has("readToSegment"));
    }

    /**
     * Stores the thread and the last message it carries; with updateUnread the unread counts in
     * the same JSON are stored too.
     */
    public static Thread createOrUpdate(Realm realm, JSONObject json, boolean updateUnread) {
        ThreadDB db = tempCreateOrUpdate(realm, json);

        JSONObject lastMessage = json.optJSONObject("lastMessage");
        if (lastMessage != null) {
            Message.createOrUpdate(realm, lastMessage);
        }
        if (updateUnread) {
            createOrUpdateUnread(realm, json);
        }
        return new Thread(realm, db);
    }

    /**
     * Stores only the thread row itself; keys missing from the JSON keep their stored values.
     */
    public static ThreadDB tempCreateOrUpdate(Realm realm, JSONObject json) {
        return realm.createOrUpdateObjectFromJson(ThreadDB.class, json);
    }

    /**
     * Stores the read state that the thread JSON carries; counts missing from it keep their
     * stored values.
     */
    public static ThreadUnreadDB createOrUpdateUnread(Realm realm, JSONObject json) {
        ThreadUnreadDB unreadDB = findOrCreateUnread(realm, json.optString("_id"));
        unreadDB.setUnreadCount(json.optInt("unreadCount", unreadDB.getUnreadCount()));
        unreadDB.setMentionCount(json.optInt("mentionCount", unreadDB.getMentionCount()));
        unreadDB.setMessageCount(json.optInt("messageCount", unreadDB.getMessageCount()));
        unreadDB.setReadToSegment(json.optInt("readToSegment", unreadDB.getReadToSegment()));
        return unreadDB;
    }

    /**
     * Counts a newly received message in its thread's read state: the message count covers its
     * segment, and a message of another user is unread.
     */
    public static ThreadUnreadDB createOrUpdateUnreadFromMessage(Realm realm, JSONObject messageJson) {
        ThreadUnreadDB unreadDB = findOrCreateUnread(realm, messageJson.optString("tid"));
        int segment = messageJson.optInt("threadSegment");
        if (segment + 1 > unreadDB.getMessageCount()) {
            unreadDB.setMessageCount(segment + 1);
            String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
            if (!messageJson.optString("uid").equals(myUserId) && segment > unreadDB.getReadToSegment()) {
                unreadDB.setUnreadCount(unreadDB.getUnreadCount() + 1);
            }
        }
        return unreadDB;
    }

    private static ThreadUnreadDB findOrCreateUnread(Realm realm, String threadId) {
        ThreadUnreadDB unreadDB = realm.where(ThreadUnreadDB.class).equalTo("_id", threadId).findFirst();
        return unreadDB != null ? unreadDB : realm.createObject(ThreadUnreadDB.class, threadId);
    }

    /**
     * The request data of a new unlock topic in the group, posted by the current user.
     */
    public static CreateUnlockTopicData createUnlockThreadWithData(GroupDB groupDB, String title, String details,
                                                                   String type, PollDB poll,
                                                                   RealmList<ThreadAttachmentDB> attachments) {
        CreateUnlockTopicData data = new CreateUnlockTopicData();
        data.setGroupId(groupDB.get_id());
        data.setName(title);
        data.setLastActivity(System.currentTimeMillis());
        data.setMyUserId(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
        data.setType(type);
        data.setTopicDetails(details);
        data.setPoll(poll);
        data.setAttachments(attachments);
        return data;
    }

    public boolean isGeneralDiscussionThread() {
        return db != null && ThreadType.fromApiString(db.getType()) == ThreadType.GENERAL_DISCUSSION;
    }

    public boolean isMine() {
        return getUser().isSelf();
    }

    public User getUser() {
        UserDB user = realm.where(UserDB.class).equalTo("_id", db.getUid()).findFirst();
        return new User(user);
    }

    /**
     * The message with the highest segment in the thread, or null when none is stored.
     */
    public Message getLastMessage() {
        MessageDB messageDB = realm.where(MessageDB.class)
                .equalTo("tid", db.get_id())
                .sort("threadSegment", Sort.DESCENDING)
                .findFirst();
        return messageDB != null ? new Message(realm, messageDB) : null;
    }

    /**
     * Moves the group's last activity up to the thread's, never back.
     */
    public void updateParentLastActivity() {
        GroupDB parentGroupDB = realm.where(GroupDB.class).equalTo("_id", db.getGid()).findFirst();
        if (parentGroupDB != null && db.getLastActivity() > parentGroupDB.getLastActivity()) {
            parentGroupDB.setLastActivity(db.getLastActivity());
        }
    }

    private static ThreadDB createErrorThread() {
        ThreadDB db = new ThreadDB();
        db.set_id("error");
        db.setName("");
        return db;
    }
}
