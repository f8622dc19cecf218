/*
 * Holds a key/value string pair as a Realm record, also made parcelable through Parceler in BEAN
 * mode, which goes through the getters and setters. The annotation lists the Realm proxy class as
 * an implementation, so proxy instances are parceled as RealmKeyValue. The accessors delegate to
 * realmGet$/realmSet$.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_syvavia_Models_RealmKeyValueRealmProxy;
import io.realm.com_syvavia_Models_RealmKeyValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel(implementations = com_syvavia_Models_RealmKeyValueRealmProxy.class, analyze = RealmKeyValue.class, value = Parcel.Serialization.BEAN)
public class RealmKeyValue extends RealmObject implements com_syvavia_Models_RealmKeyValueRealmProxyInterface {
    /**
     * key is indexed for faster queries but is not a primary key, so several records may share one
     * key.
     */
    @Index
    String key;
    String value;

    public RealmKeyValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then sets key and then value through the accessors, so a
     * proxy has its context before the setters run.
     */
    public RealmKeyValue(String key, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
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
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
