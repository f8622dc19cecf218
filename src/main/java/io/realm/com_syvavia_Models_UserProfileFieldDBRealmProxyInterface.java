package io.realm;

/**
 * Accessors of com.syvavia.Models.UserProfileFieldDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_UserProfileFieldDBRealmProxyInterface {
    public String realmGet$_id();
    public boolean realmGet$editable();
    public String realmGet$name();
    public String realmGet$type();
    public void realmSet$_id(String _id);
    public void realmSet$editable(boolean editable);
    public void realmSet$name(String name);
    public void realmSet$type(String type);
}
