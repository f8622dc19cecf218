/*
 * Declares a matching get and set accessor for each field of FormResponseDB, which both the model
 * and its Realm proxy implement.
 */
package io.realm;

import com.syvavia.Models.request.FormResponseDataDB;

/**
 * Accessors of com.syvavia.Models.FormResponseDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_FormResponseDBRealmProxyInterface {
    /**
     * createdAt is a boxed Long and may be null, so check it before unboxing it into a long.
     */
    public Long realmGet$createdAt();
    public FormResponseDataDB realmGet$data();
    public String realmGet$id();
    public String realmGet$reason();
    public String realmGet$response();
    public String realmGet$userId();
    public void realmSet$createdAt(Long createdAt);
    public void realmSet$data(FormResponseDataDB data);
    public void realmSet$id(String id);
    public void realmSet$reason(String reason);
    public void realmSet$response(String response);
    public void realmSet$userId(String userId);
}
