/*
 * Realm entity that describes an external network by id, name and domain; ExternalUserDB links to
 * it through its network field.
 */
package com.syvavia.internetwork.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExternalNetworkDB extends RealmObject {
    /**
     * Realm matches rows on this key when it creates or updates them.
     */
    @PrimaryKey
    private String _id;
    private String name;
    private String domain;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
