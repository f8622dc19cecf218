/*
 * Realm record for one poll: its key, author uid, creation time, type string, linked option
 * records and an expiry flag, each behind a plain getter and setter.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PollDB extends RealmObject {
    /**
     * Primary key matched by Poll.findById and Poll.createOrUpdate.
     */
    @PrimaryKey
    private String _id;
    /**
     * Compared against UserDB _id in Poll.getUser.
     */
    private String uid;
    private long createdAt;
    private String type;
    private RealmList<PollOptionDB> options;
    /**
     * Poll.update never writes this flag, so it keeps its stored value, or false on a new object.
     */
    private boolean isExpired;

    public PollDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RealmList<PollOptionDB> getOptions() {
        return options;
    }

    public void setOptions(RealmList<PollOptionDB> options) {
        this.options = options;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }
}
