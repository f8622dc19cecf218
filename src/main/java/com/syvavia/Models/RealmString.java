/*
 * Wraps one string as a Realm record so that lists of strings can be stored as
 * RealmList<RealmString>. It is parcelable through Parceler in BEAN mode, with the Realm proxy
 * class listed as an implementation. The accessors delegate to realmGet$/realmSet$.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_RealmStringRealmProxy;
import io.realm.com_syvavia_Models_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel(implementations = com_syvavia_Models_RealmStringRealmProxy.class, analyze = RealmString.class, value = Parcel.Serialization.BEAN)
public class RealmString extends RealmObject implements com_syvavia_Models_RealmStringRealmProxyInterface {

    String value;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmString(String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$value(value);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Compares the argument against the wrapped string, so a plain String equal to the value
     * matches; a null obj throws when the value is set.
     */
    @Override
    public boolean equals(Object obj) {
        String value = realmGet$value();
        if (value == null) {
            // When value is null, only another RealmString whose value is also null matches.
            return obj instanceof RealmString && ((RealmString) obj).getValue() == null;
        }
        // Uses obj's own equals. For two RealmStrings holding "a", obj.equals("a") runs this
        // method on obj and returns "a".equals("a"), which is true. A plain String "a" also
        // matches.
        return obj.equals(value);
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
