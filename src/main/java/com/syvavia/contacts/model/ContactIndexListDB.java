/*
 * Holds one stored snapshot of the contact list's sections, keyed by its timestamp, with a total
 * user count and the ordered sections.
 */
package com.syvavia.contacts.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContactIndexListDB extends RealmObject {
  /**
   * As the primary key, the timestamp makes a JSON list with the same timestamp replace this
   * snapshot.
   */
  @PrimaryKey
  private long timestamp;
  private int userCount;
  private RealmList<ContactIndexDB> data;

  /**
   * A newly built list starts with timestamp 0, count 0 and an empty section list, so code that
   * loops over getData gets no items rather than null.
   */
  public ContactIndexListDB() {
    setTimestamp(0);
    setUserCount(0);
    setData(new RealmList<>());
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long seconds) {
    this.timestamp = seconds;
  }

  public int getUserCount() {
    return userCount;
  }

  public void setUserCount(int count) {
    this.userCount = count;
  }

  public RealmList<ContactIndexDB> getData() {
    return data;
  }

  public void setData(RealmList<ContactIndexDB> indexes) {
    this.data = indexes;
  }
}
