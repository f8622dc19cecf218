/*
 * A Realm record, keyed by uid, for the signed-in account: its own UserDB plus two lists of UserDB
 * called contacts and networkContacts. Contact checks compare each listed user's _id with a uid.
 * addContact prepends a user only when no entry with that _id exists, and removeContact deletes
 * the first match.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AccountDB extends RealmObject {

    public AccountDB() {

    }

    @PrimaryKey
    private String uid;

    private UserDB user;

    public RealmList<UserDB> getContacts() {
        return contacts;
    }

    public void setContacts(RealmList<UserDB> contacts) {
        this.contacts = contacts;
    }

    private RealmList<UserDB> contacts;

    public RealmList<UserDB> getNetworkContacts() {
        return networkContacts;
    }

    public void setNetworkContacts(RealmList<UserDB> networkContacts) {
        this.networkContacts = networkContacts;
    }

    private RealmList<UserDB> networkContacts;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserDB getUser() {
        return user;
    }

    public void setUser(UserDB user) {
        this.user = user;
    }

    /**
     * False when no user is attached, so a missing user never counts as an admin.
     */
    public boolean isAdmin() {
        return user != null && user.isNetworkAdmin();
    }

    /**
     * The argument is the receiver of equals, so a null argument throws NullPointerException,
     * while a null stored uid just gives false.
     */
    public boolean isMe(String uid) {
        return uid.equals(this.uid);
    }

    /**
     * Replaces a null contacts list with an empty unmanaged one before scanning, so addContact can
     * add to it afterwards; the scan is linear over every contact.
     */
    public boolean isContact(String uid) {
        if (contacts == null)
            contacts = new RealmList<>();

        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).get_id().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    public void addContact(UserDB user) {
        // New contacts go to index 0, so the newest is first; a user whose _id is already listed
        // is skipped.
        if (user != null && !isContact(user.get_id()))
            contacts.add(0, user);
    }

    public void removeContact(String uid) {
        // The isContact call also guarantees contacts is non-null before the loop; only the first
        // entry with a matching _id is removed.
        if (isContact(uid)) {
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).get_id().equals(uid)) {
                    contacts.remove(i);
                    break;
                }
            }
        }
    }
}
