/*
 * Persists one group chat as a Realm object and exposes it to chat-list code through the
 * ChatListItem interface. Most members are plain accessors over stored fields: identity, display
 * text, activity time, counters, per-message-type permission flags, a member list, and nested
 * media and settings objects. A few methods derive values. The notification level is parsed from
 * its stored string through GroupNotificationType, and the member count prefers one of two
 * counters. sameItem and sameContent compare two entries, by _id and by a fixed subset of fields.
 */
package com.syvavia.Models;

import com.syvavia.chatv2.model.MediaInfoDB;
import com.syvavia.presentation.chatlist.ChatListItem;
import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class GroupDB extends RealmObject implements ChatListItem {

  /**
   * Realm primary key, so it must be unique for each stored group. sameItem calls equals on this
   * side's value, so a GroupDB with a null _id throws NullPointerException when compared.
   */
  @PrimaryKey private String _id;
  private String details;
  private String description;
  @Index private boolean isArchived;
  @Index
  private long lastActivity;
  private int mediaCount;
  private String name;
  private String notification;
  @Index private String type;
  @Index private String uid;
  private String picture;

  /**
   * Members are held as a Realm relation. userCount and groupUserCount are stored separately, and
   * nothing in this class keeps them in step with the list size.
   */
  private RealmList<UserDB> users;
  private int userCount;
  /**
   * This is the preferred member count in getGroupMemberSize, where a value of zero is treated as
   * unset.
   */
  private int groupUserCount;

  @Index private int groupType;

  /**
   * The permission flags default to true, so a newly constructed group allows every message type
   * until a setter turns one off.
   */
  private boolean isMessageTypeTextAllowed = true;
  private boolean isMessageTypePictureAllowed = true;
  private boolean isMessageTypeStickerAllowed = true;
  private boolean isMessageTypeCommendationAllowed = true;
  private boolean isMessageTypeAcknowledgementAllowed = true;
  private boolean isMessageTypeVideoAllowed = true;
  private boolean showEngagement = true;
  /**
   * Compared with exact float equality in sameContent, so any change in value, however small,
   * counts as changed content.
   */
  private float engagementPercent;
  private boolean isEnabled;

  @Index private boolean isUnread;
  private int unreadCount;
  private int mentionCount;
  private int totalMessageCount; // total message number
  private MediaInfoDB mediaInfo;
  private int threadCount;
  /**
   * Defaults to true for a new instance, and its value takes part in sameContent.
   */
  @Index private boolean isPartOfGroup = true;
  private GroupSettingsDB setting;
  /**
   * Not compared in sameContent, so toggling it alone leaves two otherwise equal entries reporting
   * the same content.
   */
  private boolean deleted = false;
  private String lastSeen;
  private boolean isPinned;

  public GroupDB() {}

  public String get_id() {
      return _id;
  }

  public void set_id(String _id) {
      this._id = _id;
  }

  public String getName() {
      return name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getPicture() {
      return picture;
  }

  public void setPicture(String picture) {
      this.picture = picture;
  }

  public String getType() {
      return type;
  }

  public void setType(String type) {
      this.type = type;
  }

  public String getUid() {
      return uid;
  }

  public void setUid(String uid) {
      this.uid = uid;
  }

  public String getNotification() {
      return notification;
  }

  public void setNotification(String notification) {
      this.notification = notification;
  }

  @Deprecated public int getGroupType() {
      return groupType;
  }

  @Deprecated public void setGroupType(int groupType) {
      this.groupType = groupType;
  }

  public int getMediaCount() {
      return mediaCount;
  }

  public void setMediaCount(int mediaCount) {
      this.mediaCount = mediaCount;
  }

  public long getLastActivity() {
      return lastActivity;
  }

  public void setLastActivity(long lastActivity) {
      this.lastActivity = lastActivity;
  }

  public boolean getArchived() {
      return isArchived;
  }

  public void setArchived(boolean archived) {
      isArchived = archived;
  }

  public boolean getMessageTypeTextAllowed() {
      return isMessageTypeTextAllowed;
  }

  public void setMessageTypeTextAllowed(boolean messageTypeTextAllowed) {
      isMessageTypeTextAllowed = messageTypeTextAllowed;
  }

  public boolean getMessageTypePictureAllowed() {
      return isMessageTypePictureAllowed;
  }

  public void setMessageTypePictureAllowed(boolean messageTypePictureAllowed) {
      isMessageTypePictureAllowed = messageTypePictureAllowed;
  }

  public boolean getMessageTypeStickerAllowed() {
      return isMessageTypeStickerAllowed;
  }

  public void setMessageTypeStickerAllowed(boolean messageTypeStickerAllowed) {
      isMessageTypeStickerAllowed = messageTypeStickerAllowed;
  }

  public boolean getMessageTypeCommendationAllowed() {
      return isMessageTypeCommendationAllowed;
  }

  public void setMessageTypeCommendationAllowed(boolean messageTypeCommendationAllowed) {
      isMessageTypeCommendationAllowed = messageTypeCommendationAllowed;
  }

  public boolean getMessageTypeAcknowledgementAllowed() {
      return isMessageTypeAcknowledgementAllowed;
  }

  public void setMessageTypeAcknowledgementAllowed(boolean messageTypeAcknowledgementAllowed) {
      isMessageTypeAcknowledgementAllowed = messageTypeAcknowledgementAllowed;
  }

  public boolean getMessageTypeVideoAllowed() {
      return isMessageTypeVideoAllowed;
  }

  public void setMessageTypeVideoAllowed(boolean messageTypeVideoAllowed) {
      isMessageTypeVideoAllowed = messageTypeVideoAllowed;
  }

  public boolean getShowEngagement() {
      return showEngagement;
  }

  public void setShowEngagement(boolean showEngagement) {
      this.showEngagement = showEngagement;
  }

  public float getEngagementPercent() {
      return engagementPercent;
  }

  public void setEngagementPercent(float engagementPercent) {
      this.engagementPercent = engagementPercent;
  }

  public boolean getEnabled() {
      return isEnabled;
  }

  public void setEnabled(boolean enabled) {
      isEnabled = enabled;
  }

  public RealmList<UserDB> getUsers() {
      return users;
  }

  public void setUsers(RealmList<UserDB> users) {
      this.users = users;
  }

  public int getUserCount() {
      return userCount;
  }

  public void setUserCount(int userCount) {
      this.userCount = userCount;
  }

  public int getGroupUserCount() {
      return groupUserCount;
  }

  public void setGroupUserCount(int groupUserCount) {
      this.groupUserCount = groupUserCount;
  }

  public int getThreadCount() {
      return threadCount;
  }

  public void setThreadCount(int threadCount) {
      this.threadCount = threadCount;
  }

  public MediaInfoDB getMediaInfo() {
      return mediaInfo;
  }

  public void setMediaInfo(MediaInfoDB mediaInfo) {
      this.mediaInfo = mediaInfo;
  }

  public boolean getPartOfGroup() {
      return isPartOfGroup;
  }

  public void setPartOfGroup(boolean partOfGroup) {
      isPartOfGroup = partOfGroup;
  }

  public GroupSettingsDB getSetting() {
      return setting;
  }

  public void setSetting(GroupSettingsDB setting) {
      this.setting = setting;
  }

  public int getUnreadCount() {
      return unreadCount;
  }

  public void setUnreadCount(int unreadCount) {
      this.unreadCount = unreadCount;
  }

  public int getMentionCount() {
      return mentionCount;
  }

  public void setMentionCount(int mentionCount) {
      this.mentionCount = mentionCount;
  }

  public int getTotalMessageCount() {
      return totalMessageCount;
  }

  public void setTotalMessageCount(int totalMessageCount) {
      this.totalMessageCount = totalMessageCount;
  }

  public boolean isDeleted() {
      return deleted;
  }

  public void setDeleted(boolean deleted) {
      this.deleted = deleted;
  }

  public void setLastSeen(String lastSeen) {
      this.lastSeen = lastSeen;
  }

  public String getLastSeen() {
      return lastSeen;
  }

  /**
   * Parses the stored notification string on each call. A null or unrecognised value, including a
   * different letter case such as "Low", yields ALL, while "low" yields LOW.
   */
  public GroupNotificationType getGroupNotificationType() {
    return GroupNotificationType.fromApiString(getNotification());
  }

  /*
  Uses groupUserCount, falling back to userCount when groupUserCount is zero.
   */
  public int getGroupMemberSize() {
    // Example: groupUserCount 0 and userCount 5 give 5, while groupUserCount 7 gives 7 whatever
    // userCount holds. A real count of zero in groupUserCount cannot be told apart from unset, so
    // it also falls back.
    return getGroupUserCount() == 0 ? getUserCount() : getGroupUserCount();
  }

  public boolean isPinned() {
    return isPinned;
  }

  public void setPinned(boolean pinned) {
    isPinned = pinned;
  }

  public String getDetails() {
    return details;
  }

  public void setDetails(String details) {
    this.details = details;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Identity check: true only when the argument is a GroupDB with an equal _id. Any other
   * ChatListItem, and null, fail the instanceof test and give false.
   */
  @Override public boolean sameItem(ChatListItem chatListItem) {
    if (chatListItem instanceof GroupDB) {
      GroupDB other = (GroupDB) chatListItem;
      return get_id().equals(other.get_id());
    }
    return false;
  }

  /**
   * Content check over a fixed list of fields. Guava's Objects.equal makes the String comparisons
   * null-safe, so two null names count as equal.
   */
  @Override public boolean sameContent(ChatListItem chatListItem) {
    if (chatListItem instanceof GroupDB) {
      GroupDB other = (GroupDB) chatListItem;
      // Fields outside this list, such as groupUserCount, isPinned, isArchived, description and
      // the permission flags, can differ while this still returns true. A field whose change
      // should count as a content change must be added here.
      return getLastActivity() == other.getLastActivity()
          && getUnreadCount() == other.getUnreadCount()
          && getMentionCount() == other.getMentionCount()
          && getEngagementPercent() == other.getEngagementPercent()
          && getUserCount() == other.getUserCount()
          && Objects.equal(getName(), other.getName())
          && Objects.equal(getNotification(), other.getNotification())
          && Objects.equal(getPicture(), other.getPicture())
          && Objects.equal(getLastSeen(), other.getLastSeen())
          && getPartOfGroup() == other.getPartOfGroup();
    }
    return false;
  }
}
