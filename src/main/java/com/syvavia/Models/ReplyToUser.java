/*
 * Holds the author of the message being replied to as a Realm object, exposing it through the
 * Contact interface.
 */
package com.syvavia.Models;

import com.syvavia.contacts.model.Contact;

import io.realm.RealmObject;

public class ReplyToUser extends RealmObject implements Contact {
    /**
     * Not marked as a primary key, so Realm does not stop two rows from holding the same id.
     */
    private String _id;
    private String avatar;
    private String firstname;
    private String lastname;
    private String email;

    public ReplyToUser() {}

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * No position is stored; every call returns an empty string rather than null.
     */
    public String getPosition() {
        return "";
    }

}
