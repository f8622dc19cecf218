/*
 * Stores an external user as a Realm object and exposes it through the Contact interface, so it
 * can appear wherever contacts are listed. It is keyed by _id, links to its ExternalNetworkDB, and
 * keeps contact_index and contactSortingKey as indexed columns for queries on those fields.
 */
package com.syvavia.internetwork.model;

import com.syvavia.contacts.model.Contact;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class ExternalUserDB extends RealmObject implements Contact {
    /**
     * Realm's createOrUpdate calls match on this key, so writing the same _id again updates the
     * existing user instead of adding a second row.
     */
    @PrimaryKey
    private String _id;
    private String nid;
    private String firstname;
    private String lastname;
    private String position;
    private String email;
    private String avatar;
    private ExternalNetworkDB network;
    /**
     * This field reaches the Contact interface through getContextIndex rather than under its own
     * name.
     */
    @Index
    private String contact_index;
    @Index
    private String contactSortingKey;
    private String lastSeen;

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

    @Override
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

    public ExternalNetworkDB getNetwork() {
        return network;
    }

    public void setNetwork(ExternalNetworkDB network) {
        this.network = network;
    }

    public String getContact_index() {
        return contact_index;
    }

    public void setContact_index(String contact_index) {
        this.contact_index = contact_index;
    }


    @Override
    public String getContactSortingKey() {
        return contactSortingKey;
    }

    @Override
    public String getLastSeen() {
        return lastSeen;
    }

    public void setContactSortingKey(String contactSortingKey) {
        this.contactSortingKey = contactSortingKey;
    }

    /**
     * Ignores its argument and returns true for every instance, so any row of this class counts as
     * an external contact.
     */
    @Override
    public boolean isExternalContact(String s) {
        return true;
    }

    /**
     * Delegates to the indexed contact_index field, which maps this entity's column name onto the
     * Contact interface.
     */
    @Override
    public String getContextIndex() {
        return getContact_index();
    }


}
