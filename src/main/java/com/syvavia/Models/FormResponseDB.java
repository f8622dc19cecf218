/*
 * Keeps a form response as a Realm object keyed by id. It holds the user id, response and reason
 * strings, a creation time and a linked FormResponseDataDB. It carries the same fields as
 * FormResponderDB except for the signature, with createdAt in place of respondedDate. Getters and
 * setters forward to realmGet$/realmSet$, which are the only code that touches the fields.
 */
package com.syvavia.Models;

import com.syvavia.Models.request.FormResponseDataDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_Models_FormResponseDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FormResponseDB extends RealmObject implements com_syvavia_Models_FormResponseDBRealmProxyInterface {
    /**
     * Primary key: ids must be unique among stored FormResponseDB rows. It stays null on a new
     * plain instance until setId is called.
     */
    @PrimaryKey
    private String id;

    private String userId;
    private String response;
    private String reason;
    /**
     * Boxed so that an unset time reads as null; check it before unboxing into a long, or a
     * NullPointerException follows.
     */
    private Long createdAt;
    private FormResponseDataDB data;

    /**
     * Only a proxy subclass injects its object context; a plain instance keeps values in its own
     * fields.
     */
    public FormResponseDB() {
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

    public Long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public FormResponseDataDB getData() {
        return realmGet$data();
    }

    public void setData(FormResponseDataDB data) {
        realmSet$data(data);
    }

    /**
     * Plain field access with no checks; overriding these in a subclass redirects every public
     * getter and setter.
     */
    @Override
    public Long realmGet$createdAt() {
        return createdAt;
    }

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
    public String realmGet$response() {
        return response;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$createdAt(Long createdAt) {
        this.createdAt = createdAt;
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
    public void realmSet$response(String response) {
        this.response = response;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
