/*
 * Holds one permission flag, canBroadcast, as a Realm object. UserDB reaches it through its
 * permissions field.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_UserPermissionDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserPermissionDB extends RealmObject implements com_syvavia_Models_UserPermissionDBRealmProxyInterface {
    private boolean canBroadcast;

    public UserPermissionDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$canBroadcast. The class has no public setter, so the value is written
     * through realmSet$canBroadcast.
     */
    public boolean getCanBroadcast() {
        return realmGet$canBroadcast();
    }

    //region Realm proxy implementation
    @Override
    public boolean realmGet$canBroadcast() {
        return canBroadcast;
    }

    @Override
    public void realmSet$canBroadcast(boolean canBroadcast) {
        this.canBroadcast = canBroadcast;
    }
    //endregion
}
