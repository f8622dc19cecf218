/*
 * Stores one group member as a Realm row, so the member's profile fields can be persisted and
 * queried per group. Rows are identified by uniqueId, while gid and index are indexed for
 * filtering and ordering members within a group. Implementing Contact lets the same row be passed
 * to code that works with contacts.
 */
package com.syvavia.Models;

import com.syvavia.contacts.model.Contact;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class GroupUserDB extends RealmObject implements Contact {
    /**
     * Realm keeps this key unique, so a second row with the same uniqueId cannot be inserted
     * alongside the first; an insert-or-update call replaces the existing row instead.
     */
    @PrimaryKey
    private String uniqueId;
    /**
     * Indexed so equality queries on the group id, such as fetching all members of one group, can
     * be answered from the index.
     */
    @Index
    private String gid;
    /**
     * Indexed as well, which helps queries that filter or sort members by this position.
     */
    @Index
    private int index;

    private String _id;
    private String email;
    private String firstname;
    private String lastname;
    private String position;
    private String avatar;
    private long lastActivity;
    private boolean hasLoggedInOnce;
    private String role;
    private boolean isBot;

    /**
     * Realm needs a public no-argument constructor. This one also fills the text profile fields
     * with empty strings, so a fresh object never returns null for them; _id, uniqueId and gid
     * stay null, and index and isBot keep their Java defaults of 0 and false.
     */
    public GroupUserDB() {
        setEmail("");
        setFirstname("");
        setLastname("");
        setPosition("");
        setAvatar("");
        setLastActivity(0);
        setHasLoggedInOnce(false);
        setRole("");
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(long lastActivity) {
        this.lastActivity = lastActivity;
    }

    public boolean isHasLoggedInOnce() {
        return hasLoggedInOnce;
    }

    public void setHasLoggedInOnce(boolean hasLoggedInOnce) {
        this.hasLoggedInOnce = hasLoggedInOnce;
    }

    public void setIsBot(boolean isBot) {
        this.isBot = isBot;
    }

    public boolean isBot() {
        return isBot;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
