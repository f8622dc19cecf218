package io.realm;


/**
 * Accessors of com.syvavia.Models.QuickReply that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_QuickReplyRealmProxyInterface {
    public RealmList realmGet$items();
    public String realmGet$template();
    public void realmSet$items(RealmList items);
    public void realmSet$template(String template);
}
