/*
 * Realm-persisted sticker pack that holds its id, name fields, icon reference, sort order, deleted
 * flag and a list of StickerDB records, plus a helper that builds the icon's address from a server
 * base address.
 */
package com.syvavia.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StickerPackDB extends RealmObject{

  @PrimaryKey
  private String _id;
  private String name;
  private String nid;
  private String icon;
  private int order;
  private boolean deleted;
  private RealmList<StickerDB> stickers;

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

  public String getNid() {
    return nid;
  }

  public void setNid(String nid) {
    this.nid = nid;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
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

  public RealmList<StickerDB> getStickers() {
    return stickers;
  }

  public void setStickers(RealmList<StickerDB> stickers) {
    this.stickers = stickers;
  }

  /**
   * Appends "/stickers/icon/" and the pack id to the base; for example, base "srv" and id "p1"
   * give "srv/stickers/icon/p1". The base should not end in a slash, because this adds one.
   */
  public String getIconPath(String serverHttpUrl) {
    return serverHttpUrl + "/stickers/icon/" + get_id();
  }
}
