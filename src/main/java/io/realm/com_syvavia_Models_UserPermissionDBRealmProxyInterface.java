package io.realm;

/**
 * Accessors of com.syvavia.Models.UserPermissionDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_UserPermissionDBRealmProxyInterface {
    public boolean realmGet$canBroadcast();
    public void realmSet$canBroadcast(boolean canBroadcast);
}
