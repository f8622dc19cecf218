/*
 * Holds a form template as mutable bean properties, which Parceler copies through their getters
 * and setters. Any field that must survive parceling therefore needs a matching getter and setter.
 * The one derived value, isShowStageDeadline, is computed from stageDeadlineType on each call and
 * never stored.
 */
package com.syvavia.form.model;

import com.syvavia.Models.FormFieldDB;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A form template as the server sends it (its fields and response tiers), also used to carry a
 * form being written, resent or previewed from screen to screen.
 */
@Parcel(Parcel.Serialization.BEAN)
public class FormFieldTemplateModel {

    private String name;
    private String description;
    private String subject;
    /**
     * Boxed so that "no due date" is null rather than 0; the parcel wrapper carries that null
     * through.
     */
    private Long duedate;
    private boolean showDueDate;
    private boolean showSubject;
    private boolean drafted;
    private String responseType;
    /**
     * The key string read by isShowStageDeadline; it is not checked when set.
     */
    private String stageDeadlineType;
    /**
     * Both lists start empty, but their setters and the parcel reader can store null. Callers
     * cannot count on a non-null list.
     */
    private List<FormFieldDB> fields = new ArrayList<>();
    private List<FormResponseTier> responseTiers = new ArrayList<>();

    public FormFieldTemplateModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getDuedate() {
        return duedate;
    }

    public void setDuedate(Long duedate) {
        this.duedate = duedate;
    }

    public boolean isShowDueDate() {
        return showDueDate;
    }

    public void setShowDueDate(boolean showDueDate) {
        this.showDueDate = showDueDate;
    }

    public boolean isShowSubject() {
        return showSubject;
    }

    public void setShowSubject(boolean showSubject) {
        this.showSubject = showSubject;
    }

    public boolean isDrafted() {
        return drafted;
    }

    public void setDrafted(boolean drafted) {
        this.drafted = drafted;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getStageDeadlineType() {
        return stageDeadlineType;
    }

    public void setStageDeadlineType(String stageDeadlineType) {
        this.stageDeadlineType = stageDeadlineType;
    }

    /** True when the template gives its tiers deadlines ("absolute" or "relative"). */
    public boolean isShowStageDeadline() {
        // Changing stageDeadlineType changes this result. What a null or unknown key yields is
        // decided by fromKeyString.
        return !FormStageDeadLineType.fromKeyString(stageDeadlineType).isNoneType();
    }

    public List<FormFieldDB> getFields() {
        return fields;
    }

    public void setFields(List<FormFieldDB> fields) {
        this.fields = fields;
    }

    public List<FormResponseTier> getResponseTiers() {
        return responseTiers;
    }

    public void setResponseTiers(List<FormResponseTier> responseTiers) {
        this.responseTiers = responseTiers;
    }
}
