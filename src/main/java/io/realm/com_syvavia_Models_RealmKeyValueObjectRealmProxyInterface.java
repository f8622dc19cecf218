package io.realm;


/**
 * Accessors of com.syvavia.Models.RealmKeyValueObject that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_RealmKeyValueObjectRealmProxyInterface {
    public String realmGet$key();
    public RealmList realmGet$value();
    public void realmSet$key(String key);
    public void realmSet$value(RealmList value);
}
