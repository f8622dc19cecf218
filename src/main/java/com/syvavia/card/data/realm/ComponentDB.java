/*
 * Persists one card component as a Realm object. Fields marked @Expose form its JSON shape when
 * Gson is set to honor that annotation, and the rest are local-only state such as the delete flag,
 * owning card, index and status strings. The data field points to a ComponentDataDB, whose
 * subcomponents list holds more ComponentDB objects, so a component can carry a nested tree.
 * Equality and hashing cover all seventeen fields, so comparison goes deep through that tree.
 */
package com.syvavia.card.data.realm;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class ComponentDB extends RealmObject {

    /**
     * Realm primary key, so no two stored components share an _id.
     */
    @PrimaryKey
    @Expose
    private String _id;

    @Expose
    private String type;

    @Expose
    private ComponentDataDB data;

    @Expose
    private String creatorId;

    @Expose
    private String lastEdited;

    private Boolean delete;

    private String cardId;

    private Double index;

    private String syncStatus;

    private String uploadStatus;

    private String jobId;

    private String appendId;

    private String previousType;

    private Boolean isCardCreated;

    private String parentComponentId;

    private Boolean isFirstRow;

    private Boolean isLastRow;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ComponentDataDB getData() {
        return data;
    }

    public void setData(ComponentDataDB data) {
        this.data = data;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Null-safe view of delete: an unset flag reads as false, so callers can test it without
     * unboxing a null, while getDelete returns the raw value.
     */
    public boolean isDelete() {
        return delete != null && delete;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getLastEdited() {
        return lastEdited;
    }

    public void setLastEdited(String lastEdited) {
        this.lastEdited = lastEdited;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * Falls back to 0 when no index is stored; for example, a new component that never had
     * setIndex called reports 0.0 instead of throwing on unboxing.
     */
    public double getIndex() {
        return index != null ? index : 0;
    }

    public void setIndex(Double index) {
        this.index = index;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getAppendId() {
        return appendId;
    }

    public void setAppendId(String appendId) {
        this.appendId = appendId;
    }

    public String getPreviousType() {
        return previousType;
    }

    public void setPreviousType(String previousType) {
        this.previousType = previousType;
    }

    /**
     * Returns the raw Boolean, which is null until set, so using it straight in a condition throws
     * NullPointerException; isFirstRow and isLastRow behave the same.
     */
    public Boolean isCardCreated() {
        return isCardCreated;
    }

    public void setCardCreated(Boolean cardCreated) {
        isCardCreated = cardCreated;
    }

    public String getParentComponentId() {
        return parentComponentId;
    }

    public void setParentComponentId(String parentComponentId) {
        this.parentComponentId = parentComponentId;
    }

    public Boolean isFirstRow() {
        return isFirstRow;
    }

    public void setFirstRow(Boolean firstRow) {
        isFirstRow = firstRow;
    }

    public Boolean isLastRow() {
        return isLastRow;
    }

    public void setLastRow(Boolean lastRow) {
        isLastRow = lastRow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentDB)) return false;
        ComponentDB that = (ComponentDB) o;
        // True only when all seventeen fields match: the negated OR chain equals an AND of the
        // Objects.equals checks, and comparing data calls ComponentDataDB.equals.
        return !(!Objects.equals(_id, that._id) || !Objects.equals(type, that.type) || !Objects.equals(data, that.data)
                || !Objects.equals(creatorId, that.creatorId) || !Objects.equals(lastEdited, that.lastEdited) || !Objects.equals(delete, that.delete)
                || !Objects.equals(cardId, that.cardId) || !Objects.equals(index, that.index) || !Objects.equals(syncStatus, that.syncStatus)
                || !Objects.equals(uploadStatus, that.uploadStatus) || !Objects.equals(jobId, that.jobId) || !Objects.equals(appendId, that.appendId)
                || !Objects.equals(previousType, that.previousType) || !Objects.equals(isCardCreated, that.isCardCreated)
                || !Objects.equals(parentComponentId, that.parentComponentId) || !Objects.equals(isFirstRow, that.isFirstRow)
                || !Objects.equals(isLastRow, that.isLastRow));
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects hash alike. All of them
        // are mutable, so changing one after insertion into a hash-based collection leaves the
        // object under a stale hash.
        return Objects.hash(_id, type, data, creatorId, lastEdited, delete, cardId, index, syncStatus
                , uploadStatus, jobId, appendId, previousType, isCardCreated, parentComponentId, isFirstRow, isLastRow);
    }

}
