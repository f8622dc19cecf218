/*
 * Realm model for one user's acknowledgement state on one message, also served through the Contact
 * interface. AcknowledgeUser.createOrUpdate fills its fields from server JSON via Gson, and the
 * presenters read rows back filtered by mid and acknowledged and sorted by index.
 */
package com.syvavia.acknowledge.model;

import com.syvavia.contacts.model.Contact;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class AcknowledgeUserDB extends RealmObject implements Contact {

    /**
     * Built from message id plus user _id, so it is unique per user per message and drives Realm's
     * update-in-place.
     */
    @PrimaryKey
    private String uniqueId;
    private String _id;
    /**
     * Message id; the list presenters query rows with midEqualTo on this field.
     */
    private String mid;
    private String email;
    private String username;
    private String firstname;
    private String lastname;
    private String position;
    private String avatar;
    /**
     * Stays 0 unless the JSON supplies a value.
     */
    private long ackCreatedAt;
    /**
     * Splits rows between the two lists: true rows go to the acknowledged list, false rows to the
     * other.
     */
    private boolean acknowledged;
    private boolean deleted;
    @Index
    private int index;

    /**
     * Gson builds instances through this constructor, so text fields absent from the JSON end up
     * as "" rather than null; _id, uniqueId and mid get no default and stay null.
     */
    public AcknowledgeUserDB() {
        email = "";
        username = "";
        firstname = "";
        lastname = "";
        position = "";
        avatar = "";
        ackCreatedAt = 0;
        deleted = false;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public long getAckCreatedAt() {
        return ackCreatedAt;
    }

    public void setAckCreatedAt(long ackCreatedAt) {
        this.ackCreatedAt = ackCreatedAt;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Read by AcknowledgeUser.isDeleted, which also handles a null row.
     */
    @Override
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
