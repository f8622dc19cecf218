package io.realm;

import com.syvavia.Models.QuickReplyItemData;

/**
 * Accessors of com.syvavia.Models.QuickReplyItem that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_QuickReplyItemRealmProxyInterface {
    public QuickReplyItemData realmGet$data();
    public String realmGet$type();
    public String realmGet$value();
    public void realmSet$data(QuickReplyItemData data);
    public void realmSet$type(String type);
    public void realmSet$value(String value);
}
