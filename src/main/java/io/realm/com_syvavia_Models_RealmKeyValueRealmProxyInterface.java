package io.realm;

/**
 * Accessors of com.syvavia.Models.RealmKeyValue that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_RealmKeyValueRealmProxyInterface {
    public String realmGet$key();
    public String realmGet$value();
    public void realmSet$key(String key);
    public void realmSet$value(String value);
}
