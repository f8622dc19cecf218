/*
 * Declares a matching get and set accessor for each of the seven fields of CardContactDB. All
 * seven fields are Strings and may be null.
 */
package io.realm;

/**
 * Accessors of com.syvavia.card.data.realm.CardContactDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_card_data_realm_CardContactDBRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$avatar();
    public String realmGet$email();
    public String realmGet$firstname();
    public String realmGet$lastname();
    public String realmGet$nid();
    public String realmGet$position();
    /**
     * Each setter takes the same String type its getter returns, so a value that is read can be
     * written back unchanged.
     */
    public void realmSet$_id(String _id);
    public void realmSet$avatar(String avatar);
    public void realmSet$email(String email);
    public void realmSet$firstname(String firstname);
    public void realmSet$lastname(String lastname);
    public void realmSet$nid(String nid);
    public void realmSet$position(String position);
}
