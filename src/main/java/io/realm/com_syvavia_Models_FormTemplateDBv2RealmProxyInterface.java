package io.realm;

/**
 * Accessors of com.syvavia.Models.FormTemplateDBv2 that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_FormTemplateDBv2RealmProxyInterface {
    public boolean realmGet$active();
    public String realmGet$description();
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$active(boolean active);
    public void realmSet$description(String description);
    public void realmSet$id(String id);
    public void realmSet$name(String name);
}
