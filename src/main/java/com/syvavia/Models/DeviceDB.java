/*
 * Realm model for one device, keyed by _id, with its model, app version, type string and
 * lastOnline value. Device fills it from JSON.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeviceDB extends RealmObject {

    @PrimaryKey
    private String _id;

    private String model;
    private String appVersion;
    private String type;
    /**
     * Holds whatever long the JSON gives; Device.update sets 0 when lastOnline is absent.
     */
    private long lastOnline;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLastOnline() {
        return lastOnline;
    }

    public void setLastOnline(long lastOnline) {
        this.lastOnline = lastOnline;
    }
}
