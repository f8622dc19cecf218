package io.realm;

/**
 * Accessors of com.syvavia.card.data.realm.CardActivityMetaDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_card_data_realm_CardActivityMetaDBRealmProxyInterface {
    public String realmGet$filename();
    public String realmGet$title();
    public void realmSet$filename(String filename);
    public void realmSet$title(String title);
}
