/*
 * Holds one search hit as plain mutable fields with no logic. Its response tiers nest each tier's
 * responders.
 */
package com.syvavia.form.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One form found by a keyword search, as the server sends it.
 */
public class FormSearchResultData {

    private String _id;
    private String name;
    private String subject;
    /**
     * Kept apart from subject, so a subject can be present while this flag is false.
     */
    private boolean showSubject;
    private String status;
    private String senderUserId;
    /**
     * A primitive long, so an instance that was never given a value reads 0 rather than null.
     */
    private long createdAt;
    /**
     * Starts as an empty list, but setResponseTiers can store null.
     */
    private List<FormSearchResponseTiersData> responseTiers = new ArrayList<>();

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isShowSubject() {
        return showSubject;
    }

    public void setShowSubject(boolean showSubject) {
        this.showSubject = showSubject;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public List<FormSearchResponseTiersData> getResponseTiers() {
        return responseTiers;
    }

    public void setResponseTiers(List<FormSearchResponseTiersData> responseTiers) {
        this.responseTiers = responseTiers;
    }
}
