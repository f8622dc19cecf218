package io.realm;

/**
 * Accessors of com.syvavia.Models.FormSignature that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_FormSignatureRealmProxyInterface {
    public boolean realmGet$enabled();
    public boolean realmGet$required();
    public void realmSet$enabled(boolean enabled);
    public void realmSet$required(boolean required);
}
