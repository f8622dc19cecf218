/*
 * Stores one responder's answer to a form as a Realm object keyed by id. It holds the user id,
 * response and reason strings, when the answer was given, a signature string and a linked
 * FormResponseDataDB. Public getters and setters only forward to the realmGet$/realmSet$ methods,
 * which alone touch the fields. A subclass that overrides those methods therefore controls every
 * read and write.
 */
package com.syvavia.Models;

import com.syvavia.Models.request.FormResponseDataDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_Models_FormResponderDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FormResponderDB extends RealmObject implements com_syvavia_Models_FormResponderDBRealmProxyInterface {
    /**
     * Realm primary key: each stored FormResponderDB needs a distinct id, and it is the value used
     * to find or update an existing row.
     */
    @PrimaryKey
    private String id;

    private String userId;
    private String response;
    private String reason;
    /**
     * Boxed Long, so it can be null; unboxing an unset value from the getter into a long throws
     * NullPointerException.
     */
    private Long respondedDate;
    /**
     * A linked object, not a copy of its values, and null until set.
     */
    private FormResponseDataDB data;
    /**
     * Here the signature is a plain String, unlike the FormSignature object held by form field
     * options.
     */
    private String signature;

    /**
     * Only a proxy subclass gets an object context injected; a plain instance keeps values in its
     * own fields.
     */
    public FormResponderDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getResponse() {
        return realmGet$response();
    }

    public void setResponse(String response) {
        realmSet$response(response);
    }

    public String getReason() {
        return realmGet$reason();
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public Long getRespondedDate() {
        return realmGet$respondedDate();
    }

    public void setRespondedDate(Long respondedDate) {
        realmSet$respondedDate(respondedDate);
    }

    public FormResponseDataDB getData() {
        return realmGet$data();
    }

    public void setData(FormResponseDataDB data) {
        realmSet$data(data);
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public void setSignature(String signature) {
        realmSet$signature(signature);
    }

    /**
     * These realmGet$/realmSet$ pairs are the only code touching the fields, and they do so with
     * no checks.
     */
    @Override
    public FormResponseDataDB realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public Long realmGet$respondedDate() {
        return respondedDate;
    }

    @Override
    public String realmGet$response() {
        return response;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$data(FormResponseDataDB data) {
        this.data = data;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public void realmSet$respondedDate(Long respondedDate) {
        this.respondedDate = respondedDate;
    }

    @Override
    public void realmSet$response(String response) {
        this.response = response;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
