/*
 * Stores a span within text as a start location and a length, persisted as a Realm object and also
 * serializable.
 */
package com.syvavia.thread_.view;

import io.realm.RealmObject;

import java.io.Serializable;

public class Indices extends RealmObject implements Serializable {

  private int location;

  private int length;

  public Indices() {
  }

  public Indices(int location, int length) {
    this.location = location;
    this.length = length;
  }

  public int getLocation() {
    return location;
  }

  public void setLocation(int location) {
    this.location = location;
  }

  public int getLength() {
    return length;
  }

  public void setLength(int length) {
    this.length = length;
  }

  /**
   * Returns the index just past the span. Example: location 5 and length 3 give 8, so the span
   * covers indexes 5, 6 and 7.
   */
  public int getLastIndex() {
    return getLocation() + getLength();
  }

}
