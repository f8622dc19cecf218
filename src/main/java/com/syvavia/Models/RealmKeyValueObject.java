/*
 * Pairs a string key with an ordered list of RealmKeyValue records, giving a nested key-to-pairs
 * structure stored in Realm. The accessors delegate to realmGet$/realmSet$, so an unmanaged
 * instance uses its plain fields and a Realm proxy overrides them.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syvavia_Models_RealmKeyValueObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmKeyValueObject extends RealmObject implements com_syvavia_Models_RealmKeyValueObjectRealmProxyInterface {
    private String key;
    private RealmList<RealmKeyValue> value;

    public RealmKeyValueObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then sets key and list through the accessors. On an
     * unmanaged instance the list is kept by reference and may be null.
     */
    public RealmKeyValueObject(String key, RealmList<RealmKeyValue> value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public RealmList<RealmKeyValue> getValue() {
        return realmGet$value();
    }

    public void setValue(RealmList<RealmKeyValue> value) {
        realmSet$value(value);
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
