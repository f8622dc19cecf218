package io.realm;

import com.syvavia.card.data.realm.CardActivityMetaDB;

/**
 * Accessors of com.syvavia.card.data.realm.CardActivityAttachmentDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxyInterface {
    public CardActivityMetaDB realmGet$meta();
    public String realmGet$type();
    public void realmSet$meta(CardActivityMetaDB meta);
    public void realmSet$type(String type);
}
