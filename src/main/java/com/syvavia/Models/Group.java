/*
 * Maps server group JSON into Realm GroupDB rows and wraps one row with its Realm to derive a
 * title and the latest thread. The two-argument createOrUpdate looks the row up by "_id" and
 * creates it when absent. It then stores nested threads and users through their own models and
 * copies fields through update, which keeps stored values for most keys the JSON omits. The static
 * helpers change read state, thread deletion flags and pinning in a Realm the caller passes in,
 * and Realm requires those writes to run inside a write transaction.
 */
package com.syvavia.Models;

import com.syvavia.App.RealmLogger;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.messageforwarding.domain.GetGroupLegacyUC;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.task.model.v2.Task;
import com.google.common.base.Objects;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONArray;
import org.json.JSONObject;

public class Group {

  /**
   * Unmanaged sentinel objects built once at class load, with empty strings and a marker name, for
   * callers to use in place of a missing row.
   */
  public static final GroupDB GROUP_NOT_FOUND = createEmptyGroup();
  public static final GroupSettingsDB GROUP_SETTINGS_NOT_FOUND = createEmptySettingsGroup();
  public GroupDB db;
  private Realm realm;

  public static final String DISCUSSION_THREAD = "discussionThread";
  public static final String LAST_THREAD = "lastThread";
  public static final String THREADS = "threads";
  public static final String USERS = "users";
  public Group(Realm realm, GroupDB db) {
    this.db = db;
    this.realm = realm;
  }

  /**
   * Uses the shared Realm from RealmLogger. Unlike the two-argument overload, an existing row only
   * gets the field update here, and nested threads and users in the JSON are not stored.
   */
  public static GroupDB createOrUpdate(JSONObject jsonObject) {
    Realm realm = RealmLogger.getInstance();
    GroupDB groupDB =
        realm.where(GroupDB.class).equalTo("_id", jsonObject.optString("_id")).findFirst();
    if (groupDB == null) {
      groupDB = realm.createOrUpdateObjectFromJson(GroupDB.class, jsonObject);
    } else {
      update(realm, groupDB, jsonObject);
    }
    return groupDB;
  }

  public static Group createOrUpdate(Realm realm, JSONObject jsonObject) {
    GroupDB groupDB =
        realm.where(GroupDB.class).equalTo("_id", jsonObject.optString("_id")).findFirst();
    if (groupDB == null) {
      groupDB = realm.createOrUpdateObjectFromJson(GroupDB.class, jsonObject);
      // For a newly created private, network or public-workspace group, a legacy group fetch is
      // started and not waited for.
      GroupType groupType = GroupType.fromApiString(groupDB.getType());
      if (GroupType.PRIVATE.equals(groupType)
          || GroupType.NETWORK.equals(groupType)
          || GroupType.PUBLIC_WORKSPACE.equals(groupType)) {
        GetGroupLegacyUC.INSTANCE.execute(groupDB.get_id(), true).subscribe(new BaseCompletableObserver());
      }
    }

    // The last thread and the discussion thread are each stored through Thread.createOrUpdate; the
    // returned wrappers are not kept.
    JSONObject optJSONObject = jsonObject.optJSONObject(LAST_THREAD);
    if (optJSONObject != null) {
      Thread.createOrUpdate(realm, optJSONObject);
    }

    optJSONObject = jsonObject.optJSONObject(DISCUSSION_THREAD);
    if (optJSONObject != null) {
      Thread.createOrUpdate(realm, optJSONObject);
    }

    JSONArray optJSONArray = jsonObject.optJSONArray(THREADS);
    if (optJSONArray != null) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        // Each thread entry gets this group's id under "gid" before it is saved, so threads that
        // arrive without it are still linked to the group.
        JSONTools.putChildToJSONObject(optJSONArray.optJSONObject(i), "gid", groupDB.get_id());
        Thread.createOrUpdate(realm, optJSONArray.optJSONObject(i));
      }
      com.syvavia.recents.model.Group.syncMentionsCount(groupDB);
    }

    optJSONArray = jsonObject.optJSONArray(USERS);
    if (optJSONArray != null) {
      // The member list is replaced, not merged: a shorter array drops the missing users, and an
      // empty array clears the list.
      RealmList<UserDB> users = new RealmList<>();
      for (int i = 0; i < optJSONArray.length(); i++) {
        users.add(User.createOrUpdate(realm, optJSONArray.optJSONObject(i)).db);
      }
      groupDB.setUsers(users);
    }
    // update also runs for a row just created from JSON, which re-applies defaults such as the
    // message-type flags and recomputes the unread count.
    update(realm, groupDB, jsonObject);
    return new Group(realm, groupDB);
  }

  /**
   * Most fields fall back to the stored value, so a missing key keeps it: {"name":"Ops"} changes
   * only the name and leaves the details as stored. The message-type flags instead default to
   * true, so omitting one turns it back on.
   */
  private static void update(Realm realm, GroupDB db, JSONObject json) {
    db.setName(json.optString("name", db.getName()));
    db.setDetails(json.optString("details", db.getDetails()));
    db.setDescription(json.optString("description", db.getDescription()));
    db.setLastActivity(json.optLong("lastActivity", db.getLastActivity()));
    db.setNotification(json.optString("notification", db.getNotification()));
    db.setShowEngagement(json.optBoolean("showEngagement", db.getShowEngagement()));
    db.setEnabled(json.optBoolean("isEnabled", db.getEnabled()));
    db.setTotalMessageCount(json.optInt("totalMessageCount", db.getTotalMessageCount()));

    if (json.has("picture")) {
      db.setPicture(json.optString("picture"));
    }

    // The server's deleted flag is skipped for public hubs, so this update never changes their
    // deleted state.
    if (json.has("deleted") && !isPublicHub(db)) {
      db.setDeleted(json.optBoolean("deleted", false));
    }
    // isNull is also true for an absent key, so engagementPercent changes only when the key is
    // present and not null.
    if (!json.isNull("engagementPercent")) {
      db.setEngagementPercent((float) json.optDouble("engagementPercent"));
    }

    com.syvavia.recents.model.Group.updateUnreadCount(realm, db.get_id());
    db.setMessageTypeTextAllowed(json.optBoolean("isMessageTypeTextAllowed", true));
    db.setMessageTypePictureAllowed(json.optBoolean("isMessageTypePictureAllowed", true));
    db.setMessageTypeStickerAllowed(json.optBoolean("isMessageTypeStickerAllowed", true));
    db.setMessageTypeCommendationAllowed(json.optBoolean("isMessageTypeCommendationAllowed", true));
    db.setMessageTypeAcknowledgementAllowed(
        json.optBoolean("isMessageTypeAcknowledgementAllowed", true));
    db.setMessageTypeVideoAllowed(json.optBoolean("isMessageTypeVideoAllowed", true));

    if (json.has("type")) {
      db.setType(json.optString("type"));
      db.setGroupType(GroupType.parse(json.optString("type")));
    }

    if (json.has("mediaCount")) {
      db.setMediaCount(json.optInt("mediaCount"));
    }

    if (json.has("userCount")) {
      db.setUserCount(json.optInt("userCount"));
    }

    if (json.has("threadCount")) {
      db.setThreadCount(json.optInt("threadCount"));
    }

    if (json.has("isArchived")) {
      db.setArchived(json.optBoolean("isArchived"));
    }

    if(json.has("isPartOfGroup")) {
      db.setPartOfGroup(json.optBoolean("isPartOfGroup"));
    }

    if (json.has("settings")) {
      db.setSetting(GroupSettings.createOrUpdate(realm, db.get_id(), json));
    }

    // For direct groups, last seen mirrors the first member who is not the current user, and it is
    // set only when that user has a value.
    GroupType groupType = GroupType.fromApiString(db.getType());
    boolean isDirect = groupType == GroupType.DIRECT_V2;
    UserDB firstNotSelfUser = User.getFirstNotSelf(db.getUsers());
    if (isDirect && firstNotSelfUser != null) {
      if (firstNotSelfUser.getLastSeen() != null) {
        db.setLastSeen(firstNotSelfUser.getLastSeen());
      }
    }
  }

  public static ThreadDB getGeneralDiscussionThread(Realm realm, String gid) {
    return ThreadDBGetter.with()
        .gidEqualTo(gid)
        .typeEqualTo("discussion")
        .first().get(realm);
  }

  /**
   * Picks the most recently active thread of this group that is neither archived nor deleted;
   * returns null when none matches.
   */
  public Thread getLastThread() {
    RealmResults<ThreadDB> realmResults = ThreadDBGetter.with()
        .gidEqualTo(db.get_id())
        .archivedEqualTo(false)
        .isDeletedEqualTo(false)
        .sortByLastActivity(Sort.DESCENDING)
        .get(realm);

    if (realmResults != null && !realmResults.isEmpty()) {
      final ThreadDB threadDb = realmResults.first();
      return threadDb != null ? new Thread(realm, threadDb) : null;
    }

    return null;
  }

  /**
   * Removes the current user from the task's comment-read list by rebuilding it from new
   * RealmString objects for every other reader. Nothing changes when the group has no task or the
   * user is not in the list.
   */
  public static void setUnread(Realm realm, String groupId) {
    String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
    TaskDB task = Task.findByGid(realm, groupId);
    if (task != null) {
      RealmString myRealmString =
          task.getCommentReadByList().where().equalTo("value", myUserId).findFirst();
      if (myRealmString != null) {
        RealmList<RealmString> readByList = new RealmList<>();
        for (RealmString rs : task.getCommentReadByList()) {
          String readBy = rs.getValue();
          if (!Objects.equal(readBy, myUserId)) {
            RealmString s = realm.createObject(RealmString.class);
            s.setValue(readBy);
            readByList.add(s);
          }
        }
        task.setCommentReadByList(readByList);
      }
    }
  }

  /**
   * Marks every thread of the group; the group row itself is not touched.
   */
  public static void setDeleted(Realm realm, String gid, boolean deleted) {
    for (ThreadDB thread : ThreadDBGetter.with().gidEqualTo(gid).get(realm)) {
      thread.setDeleted(deleted);
    }
  }

  /**
   * Uses the stored name first. With exactly two members, it uses the member who is not the
   * current user, taking the second member when the first is the current user. Otherwise it joins
   * the short names of all members, e.g. "Ann, Bo, Cy", which is empty when there are no members.
   */
  public String getTitle() {
    if (db.getName() != null) {
      return db.getName();
    } else if (db.getUsers().size() == 2) {
      User user1 = new User(db.getUsers().get(0));

      UserDB targetUser = user1.isSelf() ? db.getUsers().get(1) : db.getUsers().get(0);

      return targetUser.getName(Contacts.getNameSettings());
    } else {
      return getUsersTitle();
    }
  }

  private String getUsersTitle() {
    StringBuilder sb = new StringBuilder();

    for (UserDB realmUser : db.getUsers()) {
      User user = new User(realmUser);

      if (!sb.toString().isEmpty()) {
        sb.append(", ");
      }

      sb.append(user.shortName());
    }
    return sb.toString();
  }

  private static GroupDB createEmptyGroup() {
    GroupDB group = new GroupDB();
    group.set_id("");
    group.setName("GROUP_NOT_FOUND!");
    group.setDetails("");
    group.setDescription("");
    group.setPicture("");
    group.setType("");
    group.setUid("");
    group.setNotification("");
    return group;
  }

  private static GroupSettingsDB createEmptySettingsGroup() {
    GroupSettingsDB group = new GroupSettingsDB();
    group.set_id("");
    group.setName("GROUP_SETTINGS_NOT_FOUND!");
    return group;
  }

  /**
   * Only UNLOCK groups can count as public hubs, and only when their settings exist and are not
   * private; missing settings count as not public.
   */
  private static boolean isPublicHub(final GroupDB db) {
    GroupType groupType = GroupType.fromApiString(db.getType());
    if (groupType != GroupType.UNLOCK) {
      return false;
    }

    final GroupSettingsDB settingsGroup = db.getSetting();
    if (settingsGroup != null && settingsGroup.getSettings() != null) {
      return !settingsGroup.getSettings().isPrivate();
    } else {
      return false;
    }
  }

  public static void unPinChat(Realm realm, String gid) {
    GroupDB db = realm.where(GroupDB.class).equalTo("_id", gid).findFirst();

    if (db != null) {
      db.setPinned(false);
    }
  }
}
