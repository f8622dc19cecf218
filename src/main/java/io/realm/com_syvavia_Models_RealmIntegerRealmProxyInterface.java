package io.realm;

/**
 * Accessors of com.syvavia.Models.RealmInteger that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_RealmIntegerRealmProxyInterface {
    public Integer realmGet$value();
    public void realmSet$value(Integer value);
}
