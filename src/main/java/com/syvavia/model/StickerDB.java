/*
 * Realm-persisted record for one sticker: a string primary key, three int values (ratio, size,
 * order) and a deleted flag, each read and written through plain accessors.
 */
package com.syvavia.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StickerDB extends RealmObject{

  /**
   * Realm treats _id as the primary key, so each stored sticker needs a distinct id.
   */
  @PrimaryKey
  private String _id;
  private int ratio;
  private int size;
  private int order;
  private boolean deleted;

  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public int getRatio() {
    return ratio;
  }

  public void setRatio(int ratio) {
    this.ratio = ratio;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }
}
