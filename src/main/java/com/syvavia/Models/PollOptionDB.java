/*
 * Stores one poll option as a Realm record: an _id primary key, a name, a vote count and an
 * isVoted flag. Each public getter and setter forwards to the matching realmGet$ or realmSet$
 * accessor. On an unmanaged instance those accessors read and write the plain fields. A Realm
 * proxy overrides them, so the same calls reach the database.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_Models_PollOptionDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm based poll option
 */
public class PollOptionDB extends RealmObject implements com_syvavia_Models_PollOptionDBRealmProxyInterface {
    @PrimaryKey
    private String _id;
    private String name;
    /**
     * On a new instance votes starts at 0 and isVoted at false, since both are primitives.
     */
    private int votes;
    private boolean isVoted;

    public PollOptionDB() {
        // Only a proxy instance gets its Realm object context injected, so a plain new
        // PollOptionDB() stays unmanaged.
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

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getVotes() {
        return realmGet$votes();
    }

    public void setVotes(int votes) {
        realmSet$votes(votes);
    }

    public boolean isVoted() {
        return realmGet$isVoted();
    }

    public void setVoted(boolean voted) {
        realmSet$isVoted(voted);
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public boolean realmGet$isVoted() {
        return isVoted;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$votes() {
        return votes;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$isVoted(boolean isVoted) {
        this.isVoted = isVoted;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$votes(int votes) {
        this.votes = votes;
    }
}
