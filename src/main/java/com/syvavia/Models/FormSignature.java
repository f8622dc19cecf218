/*
 * Holds the two flags of a form signature, required and enabled, as a Realm object that Parceler
 * moves through its bean getters and setters.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_FormSignatureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class FormSignature extends RealmObject implements com_syvavia_Models_FormSignatureRealmProxyInterface {
    /**
     * Both flags are false on a new plain instance.
     */
    boolean required;
    boolean enabled;

    /**
     * Only a proxy subclass injects its object context here.
     */
    public FormSignature() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters go through realmGet$/realmSet$, so a subclass overriding those reaches
     * every caller.
     */
    public boolean isRequired() {
        return realmGet$required();
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public boolean realmGet$required() {
        return required;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$required(boolean required) {
        this.required = required;
    }
}
