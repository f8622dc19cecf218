package io.realm;

/**
 * Accessors of com.syvavia.Models.PollOptionDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_PollOptionDBRealmProxyInterface {
    public String realmGet$_id();
    public boolean realmGet$isVoted();
    public String realmGet$name();
    public int realmGet$votes();
    public void realmSet$_id(String _id);
    public void realmSet$isVoted(boolean isVoted);
    public void realmSet$name(String name);
    public void realmSet$votes(int votes);
}
