package io.realm;

/**
 * Accessors of com.syvavia.message.model.LocalThreadSegment that the model and its Realm proxy both implement.
 */
public interface com_syvavia_message_model_LocalThreadSegmentRealmProxyInterface {
    public String realmGet$_id();
    public long realmGet$threadSegment();
    public void realmSet$_id(String _id);
    public void realmSet$threadSegment(long threadSegment);
}
