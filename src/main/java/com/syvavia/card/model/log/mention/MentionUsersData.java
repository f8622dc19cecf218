/*
 * Mutable holder carried through the mention pipeline. The constructor stores the added and
 * removed user lists with their stored counts, insertUserNames later fills the name strings, and
 * beautify reads everything to build the text.
 */
package com.syvavia.card.model.log.mention;

import com.syvavia.Models.UserDB;

import java.util.List;

public class MentionUsersData {
  private List<UserDB> addedUsers;
  private List<UserDB> removedUsers;
  /**
   * Both name strings stay null until insertUserNames sets them, and they stay null when the
   * matching user list is null or empty.
   */
  private String addedUserNames;
  private String removedUserNames;

  /**
   * These counts come from the activity record and can exceed the list sizes. getUserNames uses
   * them both to cap the listed names and to compute the "more" remainder.
   */
  private int addUserCount;
  private int removeUserCount;

  /**
   * Leaves both counts at 0. With a count of 0, getUserNames lists min(0, size) = 0 names and
   * returns an empty string.
   */
  public MentionUsersData(List<UserDB> addedUsers, List<UserDB> removedUsers) {
    this.addedUsers = addedUsers;
    this.removedUsers = removedUsers;
  }

  /**
   * The strategy uses this constructor, copying the counts straight from the activity record.
   */
  public MentionUsersData(List<UserDB> addedUsers, int addUserCount, List<UserDB> removedUsers, int removeUserCount) {
    this.addedUsers = addedUsers;
    this.addUserCount = addUserCount;

    this.removedUsers = removedUsers;
    this.removeUserCount = removeUserCount;
  }

  public List<UserDB> getAddedUsers() {
    return addedUsers;
  }

  public void setAddedUsers(List<UserDB> addedUsers) {
    this.addedUsers = addedUsers;
  }

  public List<UserDB> getRemovedUsers() {
    return removedUsers;
  }

  public void setRemovedUsers(List<UserDB> removedUsers) {
    this.removedUsers = removedUsers;
  }

  public String getAddedUserNames() {
    return addedUserNames;
  }

  public void setAddedUserNames(String addedUserNames) {
    this.addedUserNames = addedUserNames;
  }

  public String getRemovedUserNames() {
    return removedUserNames;
  }

  public void setRemovedUserNames(String removedUserNames) {
    this.removedUserNames = removedUserNames;
  }

  public int getAddUserCount() {
    return addUserCount;
  }

  public void setAddUserCount(int addUserCount) {
    this.addUserCount = addUserCount;
  }

  public int getRemoveUserCount() {
    return removeUserCount;
  }

  public void setRemoveUserCount(int removeUserCount) {
    this.removeUserCount = removeUserCount;
  }
}
