/*
 * Pairs a string key with an ordered list of RealmString values as a Realm record, so one key can
 * map to many strings. The getters and setters delegate to realmGet$/realmSet$, which a Realm
 * proxy overrides to store them in the database.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syvavia_Models_RealmKeyValueArrayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmKeyValueArray extends RealmObject implements com_syvavia_Models_RealmKeyValueArrayRealmProxyInterface {
    private String key;
    private RealmList<RealmString> value;

    public RealmKeyValueArray() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before the two setters run. On an unmanaged instance the given list
     * is held by reference and may be null.
     */
    public RealmKeyValueArray(String key, RealmList<RealmString> value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
    }

    public RealmList<RealmString> getValue() {
        return realmGet$value();
    }

    public void setValue(RealmList<RealmString> value) {
        realmSet$value(value);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RealmList realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(RealmList value) {
        this.value = value;
    }
}
