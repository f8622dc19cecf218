/*
 * Declares a matching get and set accessor for each field of FormResponderDB, including a link to
 * a FormResponseDataDB object.
 */
package io.realm;

import com.syvavia.Models.request.FormResponseDataDB;

/**
 * Accessors of com.syvavia.Models.FormResponderDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_FormResponderDBRealmProxyInterface {
    public FormResponseDataDB realmGet$data();
    public String realmGet$id();
    public String realmGet$reason();
    /**
     * respondedDate is a boxed Long, so it can be null, and unboxing it into a long without a
     * check throws NullPointerException.
     */
    public Long realmGet$respondedDate();
    public String realmGet$response();
    public String realmGet$signature();
    public String realmGet$userId();
    public void realmSet$data(FormResponseDataDB data);
    public void realmSet$id(String id);
    public void realmSet$reason(String reason);
    public void realmSet$respondedDate(Long respondedDate);
    public void realmSet$response(String response);
    public void realmSet$signature(String signature);
    public void realmSet$userId(String userId);
}
