package io.realm;

/**
 * Accessors of com.syvavia.Models.QuickReplyItemData that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_QuickReplyItemDataRealmProxyInterface {
    public String realmGet$text();
    public void realmSet$text(String text);
}
