/*
 * Holds one hub member as a Realm-persisted record: id, avatar, email, first and last name,
 * username, a network-admin flag and gid, each reached through a plain getter and setter pair with
 * no validation or derived state.
 */
package com.syvavia.hub;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HubMemberDB extends RealmObject {
    /**
     * _id is the Realm primary key, so no two stored members can share one value.
     */
    @PrimaryKey
    private String _id;
    private String avatar;
    private String email;
    private String firstname;
    private String lastname;
    private String username;
    /**
     * Defaults to false for a member whose flag was never set.
     */
    private boolean network_admin;
    private String gid;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isNetwork_admin() {
        return network_admin;
    }

    public void setNetwork_admin(boolean network_admin) {
        this.network_admin = network_admin;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
