/*
 * Describes one section of the contact list: a label, the position where the section starts and
 * how many users it spans. ContactIndexes uses the start and count to find which section covers a
 * list position.
 */
package com.syvavia.contacts.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class ContactIndexDB extends RealmObject {
  @Index
  private String index;

  /**
   * Position of the section's first contact; the section covers position to position + userCount -
   * 1.
   */
  @Index
  private int position;

  /**
   * Copied from the parent list when that list is stored, so every section carries its snapshot's
   * timestamp.
   */
  @Index
  private long timestamp;

  private int userCount;

  public String getIndex() {
    return index;
  }

  public void setIndex(String index) {
    this.index = index;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int pos) {
    this.position = pos;
  }

  public int getUserCount() {
    return userCount;
  }

  public void setUserCount(int count) {
    this.userCount = count;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long seconds) {
    this.timestamp = seconds;
  }
}
