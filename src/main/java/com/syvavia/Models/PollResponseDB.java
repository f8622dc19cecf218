/*
 * Stores one poll response as a Realm record that ties a pollId, a uid and a chosen pollOptionId
 * together under its own _id. Public getters and setters go through the realmGet$/realmSet$
 * accessors. This lets a Realm proxy redirect them to the database, while an unmanaged instance
 * uses the plain fields.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_syvavia_Models_PollResponseDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm based poll response
 */
public class PollResponseDB extends RealmObject implements com_syvavia_Models_PollResponseDBRealmProxyInterface {

    /**
     * _id is indexed but not a primary key, so Realm does not force it to be unique; the index
     * only speeds up queries that filter on it.
     */
    @Index
    private String _id;
    /**
     * pollId and pollOptionId are plain strings, not Realm links, so matching them to stored
     * records is left to queries elsewhere.
     */
    private String pollId;
    private String uid;
    private String pollOptionId;

    public PollResponseDB() {
        // Proxy instances receive their Realm object context here, and plain instances skip this
        // branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getPollId() {
        return realmGet$pollId();
    }

    public void setPollId(String pollId) {
        realmSet$pollId(pollId);
    }

    public String getPollOptionId() {
        return realmGet$pollOptionId();
    }

    public void setPollOptionId(String pollOptionId) {
        realmSet$pollOptionId(pollOptionId);
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$pollId() {
        return pollId;
    }

    @Override
    public String realmGet$pollOptionId() {
        return pollOptionId;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$pollId(String pollId) {
        this.pollId = pollId;
    }

    @Override
    public void realmSet$pollOptionId(String pollOptionId) {
        this.pollOptionId = pollOptionId;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }
}
