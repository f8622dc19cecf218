package io.realm;

/**
 * Accessors of com.syvavia.Models.RealmString that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
