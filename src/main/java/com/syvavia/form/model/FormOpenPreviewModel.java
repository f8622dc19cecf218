/*
 * Mutable bean carrying a form's due date, response tiers, field template, select-all flag and
 * data, group, thread, template and form ids, subject and draft flag.
 */
package com.syvavia.form.model;

import org.json.JSONArray;

public class FormOpenPreviewModel {
    /**
     * The fields are package-private, so code in this package can read and write them without the
     * accessors.
     */
    long duedate;
    /**
     * JSON arrays are stored by reference, not copied, so later changes the caller makes to them
     * show through the getters.
     */
    JSONArray responseTier;
    FormFieldTemplateModel formFieldTemplateModel;
    JSONArray selectAllData;
    String templateId;
    /**
     * Defaults to false, as isDraft does; duedate is 0 until set, and object fields start null.
     */
    boolean selectAll;
    String groupId;
    String threadId;
    String subject;
    String formId;
    boolean isDraft;

    public long getDuedate() {
        return duedate;
    }

    public void setDuedate(long duedate) {
        this.duedate = duedate;
    }

    public JSONArray getResponseTier() {
        return responseTier;
    }

    public void setResponseTier(JSONArray responseTier) {
        this.responseTier = responseTier;
    }

    public FormFieldTemplateModel getFormFieldTemplateModel() {
        return formFieldTemplateModel;
    }

    public void setFormFieldTemplateModel(FormFieldTemplateModel formFieldTemplateModel) {
        this.formFieldTemplateModel = formFieldTemplateModel;
    }

    public JSONArray getSelectAllData() {
        return selectAllData;
    }

    public void setSelectAllData(JSONArray selectAllData) {
        this.selectAllData = selectAllData;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public boolean isDraft() {
        return isDraft;
    }

    /**
     * Named setDraft while the getter is isDraft, following the JavaBean boolean convention.
     */
    public void setDraft(boolean draft) {
        isDraft = draft;
    }
}
