package io.realm;

/**
 * Accessors of com.syvavia.Models.PollResponseDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_PollResponseDBRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$pollId();
    public String realmGet$pollOptionId();
    public String realmGet$uid();
    public void realmSet$_id(String _id);
    public void realmSet$pollId(String pollId);
    public void realmSet$pollOptionId(String pollOptionId);
    public void realmSet$uid(String uid);
}
