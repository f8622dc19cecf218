/*
 * Describes one profile field as a Realm object with an _id, a type, a name and an editable flag.
 * Each public getter and setter calls its realmGet$/realmSet$ counterpart rather than the field,
 * so a Realm proxy subclass that overrides those pairs controls storage. The constructor injects
 * object context only when the instance is such a proxy.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_UserProfileFieldDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserProfileFieldDB extends RealmObject implements com_syvavia_Models_UserProfileFieldDBRealmProxyInterface {
    private String _id;
    private String type;
    /**
     * False on a new instance until setEditable is called.
     */
    private boolean editable;
    private String name;

    public UserProfileFieldDB() {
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

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public boolean isEditable() {
        return realmGet$editable();
    }

    public void setEditable(boolean editable) {
        realmSet$editable(editable);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    // region Realm proxy implementation
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public boolean realmGet$editable() {
        return editable;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$editable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
    //endregion
}
