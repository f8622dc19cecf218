/*
 * Describes one mention in text, persisted with Realm, and ties it to the span of text it covers.
 * It is either a user mention with a uid and first and last names, or a gid-only mention. Each of
 * the two constructors fills one of these shapes and leaves the other fields null. toUser copies
 * the user fields into a new UserDB, and equals and hashCode both compare all five fields.
 */
package com.syvavia.thread_.view;

import com.syvavia.Models.UserDB;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Objects;

public class Mention extends RealmObject implements Serializable {

  private String gid;
  private String uid;
  private String firstname;
  private String lastname;
  private Indices indices;

  public Mention() {
  }

  public Mention(String uid, String firstname, String lastname, Indices indices) {
    this.uid = uid;
    this.firstname = firstname;
    this.lastname = lastname;
    this.indices = indices;
  }

  public Mention(String gid, Indices indices) {
    this.gid = gid;
    this.indices = indices;
  }

  public String getGid() {
    return gid;
  }

  public void setGid(String gid) {
    this.gid = gid;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public String getLastname() {
    return lastname;
  }

  public void setLastname(String lastname) {
    this.lastname = lastname;
  }

  public Indices getIndices() {
    return indices;
  }

  public void setIndices(Indices indices) {
    this.indices = indices;
  }

  /**
   * Copies only the id and names, dropping the gid and the span. For a gid-only mention the
   * resulting UserDB has a null id and null names.
   */
  public UserDB toUser() {
    UserDB user = new UserDB();
    user.setFirstname(getFirstname());
    user.setLastname(getLastname());
    user.set_id(getUid());
    return user;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals an instance
    // of its parent class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Mention mention = (Mention) o;
    // Indices does not override equals, so two mentions match on indices only when they share the
    // same Indices object or both have none.
    return Objects.equals(gid, mention.gid) && Objects.equals(uid, mention.uid) && Objects
        .equals(firstname, mention.firstname) && Objects.equals(lastname, mention.lastname)
        && Objects.equals(indices, mention.indices);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, which keeps the two consistent.
    return Objects.hash(gid, uid, firstname, lastname, indices);
  }
}
