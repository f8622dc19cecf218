/*
 * Stores a contact as a Realm row and implements Contact by returning its stored fields.
 * Contacts.createOrUpdate fills rows from JSON whose keys match these field names, then records
 * each row's arrival order in localPosition. Lookups and sorting run on the indexed fields.
 * Derived values such as display names and online state come from the Contact defaults and read
 * these fields.
 */
package com.syvavia.contacts.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class ContactDB extends RealmObject implements Contact {

  /**
   * As the primary key, _id makes a later JSON upsert with the same _id overwrite this row instead
   * of adding one.
   */
  @PrimaryKey
  private String _id;
  private String email;
  /**
   * Overrides the default sentinel, so a row stored without nid returns null and is never treated
   * as external.
   */
  private String nid;
  private String firstname;
  private String lastname;
  private String position;
  private String avatar;
  private boolean isBot;

  /**
   * Kept as the raw string that Contact.isOnline parses.
   */
  private String lastSeen;

  /**
   * Holds the row's place in load order, set to currentSize + i as each page arrives.
   */
  @Index
  private int localPosition;
  /**
   * Supplies getContextIndex, whose first letter becomes the section header for ordinary
   * colleagues.
   */
  @Index
  private String contact_index;

  @Index
  private String contactSortingKey;

  /**
   * Realm needs a no-argument constructor to create rows.
   */
  public ContactDB() {

  }

  @Override
  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  @Override
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getNid() {
    return nid;
  }

  public void setNid(String nid) {
    this.nid = nid;
  }

  @Override
  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  @Override
  public String getLastname() {
    return lastname;
  }

  public void setLastname(String lastname) {
    this.lastname = lastname;
  }

  @Override
  public String getPosition() {
    return position;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  @Override
  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  @Override
  public boolean isBot() {
    return isBot;
  }

  public void setIsBot(boolean isBot) {
    this.isBot = isBot;
  }

  public int getLocalPosition() {
    return localPosition;
  }

  public void setLocalPosition(int localPosition) {
    this.localPosition = localPosition;
  }

  public String getContact_index() {
    return contact_index;
  }

  public void setContact_index(String contact_index) {
    this.contact_index = contact_index;
  }

  public String getContextIndex() {
    return getContact_index();
  }

  @Override
  public String getContactSortingKey() {
    return contactSortingKey;
  }

  public void setContactSortingKey(String contactSortingKey) {
    this.contactSortingKey = contactSortingKey;
  }

  @Override
  public String getLastSeen() {
    return lastSeen;
  }

  public void setLastSeen(String lastSeen) {
    this.lastSeen = lastSeen;
  }
}
